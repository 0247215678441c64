/*
 * Shows every member of a group in a five-column grid with an invite tile, a remove tile for
 * admins, and a nickname search box. initData reads groupId and isGroupAdmin from the intent and
 * starts getGroupMember. That method keeps requesting pages of 500 by cursor until a short page
 * arrives, and only then does dealData add the tiles and refresh the grid. A "refresh_member"
 * event clears the cursor and both lists and loads from the start again. Tapping a member opens
 * the current user's own profile or another user's detail screen.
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
import androidx.recyclerview.widget.GridLayoutManager;

import cn.telnofen.im.R;
import cn.telnofen.im.adapter.GroupMemberAdapter;
import cn.telnofen.im.api.IMApi;
import cn.telnofen.im.bean.FriendBean;
import cn.telnofen.im.common.livedatas.LiveDataBus;
import cn.telnofen.im.databinding.ActGroupMoreMemberBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupMoreMemberAct extends BaseActivity {
    private final List<FriendBean> mlist = new ArrayList<>();
    /**
     * Real members only, collected across pages. Search filters from this list, and it never holds
     * the action tiles.
     */
    private final List<FriendBean> origal_mlist = new ArrayList<>();
    private GroupMemberAdapter adapter;
    ActGroupMoreMemberBinding mbinding;
    private Intent intent;
    /**
     * Read from the launching intent, defaulting to false when absent. It decides whether the
     * remove tile is shown and is passed on to the remove screen.
     */
    private boolean isGroupAdmin;
    private String groupId;
    private String id;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_group_more_member);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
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
        adapter = new GroupMemberAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                FriendBean bean = mlist.get(i);
                // Tiles are told apart from members by their nickName label alone; anything else
                // is treated as a member.
                if (bean.nickName.equals("邀请")) {
                    intent = new Intent(GroupMoreMemberAct.this, GroupAddMemberAct.class);
                    intent.putExtra("groupId", groupId);
                    startActivity(intent);
                } else if (bean.nickName.equals("移出")) {
                    intent = new Intent(GroupMoreMemberAct.this, GroupRemoveMemberAct.class);
                    intent.putExtra("isGroupAdmin", isGroupAdmin);
                    intent.putExtra("groupId", groupId);
                    startActivity(intent);
                } else {
                    // The current user is routed by path to the own-profile screen instead of the
                    // friend detail screen.
                    if (TextUtils.equals(AppConstant.hx_userid, bean.imUserId)) {
                        ARouter.getInstance().build("/user/activity/UserInfoAct").navigation();
                        return;
                    }
                    ScanFriendDetailAct.actionStart(GroupMoreMemberAct.this, bean.imUserId);
                }
            }
        });
        LiveDataBus.get().with("refresh_member", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                // Clearing id makes the next request start from the first page. Clearing both
                // lists stops the reload from duplicating members or leaving old tiles behind.
                if (o) {  //刷新成员列表
                    id = null;
                    mlist.clear();
                    origal_mlist.clear();
                    showLoadingDialog();
                    getGroupMember();
                }
            }
        });
    }

    @Override
    protected void initData() {
        groupId = getIntent().getStringExtra("groupId");
        isGroupAdmin = getIntent().getBooleanExtra("isGroupAdmin", false);
        showLoadingDialog();
        getGroupMember();
    }

    private void search() {
        mlist.clear();
        // search rebuilds mlist from origal_mlist alone. As a result, the invite and remove tiles
        // are left out of every search result, including an empty query.
        if (TextUtils.isEmpty(mbinding.edtSearch.getText().toString())) {
            mlist.addAll(origal_mlist);
        } else {
            for (FriendBean bean : origal_mlist) {
                if (bean.nickName.contains(mbinding.edtSearch.getText().toString())) {
                    mlist.add(bean);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void getGroupMember() {
        Map<String, String> map = new HashMap<>();
        map.put("imGroupId", groupId);
        map.put("cursor", id);
        // The page size of 500 must match the >= 500 test in dealData, which decides whether
        // another page is fetched.
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class).getGroupMembers(1, 500, map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<FriendBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<FriendBean> bean) {
                        dismissLoadingDialog();
                        dealData(bean.getRows());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void dealData(List<FriendBean> rows) {
        // Both lists receive each page before the next request. The data builds up while the
        // adapter is notified only once, after the last page.
        mlist.addAll(rows);
        origal_mlist.addAll(rows);
        if (rows.size() > 0) {
            id = rows.get(rows.size() - 1).id;
        }
        // A full page of 500 triggers another request with the updated cursor. For example, 1200
        // members load as 500, 500 and 200, and only the 200-row page adds the tiles.
        if (rows.size() >= 500) {
            getGroupMember();
        } else {
            mlist.add(new FriendBean("", "邀请"));
            // mlist already holds the invite tile here, so a size above 2 means at least two
            // members. One member gives [m, 邀请] and no remove tile; three members give [a, b, c,
            // 邀请, 移出].
            if (isGroupAdmin && mlist.size() > 2) {
                mlist.add(new FriendBean("", "移出"));
            }
            adapter.notifyDataSetChanged();
            mbinding.emptyView.setVisibility(mlist.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }
}
