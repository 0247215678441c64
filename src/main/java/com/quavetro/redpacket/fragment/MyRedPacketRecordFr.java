/*
 * Shows a paged list of red packet account records for one record type and opens a detail screen
 * chosen by each record's source type. The type comes from the newInstance arguments. Type 0 loads
 * its first page in initData, and other tabs load when first shown through setUserVisibleHint.
 * Pull-to-refresh resets page to 1 and load-more increments it; both then call getData. getData
 * hands the response to dealData, which replaces or appends to mlist, the list the adapter shares,
 * and stops load-more once a page returns fewer than 10 items.
 */
package com.quavetro.redpacket.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetro.redpacket.activity.MapRedpacketDetailAct;
import com.quavetro.redpacket.activity.NewPersonRedpacketDetailAct;
import com.quavetro.redpacket.adapter.MyRedRecordAdapter;
import com.quavetro.redpacket.api.RedPacketApi;
import com.quavetro.redpacket.bean.RedAmountBean;
import com.quavetro.redpacket.databinding.FrMyRedpacketReclordBinding;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.view.RecycleViewDivider;
import com.velvevia.common.view.StyleToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/*
 * 用户流水
 */

public class MyRedPacketRecordFr extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the record type that onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    FrMyRedpacketReclordBinding mbinding;

    /**
     * Record type sent as the third request argument; stays 0 when no arguments were set.
     */
    private int mType;
    /**
     * Set once the view exists, so visibility callbacks that arrive earlier do not touch mbinding
     * or adapter.
     */
    private boolean hasInit;
    private MyRedRecordAdapter adapter;
    /**
     * Owned by the fragment and handed to the adapter by reference, so changes here appear after
     * notifyDataSetChanged.
     */
    private final List<RedAmountBean> mlist = new ArrayList<>();
    /**
     * One-based page index; load-more increments it before the request and refresh resets it.
     */
    private int page = 1;
    private Intent intent;


    /**
     * Passing the type as arguments keeps it when the fragment is recreated, which constructor
     * fields would not.
     */
    public static MyRedPacketRecordFr newInstance(int param1) {
        MyRedPacketRecordFr fragment = new MyRedPacketRecordFr();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getInt(ARG_PARAM1, 0);
        }
    }

    @Override
    public View setDefaultView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mbinding = FrMyRedpacketReclordBinding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }

    @Override
    public void initView() {
        // The adapter wraps mlist itself, so later mutations of mlist drive what it displays.
        adapter = new MyRedRecordAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.addItemDecoration(new RecycleViewDivider(getContext()));
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RedAmountBean bean = mlist.get(position);
                // Records with redPacketId 0 ignore the tap.
                if (bean.redPacketId == 0) {
                    return;
                }
                // Source types 9–11 open the routed send-detail page with type 1, and 12–13 open
                // it with type 0. Types 1, 2, 3, 14, 16 and 17 open MapRedpacketDetailAct, 15
                // opens NewPersonRedpacketDetailAct, and any other value does nothing.
                switch (bean.sourceType) {
                    case 9:
                    case 10:
                    case 11:
                        ARouter.getInstance().build("/im/activity/RedPacketDetailSendActtivity")
                                .withInt("type", 1)
                                .withInt("id", bean.id)
                                .withInt("sourceType",bean.sourceType)
                                .withInt("redPacketId", bean.redPacketId)
                                .withString("refundAmount",bean.amount.replace("+",""))
                                .navigation();
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 14:
                    case 16:
                    case 17:
                        // intent is a field reused across taps, but each branch assigns a fresh
                        // one.
                        intent = new Intent(getActivity(), MapRedpacketDetailAct.class);
                        MyLog.d("recordId=" + bean.recordId);
                        intent.putExtra("recordId", bean.recordId);
                        intent.putExtra("redPacketId", bean.redPacketId);
                        intent.putExtra("sourceType", bean.sourceType);
                        intent.putExtra("amount", bean.amount);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                        break;
                    case 15:
                        intent = new Intent(getActivity(), NewPersonRedpacketDetailAct.class);
                        intent.putExtra("amount", bean.amount);
                        intent.putExtra("sourceMsg", bean.sourceMsg);
                        startActivity(intent);
                        break;
                    case 12:
                    case 13:
                        ARouter.getInstance().build("/im/activity/RedPacketDetailSendActtivity")
                                .withInt("type", 0)
                                .withInt("id", bean.id)
                                .withInt("sourceType",bean.sourceType)
                                .withString("refundAmount",bean.amount.replace("+",""))
                                .withInt("redPacketId", bean.redPacketId)
                                .navigation();
                        break;

                }
            }
        });
        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so dealData sees a page above 1 and appends
                // instead of replacing.
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes dealData clear mlist before adding the fresh first page.
                page = 1;
                getData();
            }
        });
    }

    @Override
    public void initData() {
        // Only type 0 loads eagerly; other types wait for setUserVisibleHint.
        if (mType == 0) {
            showLoadingDialog();
            getData();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hasInit = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only after the view exists and while the tab has no rows, so returning to a filled
        // tab does not fetch again.
        if (hasInit && isVisibleToUser && mlist.size() == 0) {
            showLoadingDialog();
            getData();
        }
    }

    private void getData() {
        RedPacketApi api = RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class);
        // Asks for 10 items per page, the same size dealData uses to detect the last page.
        api.getAllRedAmountAccountRecord(page, 10, mType)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<RedAmountBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<RedAmountBean> response) {
                        dismissLoadingDialog();
                        // Both finish calls run on success and on failure, so whichever indicator
                        // was active stops.
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dealData(response.getData());
                    }

                    @Override
                    public void onFail(int code, String errorMsg) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        StyleToastUtil.showToastShort(errorMsg);
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }


    private void dealData(List<RedAmountBean> list) {
        // Page 1 replaces the list and later pages append; for example, page 2 returning 4 items
        // after 10 gives 14 rows and ends load-more.
        if (page == 1) {
            mlist.clear();
        }
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
        // The empty view shows only when the adapter has no items after the merge.
        mbinding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        if (list.size() < 10) {
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
