/*
 * Lets the user choose contacts to invite into a group. It first loads the group's member ids,
 * then the user's contacts, and marks each contact whose imUserName is among those ids with
 * is_select 2 so taps ignore it. Contacts are grouped into starred, A–Z sorted and "#" buckets in
 * origal_mlist, with mlist as the search-filtered copy the adapter shows. Taps toggle is_select
 * between 0 and 1, and judge rebuilds the selection from the full list, so the count and the
 * request include picks hidden by search. On success it posts to "refresh_member" and closes.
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
import cn.telnofen.im.bean.FriendBean;
import cn.telnofen.im.common.livedatas.LiveDataBus;
import cn.telnofen.im.databinding.ActGroupAddMemberBinding;
import cn.telnofen.im.util.SidebarPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupAddMemberAct extends BaseActivity {
    private final List<FriendBean> mlist = new ArrayList<>();
    private final List<FriendBean> origal_mlist = new ArrayList<>();
    /**
     * Selected contacts, rebuilt by judge after each tap; the confirm button and the request both
     * read it.
     */
    private final List<FriendBean> list=new ArrayList<>();
    /**
     * Ids of current members, compared against contact imUserName values in isInGroup.
     */
    private final List<String> groupUidList=new ArrayList<>();
    private SidebarPresenter sidebarPresenter;
    ActGroupAddMemberBinding mbinding;
    private SortAdapter6 sortAdapter;
    private String groupId;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_group_add_member);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.titleView.tvRightTextBtn.setVisibility(View.VISIBLE);
        // After the first tap the label switches to the "完成(n)" form carrying the live count.
        mbinding.titleView.tvRightTextBtn.setText("确定(0)");
        mbinding.titleView.tvRightTextBtn.setOnClickListener(view -> {
            // list stays empty until a tap runs judge, so an untouched screen always shows the
            // toast.
            if(list.size()==0){
                StyleToastUtil.showToastShort("请选中");
            }else {
                addGroupMember();
            }
        });
        mbinding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                search();
            }
        });
        sortAdapter = new SortAdapter6(mlist);
        mbinding.recyclerView.setAdapter(sortAdapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter baseQuickAdapter, @androidx.annotation.NonNull View view, int i) {
                FriendBean bean=mlist.get(i);
                // Contacts already in the group (state 2) cannot be toggled.
                if(bean.is_select==2)return;
                // Maps 0 to 1 and 1 to 0; any other value is left unchanged.
                int t=bean.is_select==0?1:bean.is_select==1?0:bean.is_select;
                bean.is_select=t;
                // i is an index into mlist, which is the list the adapter shows, so only that row
                // is redrawn.
                sortAdapter.notifyItemChanged(i);
                // judge must run before the label update, which reads list.size().
                judge();
                MyLog.d("选中的大小："+list.size());
                mbinding.titleView.tvRightTextBtn.setText("完成("+list.size()+")");
            }
        });
        sidebarPresenter = new SidebarPresenter();
        sidebarPresenter.setupWithRecyclerView(mbinding.recyclerView,sortAdapter, mbinding.rtvPinyinTip);
        mbinding.easeSidebar.setOnTouchEventListener(sidebarPresenter);
    }

    @Override
    protected void initData() {
        groupId = getIntent().getStringExtra("groupId");
        // Member ids must load before contacts, since dealData marks existing members from
        // groupUidList; getData is only called from this request's success callback.
        getGroupMember();
    }
    private void getGroupMember(){
        Map<String, String> map = new HashMap<>();
        map.put("imGroupId", groupId);
        // The dialog stays up across both chained requests and is dismissed in getData's callbacks
        // or on this request's failure.
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class)
                .getGroupMemberImUidList(1,8000,map).compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<String>>() {
                    @Override
                    public void onSuccess(HttpListResult<String> result) {
                        // Appends without clearing; getGroupMember runs only once, from initData.
                        groupUidList.addAll(result.getRows());
                        getData();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void getData() {
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class).userContactsList()
                .compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpListResult<FriendBean>>() {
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
     * Appends to both lists without clearing them, which holds because contacts are loaded once
     * per screen.
     */
    private void dealData(List<FriendBean> beans) {
        List<FriendBean> all = new ArrayList<>();
        List<FriendBean> A_Z = new ArrayList<>();
        List<FriendBean> others = new ArrayList<>();
        for (FriendBean bean : beans) {
            // A contact is already a member when its imUserName equals one of the loaded ids.
            if(isInGroup(bean.imUserName)) {
                bean.is_select=2;
            }
            if (bean.star) {
                all.add(bean);
            } else {
                if (bean.getInitialLetter().equals("#")) {//不是a-z的名字
                    others.add(bean);
                } else {
                    A_Z.add(bean);
                }
            }
        }
        // Only ever set to true here; search later recomputes it from the rows actually shown.
        if (all.size() > 0) {
            sortAdapter.has_star = true;
        }
        Collections.sort(A_Z, FriendBean.CASE_INSENSITIVE_ORDER);
        mlist.addAll(all);
        origal_mlist.addAll(all);
        mlist.addAll(A_Z);
        origal_mlist.addAll(A_Z);
        mlist.addAll(others);
        origal_mlist.addAll(others);
        sortAdapter.notifyDataSetChanged();
        mbinding.emptyView.setVisibility(mlist.size() == 0 ? View.VISIBLE : View.GONE);
    }
    private boolean isInGroup(String uid){
        // Linear scan per contact; TextUtils.equals treats two nulls as equal.
        for(String u:groupUidList){
            if(TextUtils.equals(u,uid))return true;
        }
        return false;
    }
    private void search() {
        mlist.clear();
        if(TextUtils.isEmpty(mbinding.edtSearch.getText().toString())){
            mlist.addAll(origal_mlist);
        }else {
            for(FriendBean bean:origal_mlist){
                if(bean.nickName.contains(mbinding.edtSearch.getText().toString())){
                    mlist.add(bean);
                }
            }
        }
        // Filtering can drop every starred row, so has_star is recomputed for the rows now shown.
        sortAdapter.has_star=isStar();
        sortAdapter.notifyDataSetChanged();
    }
    private boolean isStar(){
        for(FriendBean bean:mlist){
            if(bean.star) return true;
        }
        return false;
    }

    /**
     * Clears first, so repeated taps never add a contact twice.
     */
    private void judge() {
        list.clear();
        // Collect selections from the full list so filtered-out selections are kept
        for (FriendBean bean : origal_mlist) {
            if (bean.is_select == 1) {
                list.add(bean);
            }
        }
    }
    private void addGroupMember(){
        Map<String,Object> map=new HashMap<>();
        map.put("imGroupId",groupId);
        Map<String,String> topMap=new HashMap<>();
        for(FriendBean bean:list){
            // Keys are uid strings, so two selected contacts with the same uid collapse into one
            // entry; values are imUserName.
            topMap.put(String.valueOf(bean.uid),bean.imUserName);
        }
        // The body holds imGroupId and imUserIdList, the uid-to-name map.
        map.put("imUserIdList",topMap);
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class).inviteMembers(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> result) {
                        dismissLoadingDialog();
                        // Tells observers of "refresh_member" to reload before this screen closes;
                        // on failure the selections stay.
                        LiveDataBus.get().with("refresh_member", Boolean.class).postValue(true);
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
