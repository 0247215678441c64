/*
 * Searches contacts by the phone text in the search box, showing server results ten per page, and
 * sends an add-contact request for a tapped row. A search-key press or pull-to-refresh sets page
 * to 1 before calling getData, and load-more increments it first. getData posts the query and page
 * to getFansList; dealData then replaces or appends rows in mlist, while onFail rolls page back.
 * Tapping a row's submit button records its position in index and calls addFriend, whose success
 * callback updates that row's status in place. The page, mlist and index fields are the state
 * shared between the UI listeners and the network callbacks.
 */
package cn.telnofen.im.frament;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class SearchPhoneFr4 extends BaseFragment {


    /**
     * Sent as "sourceType" in every add-contact request made from this screen.
     */
    private final int sourceType = 30;

    /**
     * 1-based page number passed to getFansList; it is reset to 1 for a new search or refresh,
     * raised on load-more, and lowered again when a later page fails.
     */
    private int page = 1;

    /**
     * Backing list handed to the adapter, so positions in it are adapter positions; it is changed
     * first and the adapter is notified afterwards.
     */
    private final List<FindFriendBean> mlist = new ArrayList<>();

    private SearchFriendAdapter adapter;
    FrSearchPhone2Binding mbinding;
    protected boolean hasInit;//标记 fragment 是否初始化完成,以便于异步加载的判断

    /**
     * The two strings are stored in the arguments under "param1" and "param2"; nothing in this
     * class reads them back.
     */
    public static SearchPhoneFr4 newInstance(String param1, String param2) {
        SearchPhoneFr4 fragment = new SearchPhoneFr4();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        // The binding is kept in a field because initView and the network callbacks reach the
        // views through it; attachToRoot is false because the returned root is attached by the
        // caller.
        mbinding = FrSearchPhone2Binding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {

        mbinding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is consumed (returns true); any other action returns
                // false so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Both getData callbacks dismiss this dialog, on success and on failure.
                    showLoadingDialog();
                    // Resetting to 1 makes dealData clear the previous results instead of
                    // appending to them.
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
                // For example page 2 becomes 3 before the request; if it fails, onFail steps it
                // back to 2, so the next load-more asks for page 3 again.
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
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {

                // Only clicks on the tv_submit child view send a request; other child views of the
                // row are ignored.
                if (view.getId() == R.id.tv_submit) {
                    // Stored so the success callback of addFriend knows which row to mark and
                    // redraw.
                    index = i;
                    addFriend(mlist.get(i).uid);
                }
            }
        });
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hasInit = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before onViewCreated, when the binding is still null, so hasInit
        // guards it; the mlist.size() check loads only once, so coming back to a filled tab does
        // not refetch.
        if (hasInit && isVisibleToUser) {
            if (mlist.size() == 0) {
                MyLog.d("碎片SearchPhoneFr4加载数据");
                getData();
            }
        }
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        // The box text is sent as-is, even when empty; the page size of 10 here matches the
        // rows.size() < 10 test in dealData.
        map.put("phone", mbinding.edtSearch.getText().toString());
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class)
                .getFansList(map, page, 10)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<FindFriendBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<FindFriendBean> bean) {
                        // Both finish calls run whichever gesture started the request, so a
                        // refresh or a load-more indicator never stays spinning.
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dismissLoadingDialog();
                        dealData(bean.getRows());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Undoes the increment from onLoadMore; page 1 is never lowered, so a
                        // failed first page stays at 1.
                        if (page > 1) page--;
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void dealData(List<FindFriendBean> rows) {
        // Page 1 replaces the list; any later page is appended to it.
        if (page == 1) {
            mlist.clear();
        }
        mlist.addAll(rows);
        adapter.notifyDataSetChanged();
        // The empty view depends on the whole list, not on this page, so an empty later page keeps
        // earlier rows visible.
        mbinding.emptyView.setVisibility(mlist.size() > 0 ? View.GONE : View.VISIBLE);
        // Fewer than 10 rows marks the last page, e.g. 7 rows turns load-more off; exactly 10
        // leaves it on, and an empty next page then turns it off.
        if (rows.size() < 10)
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Adapter position of the row whose add request is in flight, written by the submit-button
     * click.
     */
    private int index;

    private void addFriend(String uid) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("sourceType", sourceType);
        maps.put("uid", uid);
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class)
                .addContactsUsers(maps)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Boolean>>() {
                    @Override
                    public void onSuccess(HttpResult<Boolean> result) {
                        dismissLoadingDialog();
                        // Only the local row is updated to status 10 and redrawn; the list is not
                        // fetched again.
                        mlist.get(index).status = 10;
                        adapter.notifyItemChanged(index);
                        StyleToastUtil.showToastShort("已发送好友申请");
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }


}
