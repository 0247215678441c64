/*
 * Shows the detail screen for one red packet: a header with the sender and the claim summary, then
 * a paged list of claim records. initView reads the intent extras and chooses which header and
 * which tip row are visible. initData then starts two independent requests. The detail request
 * fills the header fields and calls showInfo, and the record request loads the first page of the
 * list. The paging state is held in page and mlist, and the pull-to-refresh listener resets or
 * advances it before each record request.
 */
package cn.telnofen.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telnofen.im.R;
import cn.telnofen.im.api.IMApi;
import cn.telnofen.im.bean.RedPacketReceiveDetailResult;
import cn.telnofen.im.bean.RedPacketReceiveRecordResult;
import cn.telnofen.im.databinding.ActChatRedpacketDetailBinding;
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

public class ChatRedpacketDetailAct extends BaseActivity {

    /**
     * Assigned in getMbinding; initView and both request callbacks dereference it, so it must be
     * set before any of them runs.
     */
    ActChatRedpacketDetailBinding mbinding;
    private RedPacketInfoAdapter adapter;
    /**
     * The adapter holds this same instance, so the list is cleared and refilled in place rather
     * than replaced, and the adapter is then notified.
     */
    private final List<RedPacketReceiveRecordResult> mlist = new ArrayList<>();
    /**
     * Sent as the second argument of the detail request; if the extra is absent it is 0.
     */
    private int id;
    /**
     * Compared with SEND_TYPE (0) and RECEIVE_TYPE (1); a missing extra gives 0 and therefore the
     * send header, and any other value leaves both headers as the layout declares them.
     */
    private int type;
    private String userphoto;
    private String username;
    private String content;
    private String sumMoney;
    private String receiveDes;
    /**
     * Keys both the detail and the record requests.
     */
    private int redPacketId;
    private boolean isExcluesive = false;
    /**
     * One-based page index for the record request, whose page size is fixed at 10.
     */
    private int page = 1;
    private final int SEND_TYPE = 0;
    private final int RECEIVE_TYPE = 1;

