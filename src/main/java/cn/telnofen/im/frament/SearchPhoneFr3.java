/*
 * Lists, page by page, the users returned by getFollowings, filtered by the phone text, and lets
 * the user send one of them a friend request with sourceType 40. It reuses the FrSearchPhone2
 * layout, so it expects the same edtSearch, smartRefreshLayout, recyclerView and emptyView.
 * Becoming visible with an empty list loads data without a loading dialog, while search and
 * refresh reset page to 1 and load-more advances it. dealData replaces mlist for page 1 and
 * appends otherwise. addFriend updates the row at the stored index when the request succeeds.
 */
package cn.telnofen.im.frament;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telnofen.im.R;
import cn.telnofen.im.adapter.SearchFriendAdapter;
import cn.telnofen.im.api.IMApi;
import cn.telnofen.im.bean.FindFriendBean;
import cn.telnofen.im.databinding.FrSearchPhone2Binding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.PaceItemDecoration;
import com.velvevia.common.view.StyleToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchPhoneFr3 extends BaseFragment {
    /**
     * Set in onViewCreated; setUserVisibleHint loads nothing until it is true.
     */
    protected boolean hasInit;
    FrSearchPhone2Binding mbinding;
    private final List<FindFriendBean> mlist = new ArrayList<>();
    private SearchFriendAdapter adapter;
    /**
     * 好友申请的来源类型
     */
    private final int sourceType = 40;
    /**
     * Position of the last row whose submit view was tapped; addFriend's success callback uses it
     * to pick the row to update.
     */
    private int index;
    /**
     * 1-based page for the next request, 10 rows per page; onFail rolls back a failed load-more.
     */
    private int page = 1;

    /**
     * Stores param1 and param2 in the fragment's arguments; nothing in this class reads them back.
     */
    public static SearchPhoneFr3 newInstance(String param1, String param2) {
        SearchPhoneFr3 fragment = new SearchPhoneFr3();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hasInit = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (hasInit && isVisibleToUser) {
            // This automatic load skips showLoadingDialog, unlike the search action. It uses the
            // current page value, which is 1 on first display.
            if (mlist.size() == 0) {
                MyLog.d("\u788e\u7247SearchPhoneFr3\u52a0\u8f7d\u6570\u636e");
                getData();
            }

        }
    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        mbinding = FrSearchPhone2Binding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    showLoadingDialog();
                    // dealData clears mlist only on page 1, so resetting here makes a new search
                    // replace old results.
                    page = 1;
                    getData();
                    return true;
                }
                return false;
            }
        });
        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before getData so the reply is appended as the next page.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        adapter = new SearchFriendAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(getContext(), 20, 20, 35));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (view.getId() == R.id.tv_submit) {
                    index = i;
                    //申请添加好友
                    addFriend(mlist.get(i).uid);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * 查询我关注用户
     */
    private void getData() {
        HashMap map = new HashMap<>();
        map.put("phone", mbinding.edtSearch.getText().toString());
        IMApi api = RetrofitHelper.getInstance().getRetrofit().create(IMApi.class);
        // Requests 10 rows for page; a reply shorter than that ends paging in dealData.
        api.getFollowings(map, page, 10)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<FindFriendBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<FindFriendBean> result) {
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dismissLoadingDialog();
                        dealData(result.getRows());

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Returns page to the last page that loaded. Example: load-more moves 2 to
                        // 3; a failure sets it back to 2, and page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * Appends for pages after the first. The empty view shows only when the combined list is
     * empty, so a short last page still keeps earlier rows visible.
     */
    private void dealData(List<FindFriendBean> rows) {
        if (page == 1) {
            mlist.clear();
        }
        mlist.addAll(rows);
        adapter.notifyDataSetChanged();
        mbinding.emptyView.setVisibility(mlist.size() > 0 ? View.GONE : View.VISIBLE);
        // Fewer than 10 rows means there is no next page. Example: page 2 returns 7 rows, so
        // load-more is turned off after they are appended.
        if (rows.size() < 10) {
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }


    private void addFriend(String uid) {
        HashMap map = new HashMap<>();
        map.put("sourceType", sourceType);
        map.put("uid", uid);
        // Shows a loading dialog that both callbacks dismiss.
        showLoadingDialog();
        IMApi mapi = RetrofitHelper.getInstance().getRetrofit().create(IMApi.class);
        mapi.addContactsUsers(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Boolean>>() {
                    @Override
                    public void onSuccess(HttpResult<Boolean> result) {
                        dismissLoadingDialog();
                        // Uses index as it stands when the reply arrives, which is the row tapped
                        // most recently; sets status to 10 and redraws only that row.
                        mlist.get(index).status = 10;
                        adapter.notifyItemChanged(index);
                        StyleToastUtil.showToastShort("\u5df2\u53d1\u9001\u597d\u53cb\u7533\u8bf7");
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }
}
