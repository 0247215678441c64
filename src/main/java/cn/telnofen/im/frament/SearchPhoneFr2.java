/*
 * Lists, page by page, the members returned by getSubordinateList, filtered by the phone text in
 * edtSearch, and lets the user send a friend request to any of them. The first time the fragment
 * becomes visible with an empty list, it loads the current page. A keyboard search or
 * pull-to-refresh resets page to 1, and load-more increments it. Each reply goes through dealData,
 * which clears mlist only for page 1 and appends otherwise; page is rolled back when a request
 * fails. addFriend sends sourceType 50 and marks the matching row once the request succeeds.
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

public class SearchPhoneFr2 extends BaseFragment {
    /**
     * Set in onViewCreated; the automatic load in setUserVisibleHint waits for it so mbinding and
     * the adapter already exist.
     */
    protected boolean hasInit;
    FrSearchPhone2Binding mbinding;
    /**
     * Shared with SearchFriendAdapter and changed in place, so every change must be followed by an
     * adapter notify.
     */
    private final List<FindFriendBean> mlist = new ArrayList<>();
    private SearchFriendAdapter adapter;
    /**
     * 好友申请的来源类型
     */
    private final int sourceType = 50;
    /**
     * Position of the row whose submit button was tapped last. addFriend reads it when the
     * request is sent.
     */
    private int index;
    /**
     * 1-based page number for the next getData call. Pages hold 10 rows, and onFail decrements it
     * after a failed load-more so the same page is requested again.
     */
    private int page = 1;

    /**
     * Builds the fragment with param1 and param2 in its arguments; nothing in this class reads
     * them back.
     */
    public static SearchPhoneFr2 newInstance(String param1, String param2) {
        SearchPhoneFr2 fragment = new SearchPhoneFr2();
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
            // Loads only while mlist is empty, so returning to this page after results are shown
            // keeps them instead of fetching again.
            if (mlist.size() == 0) {
                MyLog.d("\u788e\u7247SearchPhoneFr2\u52a0\u8f7d\u6570\u636e");
                showLoadingDialog();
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
                    // Reset before getData because dealData clears mlist only when page is 1, so a
                    // new search replaces the results rather than appending to them.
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
                // Incremented before the request so that dealData appends the rows for this new
                // page.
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
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(getContext(),
                20, 20, 35));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Only the submit view triggers a request; the tapped position is stored first so
                // addFriend can read it.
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
     * 查询下属成员
     */
    private void getData() {
        HashMap map = new HashMap<>();
        map.put("phone", mbinding.edtSearch.getText().toString());
        IMApi api = RetrofitHelper.getInstance().getRetrofit().create(IMApi.class);
        // Requests page page with 10 rows; the 10 matches the short-page check in dealData.
        api.getSubordinateList(map, page, 10)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<FindFriendBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<FindFriendBean> result) {
                        dismissLoadingDialog();
                        // Both finish calls run on every reply because the same getData serves
                        // refresh and load-more and nothing records which one started it.
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dealData(result.getRows());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        // Undoes the increment from onLoadMore. Example: after loading through
                        // page 2, load-more sets 3; a failure returns it to 2, so the next
                        // load-more asks for page 3 again. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void dealData(List<FindFriendBean> rows) {
        if (page == 1) {
            mlist.clear();
        }
        mlist.addAll(rows);
        adapter.notifyDataSetChanged();
        mbinding.emptyView.setVisibility(mlist.size() > 0 ? View.GONE : View.VISIBLE);
        // A short page means the server has no more rows. Example: page 3 returns 4 rows, so mlist
        // gains 4 and the layout stops offering load-more.
        if (rows.size() < 10) {
            MyLog.d("\u8bbe\u7f6e\u4e0d\u80fd\u52a0\u8f7d\u66f4\u591a");
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }


    private void addFriend(String uid) {
        HashMap map = new HashMap<>();
        map.put("sourceType", sourceType);
        map.put("uid", uid);
        // Captures the row object now so the success callback can find it by value rather than by
        // a position that may have shifted.
        final FindFriendBean bean = mlist.get(index);
        IMApi mapi = RetrofitHelper.getInstance().getRetrofit().create(IMApi.class);
        mapi.addContactsUsers(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Boolean>>() {
                    @Override
                    public void onSuccess(HttpResult<Boolean> result) {
                        dismissLoadingDialog();
                        // If mlist no longer holds an element equal to the captured row, indexOf
                        // returns -1 and no row is updated; the toast still shows.
                        int pos = mlist.indexOf(bean);
                        if (pos >= 0) {
                            mlist.get(pos).status = 10;
                            adapter.notifyItemChanged(pos);
                        }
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
