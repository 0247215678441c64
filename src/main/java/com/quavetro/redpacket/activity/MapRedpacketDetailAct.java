/*
 * Shows who received one red packet. It reads the packet and record ids and a source type from the
 * launching Intent, then asks RedPacketApi for receivers ten per page and fills a header plus a
 * RecyclerView. Pull-to-refresh resets page to 1 and load-more advances it. Both paths go through
 * getNetData, whose success callback hands the result to dealData. dealData rebuilds the header
 * and clears the list only on page 1, and appends on later pages. Totals cached there are
 * forwarded when the detail text is tapped.
 */
package com.quavetro.redpacket.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.quavetro.redpacket.R;
import com.quavetro.redpacket.adapter.RedRecordAdapter;
import com.quavetro.redpacket.api.RedPacketApi;
import com.quavetro.redpacket.bean.RedPacketReceiveUserResult;
import com.quavetro.redpacket.databinding.ActMapRedpacketDetailBinding;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.image.glide.CircleCropTransform;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.StyleToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MapRedpacketDetailAct extends BaseActivity {

    private ActMapRedpacketDetailBinding mbinding;

    /**
     * recordId goes into every request and into the forwarded Intent; page is the 1-based page
     * index sent to the API, changed only by the refresh and load-more callbacks.
     */
    private int recordId, page = 1;
    /**
     * Set only on page 1 for source types outside the tip group, so they stay null for the other
     * types.
     */
    private String mTotalNum, mTotalAmount;
    private RedRecordAdapter adapter;
    // Kind of red packet, passed in by the caller; decides which header views are shown
    private int mSourceType = 0;
    private int redPacketId;

    /**
     * Backing list owned here and handed to the adapter; it is changed in place and never
     * replaced.
     */
    private final List<RedPacketReceiveUserResult.ReceiveUserList> mlist = new ArrayList<>();

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_map_redpacket_detail);
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        getNetData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing extra falls back to 0.
        recordId = getIntent().getIntExtra("recordId", 0);
        mSourceType = getIntent().getIntExtra("sourceType", 0);
        if (mSourceType == 1 || mSourceType == 2 || mSourceType == 3 || mSourceType == 16 || mSourceType == 17) {
            mbinding.viewRedDetailTv.setVisibility(View.GONE);
        }
        // The same source type set is checked again in dealData to pick the header layout, so the
        // two lists must change together.
        if (mSourceType == 1 || mSourceType == 2 || mSourceType == 9 || mSourceType == 10 || mSourceType == 11 || mSourceType == 15 || mSourceType == 16 || mSourceType == 17) {
            mbinding.viewTipTv.setVisibility(View.VISIBLE);
        } else {
            mbinding.viewTipTv.setVisibility(View.GONE);
        }

        redPacketId = getIntent().getIntExtra("redPacketId", 0);

        // The adapter keeps mlist itself, so dealData only needs notifyDataSetChanged after
        // mutating it.
        adapter = new RedRecordAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advance before the request so getNetData asks for the next page.
                page += 1;
                getNetData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset first so dealData treats the response as a fresh first page and clears the
                // old rows.
                page = 1;
                getNetData();
            }
        });


        mbinding.viewRedDetailTv.setOnClickListener(v -> {
            // The totals exist only after the first page has loaded in the totals branch, so until
            // then a tap does nothing.
            if (TextUtils.isEmpty(mTotalNum)) {
                return;
            }
            Intent intent = new Intent(MapRedpacketDetailAct.this, OpenMapRedPacketRecordDetailAct.class);
            intent.putExtra("recordId", recordId);
            intent.putExtra("redPacketId", redPacketId);
            intent.putExtra("totalNum", mTotalNum);
            intent.putExtra("totalAmount", mTotalAmount);
            startActivity(intent);
        });

    }

    private void getNetData() {
        RedPacketApi api = RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class);
        // Requests a page size of 10, which matches the short-page check at the end of dealData.
        api.getRedPacketReceiveUser(redPacketId, recordId, page, 10).compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<RedPacketReceiveUserResult>>() {
            @Override
            public void onSuccess(HttpResult<RedPacketReceiveUserResult> result) {
                dismissLoadingDialog();
                // Both finish calls run on every outcome, so whichever indicator is active stops.
                mbinding.smartRefreshLayout.finishRefresh();
                mbinding.smartRefreshLayout.finishLoadMore();
                dealData(result.getData());
            }

            @Override
            public void onFail(int code, String errMsg) {
                dismissLoadingDialog();
                mbinding.smartRefreshLayout.finishRefresh();
                mbinding.smartRefreshLayout.finishLoadMore();
                // On failure a load-more steps the page back; mlist is left unchanged.
                if (page > 1) page--;
                StyleToastUtil.showToastShort(errMsg);
            }
        });
    }

    private void dealData(RedPacketReceiveUserResult mResult) {
        // The response can arrive after the screen is closed, so skip touching its views then.
        if (isDestroyed()) {
            return;
        }
        if (page == 1) {
            mlist.clear();
            // Tip-group types show the sender's name and curReceiveAmount; all other types show
            // totals and the received-so-far summary.
            if (mSourceType == 1 || mSourceType == 2 || mSourceType == 9 || mSourceType == 10 || mSourceType == 11 || mSourceType == 15 || mSourceType == 16 || mSourceType == 17) {
                mbinding.viewUserNameTv.setVisibility(View.VISIBLE);
                mbinding.layoutSendTipLl.setVisibility(View.GONE);
                mbinding.viewTipTv.setVisibility(View.VISIBLE);
                mbinding.viewUserNameTv.setText(mResult.userName + " 发出的红包");
                mbinding.pvMoney.setPrice(mResult.curReceiveAmount);
            } else {
                mTotalAmount = mResult.totalAmount;
                mTotalNum = String.valueOf(mResult.totalNum);
                mbinding.pvMoney.setPrice(mResult.totalAmount);
                mbinding.tvRedNum.setText("共" + mResult.totalNum + "个");
                mbinding.rtvAreaName.setText(mResult.receiveAreaTypeName);
                // For these three types, an official packet hides the received count and amount
                // line.
                if ((mResult.whetherOfficial && (mSourceType == 1 || mSourceType == 16 || mSourceType == 17))) {
                    mbinding.tvRedInfo.setVisibility(View.GONE);
                } else {
                    mbinding.tvRedInfo.setVisibility(View.VISIBLE);
                    mbinding.tvRedInfo.setText("已被领取" + mResult.receiveNum + "个，共" + mResult.receiveAmount + "元");
                }
                mbinding.viewUserNameTv.setVisibility(View.GONE);
                mbinding.layoutSendTipLl.setVisibility(View.VISIBLE);
                mbinding.viewTipTv.setVisibility(View.GONE);
            }
            Glide.with(this).load(mResult.userPhoto).dontAnimate().placeholder(com.velvevia.resource.R.mipmap.icon_user_default).error(com.velvevia.resource.R.mipmap.icon_user_default).transform(new CircleCropTransform(2f, ContextCompat.getColor(MapRedpacketDetailAct.this, com.velvevia.resource.R.color.std_default_white))).into(mbinding.ivUserHead);
        }
        // Later pages reach only this point and append below the existing rows.
        mlist.addAll(mResult.receiveUserList);
        adapter.notifyDataSetChanged();
        // Uses the total item count, so the empty view appears only when the list as a whole is
        // empty.
        mbinding.emptyView.setVisibility(adapter.getItemCount() != 0 ? View.GONE : View.VISIBLE);
        // A short page means the end; for example 7 rows stops load-more. If the last page has
        // exactly 10 rows, one more request returns 0 rows and then stops.
        if (mResult.receiveUserList.size() < 10) {
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

}
