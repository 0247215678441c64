/*
 * Shows a paged list of the users who received one red packet, chosen by the "id" intent extra,
 * with a summary header above it. initData shows a loading dialog and fetches page 1.
 * Pull-to-refresh resets the shared page counter to 1, and load-more raises it before calling the
 * same fetch. dealData then either rebuilds the header and list (page 1) or appends rows. A failed
 * fetch rolls the counter back so the next load-more asks for the same page again. The detail text
 * opens RedPacketDetailAct for the same id.
 */
package com.quavetro.redpacket.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.quavetro.redpacket.R;
import com.quavetro.redpacket.adapter.RedRecordAdapter;
import com.quavetro.redpacket.api.RedPacketApi;
import com.quavetro.redpacket.bean.RedPacketReceiveUserResult;
import com.quavetro.redpacket.databinding.ActRedListBinding;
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

public class RedListActivity extends BaseActivity {
    ActRedListBinding mbinding;
    /**
     * One-based page index shared by both refresh callbacks, getNetData and dealData; a value of 1
     * tells dealData to clear the list and redraw the header.
     */
    private int page = 1;
    /**
     * Backing list handed to the adapter, which reads it directly, so each change here must be
     * followed by a notify call.
     */
    private final List<RedPacketReceiveUserResult.ReceiveUserList> mlist = new ArrayList<>();
    private RedRecordAdapter adapter;
    /**
     * Taken from the "id" extra; sent to the receive-user API and forwarded to the detail screen.
     */
    private String id;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_red_list);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        adapter = new RedRecordAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so getNetData sends the new page; onFail undoes this
                // if the request fails.
                page++;
                getNetData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to 1 makes dealData replace the list and header instead of appending.
                page = 1;
                getNetData();
            }
        });
        mbinding.tvRedDetail.setOnClickListener(view -> {
            Intent intent = new Intent(this, RedPacketDetailAct.class);
            intent.putExtra("id", id);
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        getNetData();
    }

    /**
     * Requests 10 rows per page; dealData's last-page test uses the same 10, so the two numbers
     * must change together.
     */
    private void getNetData() {
        RedPacketApi api = RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class);
        api.getRedPacketReceiveUser(id, page, 10)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<RedPacketReceiveUserResult>>() {
                    @Override
                    public void onSuccess(HttpResult<RedPacketReceiveUserResult> s) {
                        dismissLoadingDialog();
                        // Only one of refresh or load-more is running, and finishing both avoids
                        // tracking which one started the request.
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        dealData(s.getData());
                    }

                    @Override
                    public void onFail(int code, String message) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        // Undoes the increment from onLoadMore so a retry asks for the same page;
                        // e.g. page 3 fails, the counter returns to 2 and the next load-more asks
                        // for 3 again. A failed refresh stays on 1.
                        if (page > 1) {
                            page--;
                        }
                        StyleToastUtil.showToastShort(message);
                    }
                });
    }

    private void dealData(RedPacketReceiveUserResult data) {
        // The header (total amount, count, area name, summary text and avatar) is filled only from
        // the first page's response.
        if (page == 1) {
            mlist.clear();
            mbinding.pvMoney.setPrice(data.totalAmount);
            mbinding.tvRedNum.setText("共" + data.totalNum + "个");
            mbinding.rtvAreaName.setText(data.receiveAreaTypeName);
            // Builds text in the form "N claimed, M yuan in total" from receiveNum and
            // receiveAmount.
            mbinding.tvRedInfo.setText("已被领取" + data.receiveNum + "个，共" + data.receiveAmount + "元");
            Glide.with(this).load(data.userPhoto).dontAnimate().placeholder(com.velvevia.resource.R.mipmap.icon_user_default).error(com.velvevia.resource.R.mipmap.icon_user_default).transform(new CircleCropTransform(2F, ContextCompat.getColor(this, R.color.white))).into(mbinding.ivUserHead);
        }
        // Later pages append to what earlier pages loaded.
        mlist.addAll(data.receiveUserList);
        adapter.notifyDataSetChanged();
        // The empty view follows the adapter's whole item count, so it shows only when no page has
        // returned any rows.
        mbinding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // A short page (e.g. 7 rows when 10 were requested) is treated as the last one and turns
        // off further load-more.
        if (data.receiveUserList.size() < 10) {
            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