    private String mRefundAmount;
    private int mSourceType = 0;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_chat_redpacket_detail);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);
        type = intent.getIntExtra("type", 0);
        redPacketId = intent.getIntExtra("redPacketId", 0);
        mRefundAmount = intent.getStringExtra("refundAmount");
        mSourceType = intent.getIntExtra("sourceType", 0);
        // Only the send branch shows tvReceive here; on the receive side its visibility is decided
        // later in showInfo by the exclusive flag.
        if (type == SEND_TYPE) {
            mbinding.llSendHead.setVisibility(View.VISIBLE);
            mbinding.llReceiveHead.setVisibility(View.GONE);
            mbinding.tvReceive.setVisibility(View.VISIBLE);
        } else if (type == RECEIVE_TYPE) {
            mbinding.llSendHead.setVisibility(View.GONE);
            mbinding.llReceiveHead.setVisibility(View.VISIBLE);
        }
        // A source type of 13 swaps the general tip for the refund row, whose text is the
        // refundAmount extra followed by the 元 unit.
        if (mSourceType == 13) {
            mbinding.viewTipTv.setVisibility(View.GONE);
            mbinding.layoutRefundTipLl.setVisibility(View.VISIBLE);
            mbinding.viewRefundTipTv.setText(mRefundAmount + "元");
        } else {
            mbinding.viewTipTv.setVisibility(View.VISIBLE);
            mbinding.layoutRefundTipLl.setVisibility(View.GONE);
        }
        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request, so the success callback appends the new
                // rows instead of clearing the list.
                page++;
                getNetData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                {
                    // Going back to page 1 makes the success callback clear mlist before adding
                    // the fresh rows.
                    page = 1;
                    getNetData();
                }
            }
        });
        adapter = new RedPacketInfoAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        RecycleViewDivider decoration = new RecycleViewDivider(this, LinearLayout.HORIZONTAL);
        mbinding.recyclerView.addItemDecoration(decoration);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        // The dialog is dismissed only in the record request's callbacks, not in the detail
        // request's callbacks.
        showLoadingDialog();
        getRedPacketReceiveDetail();
        getNetData();
    }

    /**
     * The single entry point for the first load, refresh and load-more; all three read the shared
     * page field.
     */
    private void getNetData() {
        getRedPacketReceiveRecord();
    }

    // 获取红包领取记录
    private void getRedPacketReceiveRecord() {
        Map<String, Object> params = new HashMap<>();
        params.put("redPacketId", redPacketId);
        // Asks for page `page` with 10 rows. The two requests started by initData run
        // independently, so their callbacks may arrive in either order.
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class)
                .getRedPacketReceiveRecord(redPacketId, page, 10)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<List<RedPacketReceiveRecordResult>>>() {
                    @Override
                    public void onSuccess(HttpResult<List<RedPacketReceiveRecordResult>> result) {
                        dismissLoadingDialog();
                        // Both indicators are stopped whichever gesture started the request, so
                        // neither spinner stays running.
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        // On a null body the current list is kept unchanged and only a toast is
                        // shown.
                        if (result == null || result.getData() == null) {
                            StyleToastUtil.showToastShort("服务器数据出错了");
                            return;
                        }
                        // Page 1 replaces the rows and later pages append them, e.g. page 2
                        // returning 10 rows brings the list from 10 to 20.
                        if (page == 1) mlist.clear();
                        mlist.addAll(result.getData());
                        adapter.notifyDataSetChanged();
                        // The empty view follows the total row count, so an empty later page does
                        // not show it.
                        mbinding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

                        // A short page ends paging, e.g. 7 rows on page 3 stops further load-more;
                        // a last page of exactly 10 rows leaves it enabled until the next page
                        // returns fewer.
                        if (result.getData().size() < 10) {
                            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        if (page > 1) page--;
                        StyleToastUtil.showToastShort(msg);
                    }
                });

    }

    /**
     * Copies the detail into fields and then calls showInfo, which reads only those fields.
     */
    private void getRedPacketReceiveDetail() {
        // 获取红包领取详情
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class)
                .getRedPacketReceiveDetail(redPacketId, id)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<RedPacketReceiveDetailResult>>() {
                    @Override
                    public void onSuccess(HttpResult<RedPacketReceiveDetailResult> result) {
                        if (result == null || result.getData() == null) {
                            StyleToastUtil.showToastShort("服务器数据出错了");
                            return;
                        }
                        RedPacketReceiveDetailResult data = result.getData();
                        userphoto = data.sendUserPhoto;
                        username = data.sendUserName;
                        content = data.content;
                        sumMoney = data.receiveAmount;
                        // A detail type of 3 selects the "专属" label wording in showInfo.
                        isExcluesive = data.type == 3;

                        // Each array is formatted as element 0 "/" element 1, e.g. counts [3,5]
                        // and amounts [1.50,10.00] give "已被领取3/5个，共1.50/10.00元"; the receive side
                        // shows only the counts.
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


    /**
     * Must run after the detail callback has set userphoto, username, content, sumMoney,
     * receiveDes and isExcluesive.
     */
    private void showInfo() {
        if (type == SEND_TYPE) {
            // The send header uses CircleCropTransform with 2.0F and the white colour, while the
            // receive header below uses plain CircleCrop; both fall back to the default user icon.
            Glide.with(this)
                    .load(userphoto)
                    .dontAnimate()
                    .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                    .error(com.velvevia.resource.R.mipmap.icon_user_default)
                    .transform(new CircleCropTransform(2.0F, ContextCompat.getColor(this, com.velvevia.resource.R.color.std_default_white)))
                    .into(mbinding.ivUserHead);

            if (isExcluesive) {
                mbinding.tvUsername.setText(username + "发出的专属红包");
            } else {
                mbinding.tvUsername.setText(username + "发出的红包");
            }
            mbinding.tvContent.setText(content);
            mbinding.tvReceive.setText(receiveDes);
        } else {
            // On the receive side an exclusive packet hides the claim summary entirely.
            if (isExcluesive) {
                mbinding.tvReceive.setVisibility(View.GONE);
            } else {
                mbinding.tvReceive.setVisibility(View.VISIBLE);
                mbinding.tvReceive.setText(receiveDes);
            }

            Glide.with(this)
                    .load(userphoto)
                    .dontAnimate()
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
            // The amount is passed on as the received-amount string from the detail.
            mbinding.pvMoney.setPrice(sumMoney);
        }
    }
}
