/*
 * Lets the user pick contacts and create a group chat from them. Contacts are grouped as starred
 * first, then sorted lettered names, then "#" names. They are held in origal_mlist, with mlist as
 * the filtered view the adapter shows. Tapping a row flips the is_select flag on the bean shared
 * by both lists, so a selection survives filtering, and the title button shows the selected count
 * from the full list. Pressing the button builds a group name and a member map from the selected
 * beans and posts them. On success it opens the new group's chat and closes this screen.
 */
package cn.telnofen.im.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telnofen.im.R;
import cn.telnofen.im.adapter.SortAdapter6;
import cn.telnofen.im.api.IMApi;
import cn.telnofen.im.bean.CreateGroupResult;
import cn.telnofen.im.bean.FriendBean;
import cn.telnofen.im.databinding.ActCreateGroupBinding;
import cn.telnofen.im.section.chat.activity.ChatActivity;
import cn.telnofen.im.util.SidebarPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateGroupAct extends BaseActivity {

    ActCreateGroupBinding mbinding;
    private SortAdapter6 sortAdapter;
    private SidebarPresenter sidebarPresenter;
    /**
     * Adapter's list, refilled in place by search(). It holds the same bean objects as
     * origal_mlist.
     */
    private final List<FriendBean> mlist = new ArrayList<>();
    /**
     * Every loaded contact in display order. Selection is read from here.
     */
    private final List<FriendBean> origal_mlist = new ArrayList<>();

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_create_group);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The button starts at zero selected, and the item click handler updates it.
        mbinding.titleView.tvRightTextBtn.setText("完成(0)");
        mbinding.titleView.tvRightTextBtn.setVisibility(View.VISIBLE);
        mbinding.titleView.tvRightTextBtn.setOnClickListener(view -> {
            // judge() walks origal_mlist, so selected contacts hidden by the current filter are
            // counted and sent too.
            List<FriendBean> list = judge();
            // With nothing selected, a toast is shown and no request is sent.
            if(list.size()==0){
                StyleToastUtil.showToastShort("请选中");
            }else{
                //创建群
                createGroup(list);
            }
        });
        mbinding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                search();
            }
        });
        sortAdapter = new SortAdapter6(mlist);
        mbinding.recyclerView.setAdapter(sortAdapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Toggles the flag between 0 and 1. Any other value is left as it is. Because both
                // lists share the bean, the change shows in the full list too.
                int is_select = mlist.get(i).is_select;
                if (is_select == 0) {
                    mlist.get(i).is_select = 1;
                } else {
                    if (is_select == 1) {
                        mlist.get(i).is_select = 0;
                    }
                }
                // Only the tapped row is redrawn.
                sortAdapter.notifyItemChanged(i);
                // Counts from the full list. For example, with three contacts selected and one of
                // them hidden by the search, the button still reads 完成(3).
                int size = judge().size();
                mbinding.titleView.tvRightTextBtn.setText("完成(" + size + ")");
            }
        });
        sidebarPresenter = new SidebarPresenter();
        sidebarPresenter.setupWithRecyclerView(mbinding.recyclerView, sortAdapter, mbinding.rtvPinyinTip);
        //侧边字母导航栏导航
        mbinding.easeSidebar.setOnTouchEventListener(sidebarPresenter);

    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class)
                .userContactsList()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<FriendBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<FriendBean> result) {
                        dismissLoadingDialog();
                        dealData(result.getRows());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * Groups and orders the rows the same way the contact list does. It appends without clearing
     * either list, and initData calls it once per screen.
     */
    private void dealData(List<FriendBean> rows) {
        List<FriendBean> star_list = new ArrayList<>();
        List<FriendBean> data_list = new ArrayList<>();
        List<FriendBean> other_list = new ArrayList<>();
        for (FriendBean bean : rows) {
            if (bean.star) {
                star_list.add(bean);
            } else {
                if (bean.getInitialLetter().equals("#")) {
                    other_list.add(bean);
                } else {
                    data_list.add(bean);
                }
            }
        }
        // The flag is only ever set to true here. search() later recomputes it both ways from the
        // displayed rows.
        if (star_list.size() > 0) {
            sortAdapter.has_star = true;
        }
        // Only the lettered group is sorted. The starred and "#" groups keep the server's order.
        Collections.sort(data_list, FriendBean.CASE_INSENSITIVE_ORDER);
        mlist.addAll(star_list);
        origal_mlist.addAll(star_list);

        mlist.addAll(data_list);
        origal_mlist.addAll(data_list);
        mlist.addAll(other_list);
        origal_mlist.addAll(other_list);


        sortAdapter.notifyDataSetChanged();
        mbinding.emptyView.setVisibility(mlist.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the selected beans from the full list, in its order, whatever the filter shows. The
     * result is empty when none are selected.
     */
    private List<FriendBean> judge(){
        List<FriendBean> new_list=new ArrayList<>();
        for(FriendBean bean:origal_mlist){
            if(bean.is_select==1){
                new_list.add(bean);
            }
        }
        return new_list;
    }

    private void search() {
        mlist.clear();
        // Empty text restores the full list. Otherwise a case-sensitive substring match on
        // nickName keeps matching beans in full-list order, with their selection flags untouched.
        if (TextUtils.isEmpty(mbinding.edtSearch.getText().toString())) {
            mlist.addAll(origal_mlist);
        } else {
            for (FriendBean item : origal_mlist) {
                if (item.nickName.contains(mbinding.edtSearch.getText().toString())) {
                    mlist.add(item);
                }
            }
        }
        // Recomputed from the displayed rows, so the adapter's star flag reflects what the filter
        // shows.
        sortAdapter.has_star = isStar();
        sortAdapter.notifyDataSetChanged();
    }

    private boolean isStar() {
        boolean is_star = false;
        for (FriendBean bean : mlist) {
            if (bean.star) {
                is_star = true;
            }
        }
        return is_star;
    }

    /**
     * Builds the request body from the selected beans and posts it. The dialog is dismissed on
     * either outcome.
     */
    private void createGroup(List<FriendBean> judge) {
        HashMap<String, Object> map = null;
        // Collects the group name from selected nicknames, in full-list order.
        StringBuffer buffer = new StringBuffer();
        Map<String,String> map_id=new HashMap<>();
        // The bound recomputes judge() from origal_mlist each pass, and items are read from the
        // parameter. These agree while no selection changes.
        for (int i = 0; i < judge().size(); i++) {
            FriendBean bean = judge.get(i);
            if (i == 0) {
                buffer.append(bean.nickName);
            } else {
                // The first nickname is always used. Later ones are added only while the name is
                // under 15 characters before the append, so the name can exceed 15. Example: "Amy"
                // (3), plus ",Bob" gives 7, plus ",Carolina" gives 16, and no later names are
                // added.
                if (buffer.length() < 15) {
                    buffer.append("," + bean.nickName);
                }
            }
            // Every selected bean becomes a member, however long the name has grown. Keys are uids
            // as strings, so beans with the same uid collapse into one entry whose value is the
            // last bean's imUserName.
            map_id.put(String.valueOf(bean.uid), bean.imUserName);
        }

        // The same fixed avatar, description, label and type values are sent with every request.
        // Only name and members vary.
        map = new HashMap<>();
        map.put("groupAvatar", "");
        map.put("groupDesc", "");
        map.put("groupLabel", 30);
        map.put("groupType", 0);
        map.put("name", buffer.toString());
        map.put("members", map_id);
        showLoadingDialog();
        RetrofitHelper.getInstance()
                .getRetrofit()
                .create(IMApi.class)
                .createGroup(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<CreateGroupResult>>() {
                    @Override
                    public void onSuccess(HttpResult<CreateGroupResult> result) {
                        dismissLoadingDialog();
                        // Opens the chat for the returned imGroupId, then finish() removes this
                        // picker so going back does not return to it.
                        ChatActivity.actionStart(CreateGroupAct.this, result.getData().imGroupId, 2);
                        finish();
                    }
                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

}
