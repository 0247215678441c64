/*
 * Lists a group's members, excluding the current user, as a searchable alphabetical list used to
 * pick one member. getData fetches pages of 20 by cursor, dealData sorts each page and appends it
 * to origal_mlist, and search rebuilds the displayed mlist from that list using the text in
 * edtSearch. Tapping a member writes its imUserId, nickName, avatar and uid into the launching
 * intent and finishes with RESULT_OK. A caller that used actionStartForResult therefore receives
 * them under request code 15. A side index bar drives scrolling through SidebarPresenter.
 */
package cn.telnofen.im.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telnofen.im.R;
import cn.telnofen.im.adapter.SortAdapter1;
import cn.telnofen.im.api.IMApi;
import cn.telnofen.im.bean.FriendBean;
import cn.telnofen.im.databinding.ActGroupMemberListBinding;
import cn.telnofen.im.util.SidebarPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.StyleToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupMemberListAct extends BaseActivity {
    /**
     * Displayed list: the current search result drawn from origal_mlist, and the adapter's backing
     * list.
     */
    private final List<FriendBean> mlist = new ArrayList<>();
    /**
     * Every member loaded so far, in display order. It only grows, because pages are appended and
     * it is never cleared.
     */
    private final List<FriendBean> origal_mlist = new ArrayList<>();
    private SortAdapter1 sortAdapter;
    ActGroupMemberListBinding mbinding;
    private String groupId;
    /**
     * Cursor for the next page: the id of the last raw row received, or null before the first
     * response.
     */
    private String id;
    public static int PICK_USER = 1;
    private SidebarPresenter sidebarPresenter;

    public static void actionStart(Context context, String groupId) {
        Intent intent = new Intent(context, GroupMemberListAct.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    /**
     * Both overloads start the screen with request code 15 and pass showType alongside groupId.
     */
    public static void actionStartForResult(Activity context, String groupId, int showType) {
        Intent intent = new Intent(context, GroupMemberListAct.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("showType", showType);
        context.startActivityForResult(intent, 15);
    }

    public static void actionStartForResult(Fragment fragment, String groupId, int showType) {
        Intent intent = new Intent(fragment.getContext(), GroupMemberListAct.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("showType", showType);
        fragment.startActivityForResult(intent, 15);
    }

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_group_member_list);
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
        // Only load-more is enabled, so the list grows page by page and is never reloaded from the
        // start.
        mbinding.smartRefreshLayout.setEnableRefresh(false);
        mbinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }
        });
        sortAdapter = new SortAdapter1(mlist);
        mbinding.recyclerView.setAdapter(sortAdapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                FriendBean bean = mlist.get(i);
                // dealData already filters out the current user. This check keeps a tap on such an
                // entry from returning it.
                if (TextUtils.equals(bean.imUserId, AppConstant.hx_userid))
                    return;
                // The extras go into the intent that started this screen, which still carries
                // groupId and showType, and that intent is returned as the result.
                Intent intent = getIntent();
                intent.putExtra("username", bean.imUserId);
                intent.putExtra("niceName", bean.nickName);
                intent.putExtra("avatar", bean.avatar);
                intent.putExtra("uid", bean.uid);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        sidebarPresenter = new SidebarPresenter();
        sidebarPresenter.setupWithRecyclerView(mbinding.recyclerView, sortAdapter, mbinding.rtvPinyinTip);
        mbinding.easeSidebar.setOnTouchEventListener(sidebarPresenter);
    }

    @Override
    protected void initData() {
        groupId = getIntent().getStringExtra("groupId");
        showLoadingDialog();
        getData();
    }

    private void search() {
        mlist.clear();
        // An empty search box restores every loaded member. Otherwise the filter is a
        // case-sensitive substring match on nickName: for example, "an" keeps "Dan" but not
        // "ANDY".
        if (TextUtils.isEmpty(mbinding.edtSearch.getText().toString())) {
            mlist.addAll(origal_mlist);
        } else {
            for (FriendBean bean : origal_mlist) {
                if (bean.nickName.contains(mbinding.edtSearch.getText().toString())) {
                    mlist.add(bean);
                }
            }
        }
        sortAdapter.notifyDataSetChanged();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("imGroupId", groupId);
        map.put("cursor", id);
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class).getGroupMembers(1, 20, map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<FriendBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<FriendBean> bean) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dealData(bean.getRows());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void dealData(List<FriendBean> rows) {
        List<FriendBean> list = new ArrayList<>();
        List<FriendBean> list1 = new ArrayList<>();
        // Members whose initial letter is "#" go into list1. They are appended after the sorted
        // lettered members, unsorted and in server order.
        for (FriendBean bean : rows) {
            if (TextUtils.equals(bean.imUserId, AppConstant.hx_userid))
                continue;
            if (bean.getInitialLetter().equals("#")) {
                list1.add(bean);
            } else {
                list.add(bean);
            }
        }
        // Sorting covers this page only. Each new page is appended after the earlier ones, so
        // members from page two follow all of page one regardless of their letters.
        Collections.sort(list, FriendBean.CASE_INSENSITIVE_ORDER);
        origal_mlist.addAll(list);
        origal_mlist.addAll(list1);
        search();
        // The empty view follows the filtered list, so it also appears when the search text
        // matches nobody.
        mbinding.emptyView.setVisibility(mlist.size() == 0 ? View.VISIBLE : View.GONE);
        // The size check uses the raw page, before the current user is removed. A page of 20 that
        // included the user still counts as full and keeps load-more on.
        if (rows.size() < 20) {
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (rows.size() > 0) {
            id = rows.get(rows.size() - 1).id;
        }
    }
}
