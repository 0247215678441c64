/*
 * Shows the user's groups as a paged, pull-to-refresh list and lets the user tick up to nine of
 * them as share targets. getData fetches pages of 20 and passes them to dealData, which appends
 * the rows, stores the last row's cursor for the next page and, when the limit argument is set,
 * locks groups the user does not own. Taps flip a row's is_select flag between 0 and 1. Each
 * change goes to reportSelection, which rebuilds group_mlist through judge and hands it to
 * whichever of three share activities hosts the fragment. Loading starts lazily, the first time
 * the fragment becomes visible after its view exists and while the list is empty.
 */
package cn.telnofen.im.frament;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telnofen.im.activity.ShareToChatActivity;
import cn.telnofen.im.activity.ShareToPinGroupChatAct;
import cn.telnofen.im.activity.ShareToSubjectChatAct;
import cn.telnofen.im.adapter.GroupAdapter;
import cn.telnofen.im.api.IMApi;
import cn.telnofen.im.bean.GroupBean;
import cn.telnofen.im.bean.ShareBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.databinding.IncludeRefreshMoreBinding;
import com.velvevia.common.dialogs.TipDialog1;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.PaceItemDecoration;
import com.velvevia.common.view.StyleToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShareGroupFragment extends BaseFragment {

    /**
     * Cursor of the last row of the newest page; it is sent on load-more and replaced by null on
     * refresh.
     */
    private String id;
    /**
     * Rows behind the adapter; is_select is 0 for unselected, 1 for selected and 2 for locked.
     */
    private final List<GroupBean> mList = new ArrayList<>();
    private GroupAdapter mAdapter;
    IncludeRefreshMoreBinding mbinding;
    /**
     * Keeps setUserVisibleHint from loading or reporting before onViewCreated has run.
     */
    protected boolean hasInit = false;
    /**
     * Taken from argument param1; when true, only groups the current user owns can be selected.
     */
    private boolean limit;

    /**
     * The list instance handed to the activity; judge refills it from the selected rows before
     * each report.
     */
    private final List<ShareBean> group_mlist = new ArrayList<>();
    /**
     * Name of the first selected group; it keeps its last value when the selection becomes empty.
     */
    private String name;

    /**
     * isMakeCard is read back in onCreate as the limit flag.
     */
    public static ShareGroupFragment newInstance(boolean isMakeCard, String card) {
        ShareGroupFragment fragment = new ShareGroupFragment();
        Bundle args = new Bundle();
        args.putBoolean("param1", isMakeCard);
        args.putString("param2", card);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            limit = getArguments().getBoolean("param1");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hasInit = true;
    }

    /**
     * Loads the first page only when shown with an empty list, but reports the selection on every
     * show and hide after initialisation.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (hasInit) {
            if (isVisibleToUser) {
                if (mList.size() == 0) {
                    getData(false);
                }
            }
            reportSelection();
        }
    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        mbinding = IncludeRefreshMoreBinding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle state) {
        // Load-more appends the page after the stored cursor; refresh requests from the start and
        // replaces the list.
        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(true);
            }
        });
        mAdapter = new GroupAdapter(mList);
        mbinding.recyclerView.setAdapter(mAdapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(getContext(), 20, 20, 20));
        mbinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GroupBean model = mList.get(position);
                // Locked rows ignore taps.
                if (model.is_select == 2) return;

                if (model.is_select == 0) {
                    int selectCount = checkSelectCount();
                    // With nine already selected, a tenth pick shows the warning dialog and leaves
                    // the row unselected.
                    if (selectCount >= 9) {
                        showWarningDialog();
                        return;
                    }
                    model.is_select = 1;
                } else if (model.is_select == 1) {
                    int selectCount = checkSelectCount();
                    if (selectCount > 9) {
                        showWarningDialog();
                        return;
                    }
                    model.is_select = 0;
                }

                // Redraws only the tapped row, then pushes the new selection to the host.
                mAdapter.notifyItemChanged(position);
                reportSelection();
            }
        });
    }

    /**
     * Page number and size are fixed at 1 and 20, so paging rests on the cursor in the map: a
     * refresh sends a null cursor, and a load-more sends the cursor of the previous page's last
     * row.
     */
    private void getData(boolean isOnePage) {
        HashMap map = new HashMap<>();
        map.put("cursor", isOnePage ? null : id);
        RetrofitHelper.getInstance()
                .getRetrofit()
                .create(IMApi.class)
                .getMyAllGroupList(1, 20, map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<GroupBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<GroupBean> result) {
                        dismissLoadingDialog();
                        // Both finish calls run whichever gesture started the request, so the
                        // layout's indicator always stops.
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dealData(isOnePage, result.getRows());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void dealData(boolean isOnePage, List<GroupBean> data) {
        if (isOnePage) {
            mList.clear();
        }
        for (GroupBean model : data) {
            // Locking uses is_select 2, which the tap handler ignores and judge skips.
            if (limit && !model.imGroupOwnerUid.equals(AppConstant.hx_userid)) {
                model.is_select = 2;
            }
            mList.add(model);
        }
        mAdapter.notifyDataSetChanged();
        // After a refresh the old rows, and any selection among them, are gone, so the host must
        // get the new, empty selection.
        if (isOnePage) {
            reportSelection();
        }
        mbinding.emptyView.setVisibility(mList.size() > 0 ? View.GONE : View.VISIBLE);
        // A short page marks the end; for example 13 rows stops load-more, while exactly 20 keeps
        // it enabled.
        if (data.size() < 20) mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        //获取游标
        if (data.size() > 0) {
            // An empty page leaves the cursor unchanged.
            id = data.get(data.size() - 1).cursor;
        }
    }

    /**
     * @return 已选中的数量
     */
    private int checkSelectCount() {
        // Counts only rows with is_select 1; locked rows are not counted.
        int count = 0;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).is_select == 1) count++;
        }
        return count;
    }

    @Override
    protected void initData() {

    }

    private void showWarningDialog() {
        // Does nothing once the fragment is detached from a context.
        if (getContext() == null) return;
        TipDialog1 tipDialog = new TipDialog1(getContext());
        tipDialog.setMessage("最多只能选择9个聊天", "我知道了");
        tipDialog.show();
    }

    //回调: hands the activity the current selection (judge() rebuilds group_mlist first).
    private void reportSelection() {
        judge();
        FragmentActivity activity = getActivity();
        // Any other host activity gets no callback; the first argument is always null.
        if (activity instanceof ShareToChatActivity) {
            ((ShareToChatActivity) activity).setTitleRightText(null, group_mlist, getName());
        } else if (activity instanceof ShareToPinGroupChatAct) {
            ((ShareToPinGroupChatAct) activity).setTitleRightText(null, group_mlist, getName());
        } else if (activity instanceof ShareToSubjectChatAct) {
            ((ShareToSubjectChatAct) activity).setTitleRightText(null, group_mlist, getName());
        }
    }

    //回调给上级
    private void judge() {
        // Clearing first drops deselected groups. Selected rows are added in list order, with
        // imGroupId as the user id and name as the display name.
        group_mlist.clear();
        for (int i = 0; i < mList.size(); i++) {
            GroupBean groupBean = mList.get(i);
            if (groupBean.is_select == 1) {
                ShareBean shareBean = new ShareBean();
                shareBean.setImUserId(groupBean.imGroupId);
                shareBean.setShowName(groupBean.name);
                group_mlist.add(shareBean);
            }
        }
    }

    private String getName() {
        // With nothing selected, the previous name is returned, or null if no group was ever
        // selected.
        if (group_mlist.size() > 0) {
            name = group_mlist.get(0).showName;
        }
        return name;
    }

    private String getGroupName(String hxUserId) {
        // Linear search by group id; returns an empty string when no row matches.
        for (GroupBean model : mList) {
            if (model.imGroupId.equals(hxUserId)) return model.name;
        }
        return "";
    }
}
