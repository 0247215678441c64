/*
 * Loads the user's contacts from the server, puts starred entries first, and shows them in a list
 * with a letter sidebar and a search box that filters by nickname. Two lists are kept:
 * origal_mlist holds every loaded contact in display order, while mlist is the adapter's own list
 * and holds only the entries matching the search text. Tapping a row opens the friend detail
 * screen and remembers the row's position. Bus events then either reload everything or drop that
 * one row. A separate request fills a count badge.
 */
package cn.telnofen.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telnofen.im.R;
import cn.telnofen.im.adapter.SortAdapter;
import cn.telnofen.im.api.IMApi;
import cn.telnofen.im.bean.FriendBean;
import cn.telnofen.im.databinding.ActContactListBinding;
import cn.telnofen.im.util.SidebarPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContactListAct extends BaseActivity {

    ActContactListBinding mbinding;
    private SortAdapter sortAdapter;
    private SidebarPresenter sidebarPresenter;
    /**
     * Backing list of the adapter. It is changed in place and followed by a notify call, and never
     * replaced, because the adapter was built on this instance.
     */
    private final List<FriendBean> mlist = new ArrayList<>();
    /**
     * Full ordered set of loaded contacts, the source that every search filters from.
     */
    private final List<FriendBean> origal_mlist = new ArrayList<>();
    /**
     * Position in mlist of the last tapped row, read later by the delete handler.
     */
    private int index;
    private Intent intent;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_contact_list);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.titleView.setTitle("通讯录");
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
        sortAdapter = new SortAdapter(mlist);
        mbinding.recyclerView.setAdapter(sortAdapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (mlist == null) return;
                // Bounds check, so a stale position past the end of the list opens nothing.
                if (i < mlist.size()) {
                    index = i;
                    FriendBean bean = mlist.get(i);
                    IMFriendDetailAct.actionStart(ContactListAct.this, bean);
                }
            }
        });
        sidebarPresenter = new SidebarPresenter();
        sidebarPresenter.setupWithRecyclerView(mbinding.recyclerView, sortAdapter, mbinding.rtvPinyinTip);
        //侧边字母导航栏导航
        mbinding.easeSidebar.setOnTouchEventListener(sidebarPresenter);


        // Any non-null value, true or false, triggers a full reload, which regroups starred and
        // unstarred contacts from fresh server data.
        LiveDataBus.get().with("refresh_friend_star", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                if (o instanceof Boolean) {
                    getData();
                }
            }
        });

        LiveDataBus.get().with("refresh_friend_delete", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                if (o instanceof Boolean) {
                    // Removes the row at the remembered position. This relies on mlist being
                    // unchanged since the tap that opened the detail screen.
                    FriendBean removed = mlist.remove(index);
                    sortAdapter.notifyDataSetChanged();
                    // the displayed list may be filtered, so remove by item rather than position
                    origal_mlist.remove(removed);
                }
            }
        });


    }

    @Override
    protected void initData() {
        // The two requests are independent. The badge can update before or after the list.
        getUnReadMessageCount();
        getData();
    }

    private void getUnReadMessageCount() {
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class)
                .confirmContactsUserCount()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Integer>>() {
                    @Override
                    public void onSuccess(HttpResult<Integer> result) {
                        // The number is always written as text, but the badge is visible only when
                        // it is above zero.
                        mbinding.rtvMessageCount.setText(result.getData() + "");
                        mbinding.rtvMessageCount.setVisibility(result.getData() > 0 ? View.VISIBLE : View.GONE);

                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }


    private void getData() {
        // The loading dialog is dismissed on both the success path and the failure path.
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

    private void dealData(List<FriendBean> rows) {
        // Both lists are cleared first, so a reload replaces the contacts rather than appending to
        // them.
        mlist.clear();
        origal_mlist.clear();
        List<FriendBean> star_list = new ArrayList<>();
        List<FriendBean> data_list = new ArrayList<>();
        List<FriendBean> other_list = new ArrayList<>();
        // Splits rows three ways: starred, unstarred with a "#" initial, and the rest. Example:
        // starred A, "#"-initial B, and lettered C and D end up as A, then C and D in comparator
        // order, then B. The starred and "#" groups keep the server's order.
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
        // Set from the loaded rows here. search() recomputes it from the displayed list.
        sortAdapter.has_star = star_list.size() > 0;
        Collections.sort(data_list, FriendBean.CASE_INSENSITIVE_ORDER);
        mlist.addAll(star_list);
        origal_mlist.addAll(star_list);

        mlist.addAll(data_list);
        origal_mlist.addAll(data_list);
        mlist.addAll(other_list);
        origal_mlist.addAll(other_list);
        sortAdapter.notifyDataSetChanged();
        // The empty view shows only when the server returned no contacts at all, not when a search
        // matches nothing.
        mbinding.emptyView.setVisibility(mlist.size() == 0 ? View.VISIBLE : View.GONE);
    }

    private void search() {
        mlist.clear();
        // Empty text restores the full list. Otherwise each contact whose nickName contains the
        // text, case-sensitively, is kept in origal_mlist order.
        if (TextUtils.isEmpty(mbinding.edtSearch.getText().toString())) {
            mlist.addAll(origal_mlist);
        } else {
            for (FriendBean item : origal_mlist) {
                if (item.nickName.contains(mbinding.edtSearch.getText().toString())) {
                    mlist.add(item);
                }
            }
        }
        sortAdapter.has_star = isStar();
        sortAdapter.notifyDataSetChanged();
    }

    /**
     * Returns true when at least one displayed entry is starred. It scans the whole list even
     * after a match.
     */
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
     * Takes a View so it can serve as a click handler. Each call builds a fresh Intent.
     */
    public void newFriend(View view) {
        intent = new Intent(this, NewFriendAct.class);
        startActivity(intent);
    }

    public void newGroup(View view) {
        intent = new Intent(this, GroupListAct.class);
        startActivity(intent);
    }
}
