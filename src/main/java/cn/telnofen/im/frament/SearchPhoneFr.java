/*
 * Lets the user search by phone number and send a friend request to a user the search finds.
 * Pressing the keyboard's search action in edtSearch runs getData, which sends the typed text to
 * findFriend and passes the returned rows to dealData. dealData replaces mlist, the list shared
 * with SearchFriendAdapter, and shows or hides the empty view. Tapping a row's tv_submit stores
 * its position in index and calls addFriend, whose success handler uses that stored index to mark
 * the row. initView relies on getDefaultView having set mbinding first.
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
import cn.telnofen.im.databinding.FrSearchPhoneBinding;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchPhoneFr extends BaseFragment {
    /**
     * Set once the view exists; setUserVisibleHint checks it so visibility changes that arrive
     * before onViewCreated do nothing.
     */
    protected boolean hasInit;
    FrSearchPhoneBinding mbinding;
    /**
     * Backing list handed to the adapter; it is changed in place and the adapter is then notified,
     * so the reference itself must stay the same.
     */
    private final List<FindFriendBean> mlist = new ArrayList<>();
    private SearchFriendAdapter adapter;
    /**
     * 好友申请的来源类型
     */
    private final int sourceType = 10;
    /**
     * Position of the row whose tv_submit was tapped last; addFriend's success callback reads it
     * to update that row.
     */
    private int index;

    /**
     * Builds the fragment with the two strings stored in its arguments under param1 and param2;
     * nothing in this class reads them back.
     */
    public static SearchPhoneFr newInstance(String param1, String param2) {
        SearchPhoneFr fragment = new SearchPhoneFr();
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
        // Here this only writes a debug log; no data loads until the user runs a search.
        if (hasInit && isVisibleToUser) {
            MyLog.d("\u788e\u7247SearchPhoneFr\u52a0\u8f7d\u6570\u636e");
        }
    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        mbinding = cn.telnofen.im.databinding.FrSearchPhoneBinding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Returning true consumes the search action; any other action returns false so the
                // editor handles it as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getData();
                    return true;
                }
                return false;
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
                // Only taps on the submit view start a request; other child views in the row are
                // ignored.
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
     * 查询好友
     */
    private void getData() {
        HashMap map = new HashMap<>();
        // The raw text goes out as the phone field, including an empty string if nothing was
        // typed.
        map.put("phone", mbinding.edtSearch.getText().toString());
        IMApi api = RetrofitHelper.getInstance().getRetrofit().create(IMApi.class);
        api.findFriend(map).compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpListResult<FindFriendBean>>() {
            @Override
            public void onSuccess(HttpListResult<FindFriendBean> result) {
                dismissLoadingDialog();
                dealData(result.getRows());
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadingDialog();
                StyleToastUtil.showToastShort(msg);
                // A failed search clears earlier results and shows the empty view, so old matches
                // do not stay on screen after an error.
                mlist.clear();
                adapter.notifyDataSetChanged();
                mbinding.emptyView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Replaces the whole list rather than appending, since this search has no paging. Example: 3
     * rows give mlist size 3 and hide the empty view; 0 rows leave it visible.
     */
    private void dealData(List<FindFriendBean> rows) {
        mlist.clear();
        mlist.addAll(rows);
        adapter.notifyDataSetChanged();
        mbinding.emptyView.setVisibility(mlist.size() > 0 ? View.GONE : View.VISIBLE);
    }


    private void addFriend(String uid) {
        HashMap map = new HashMap<>();
        // sourceType is sent alongside the uid; this fragment always sends 10.
        map.put("sourceType", sourceType);
        map.put("uid", uid);
        showLoadingDialog();
        IMApi mapi = RetrofitHelper.getInstance().getRetrofit().create(IMApi.class);
        mapi.addContactsUsers(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Boolean>>() {
                    @Override
                    public void onSuccess(HttpResult<Boolean> result) {
                        dismissLoadingDialog();
                        // Marks the tapped row by setting its status to 10 and redraws only that
                        // position, which is read from index when the reply arrives.
                        mlist.get(index).status = 10;
                        adapter.notifyItemChanged(index);
                        StyleToastUtil.showToastShort("\u5df2\u53d1\u9001\u597d\u53cb\u7533\u8bf7");
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        // On failure the row is left unchanged and only the server's message is
                        // shown.
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }
}
