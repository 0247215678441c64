/*
 * Shows the details of one red packet, whose id and display mode come from the "id" and "type"
 * intent extras, and pages through the list of people who received it. initData starts two
 * independent requests. getRedPacketReceiveDetail fills the header fields and then calls showInfo
 * to draw them into either the send header or the receive header. getNetData loads one page of
 * records into mlist, which the adapter displays. The pull-to-refresh layout drives paging by
 * resetting or advancing page before each getNetData call, and type decides which header is shown
 * and how the summary text is built.
 */
package cn.telnofen.im.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telnofen.im.R;
import cn.telnofen.im.api.IMApi;
import cn.telnofen.im.bean.PageReqBean;
import cn.telnofen.im.bean.RedPacketReceiveDetailResult;
import cn.telnofen.im.bean.RedPacketReceiveRecordResult;
import cn.telnofen.im.databinding.ActSendRedpacketDetailBinding;
import cn.telnofen.im.section.chat.adapter.RedPacketInfoAdapter;
import com.velvevia.common.view.RecycleViewDivider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedPacketDetailSendActtivity extends BaseActivity {
    /**
     * Has no initializer, so it holds Java's default 0; a missing "type" extra also reads as 0 and
     * therefore selects the send layout.
     */
    public static int SEND_TYPE;
    public static int RECEIVE_TYPE = 1;


    ActSendRedpacketDetailBinding mbinding;
    private String redpacketId;
    private RedPacketInfoAdapter adapter;
    /**
     * The adapter holds this list, so it is changed in place and followed by notifyDataSetChanged;
     * replacing the instance would leave the adapter showing the old list.
     */
    private final List<RedPacketReceiveRecordResult> mlist = new ArrayList<>();
    private String userphoto;
    private String username;
    private String content;
    private String sumMoney;
    private boolean isExcluesive = false;
    private int type;
    private String receiveDes;

    /**
     * The 1-based page of receive records to request next; the refresh listener sets or advances
     * it, and a failed load-more rolls it back.
     */
    private int page = 1;
    /**
     * The same object is reused for every request; only pageIndex is written here, and pageSize
     * keeps whatever PageReqBean holds.
     */
    private final PageReqBean reqDto = new PageReqBean();

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_send_redpacket_detail);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        redpacketId = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);

        // A type other than SEND_TYPE or RECEIVE_TYPE leaves both headers at their layout
        // defaults.
        if (type == SEND_TYPE) {
            mbinding.llSendHead.setVisibility(View.VISIBLE);
            mbinding.llReceiveHead.setVisibility(View.GONE);
            mbinding.tvReceive.setVisibility(View.VISIBLE);

        } else if (type == RECEIVE_TYPE) {
            mbinding.llSendHead.setVisibility(View.GONE);
            mbinding.llReceiveHead.setVisibility(View.VISIBLE);
        }

        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; onFail steps it back so the next pull asks for the
                // same page again.
                page++;
                getNetData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getNetData();
            }
        });
        adapter = new RedPacketInfoAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        RecycleViewDivider tempDivider = new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL);
        mbinding.recyclerView.addItemDecoration(tempDivider);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        // Only the record request's callbacks dismiss this dialog; the detail request's callbacks
        // do not.
        showLoadingDialog();
        getRedPacketReceiveDetail(redpacketId);
        getNetData();
    }

    /**
     * Copies page into reqDto just before each request, so the request always carries the latest
     * refresh or load-more change.
     */
    private void getNetData() {
        reqDto.pageIndex = page;
        getRedPacketReceiveRecord(redpacketId, reqDto);
    }


    private void getRedPacketReceiveRecord(String redPacketId, PageReqBean reqDto) {
        Map<String, Object> map = new HashMap<>();
        map.put("redPacketId", redpacketId);
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class).getRedPacketReceiveRecord(redPacketId, reqDto.pageIndex, reqDto.pageSize)
                .compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<List<RedPacketReceiveRecordResult>>>() {
            @Override
            public void onSuccess(HttpResult<List<RedPacketReceiveRecordResult>> result) {
                dismissLoadingDialog();
                mbinding.smartRefreshLayout.finishRefresh();
                mbinding.smartRefreshLayout.finishLoadMore();
                if (result != null && result.getData() != null) {
                    // Page 1 means a first load or a refresh, so older rows are dropped; later
                    // pages are appended.
                    if (page == 1) {
                        mlist.clear();
                    }
                    mlist.addAll(result.getData());
                    adapter.notifyDataSetChanged();
                    // The check runs on the merged list, so the empty view shows only when there
                    // are no records at all, not when a later page comes back empty.
                    mbinding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    // A short page ends paging. If pageSize is 10, a reply of 7 rows turns
                    // load-more off; a reply of exactly 10 leaves it on, so the next page may come
                    // back empty.
                    if (result.getData().size() < reqDto.pageSize) {
                        mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    StyleToastUtil.showToastShort("服务器数据出错了");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadingDialog();
                mbinding.smartRefreshLayout.finishRefresh();
                mbinding.smartRefreshLayout.finishLoadMore();
                // Undoes the increment from onLoadMore: a failed request for page 3 sets page back
                // to 2, and page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                StyleToastUtil.showToastShort(msg);
            }
        });

    }

    private void getRedPacketReceiveDetail(String redPacketId) {
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class).getRedPacketReceiveDetail(redPacketId)
                .compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<RedPacketReceiveDetailResult>>() {
            @Override
            public void onSuccess(HttpResult<RedPacketReceiveDetailResult> result) {
                RedPacketReceiveDetailResult data = result.getData();
                if (data == null) {
                    StyleToastUtil.showToastShort("服务器数据出错了");
                    return;
                }
                userphoto = data.sendUserPhoto;
                username = data.sendUserName;
                content = data.content;
                sumMoney = data.receiveAmount;
                // The screen treats detail type 3 as exclusive, which changes the name label and,
                // in the receive header, hides tvReceive.
                isExcluesive = data.type == 3;
                // Elements 0 and 1 of each array are shown as a pair. For example, receiveNumArray
                // [2, 5] and receiveAmountArray [3.00, 10.00] give 已被领取2/5个，共3.00/10.00元, and
                // receive mode leaves out the amount part. Both arrays need at least two elements.
                if (type == SEND_TYPE) {
                    receiveDes = "已被领取" + data.receiveNumArray.get(0) + "/" + data.receiveNumArray.get(1) + "个，共" +
                            data.receiveAmountArray.get(0) + "/" + data.receiveAmountArray.get(1) + "元";
                } else {
                    receiveDes = "已被领取" + data.receiveNumArray.get(0) + "/" + data.receiveNumArray.get(1) + "个";
                }
                showInfo();
            }

            @Override
            public void onFail(int code, String msg) {
                StyleToastUtil.showToastShort(msg);
            }
        });
    }

    private void showInfo() {
        // This is the same test as type == SEND_TYPE, since SEND_TYPE holds 0; every other type
        // draws into the receive-header views whose names end in 2.
        if (type == 0) {
            Glide.with(this).load(userphoto).dontAnimate()
                    .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                    .error(com.velvevia.resource.R.mipmap.icon_user_default)
                    .transform(new CircleCropTransform(2, ContextCompat.getColor(this, R.color.white)))
                    .into(mbinding.ivUserHead);
            if (isExcluesive) {
                mbinding.tvUsername.setText(username + "发出的专属红包");
            } else {
                mbinding.tvUsername.setText(username + "发出的红包");
            }
            mbinding.tvContent.setText(content);
            mbinding.tvReceive.setText(receiveDes);
        } else {
            if (isExcluesive) {
                mbinding.tvReceive.setVisibility(View.GONE);
            } else {
                mbinding.tvReceive.setVisibility(View.VISIBLE);
                mbinding.tvReceive.setText(receiveDes);
            }
            Glide.with(this).load(userphoto).dontAnimate()
                    .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                    .error(com.velvevia.resource.R.mipmap.icon_user_default)
                    .transform(new CircleCrop())
                    .into(mbinding.ivUserHead2);
            if (isExcluesive) {
                mbinding.tvUsername2.setText(username + "发出的专属红包");
            } else {
                mbinding.tvUsername2.setText(username + "发出的红包");
            }
            mbinding.tvContent2.setText(content);
            // Only the receive header shows an amount, taken from receiveAmount in the detail.
            mbinding.pvMoney.setPrice(sumMoney);
        }
    }


}
