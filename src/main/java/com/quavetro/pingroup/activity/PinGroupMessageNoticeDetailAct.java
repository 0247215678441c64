/*
 * Shows the detail of one group-buy notice. initData reads id, content, subtype, serviceId and
 * createTime from the intent and then calls getNetData. getNetData fetches a MessageDetailResult
 * through PinGroupApi and passes it to dealData, which fills the bound views. The subtype chooses
 * the explanatory text and whether the prize-status row is coloured and shown.
 */
package com.quavetro.pingroup.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavetro.pingroup.R;
import com.quavetro.pingroup.api.PinGroupApi;
import com.quavetro.pingroup.bean.MessageDetailResult;
import com.quavetro.pingroup.databinding.ActPingroupMessageDetailBinding;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.TimeUtil;
import com.velvevia.common.view.StyleToastUtil;

public class PinGroupMessageNoticeDetailAct extends BaseActivity {

    ActPingroupMessageDetailBinding mbinding;

    /**
     * Filled from intent extras in initData. id and subtype default to 0 when their extra is
     * absent, createTime defaults to 0, and content and serviceId stay null.
     */
    int id;
    String content;
    int subtype;
    String serviceId;

    long createTime;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_pingroup_message_detail);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

        id = getIntent().getIntExtra("id", 0);
        content = getIntent().getStringExtra("content");
        subtype = getIntent().getIntExtra("subtype", 0);
        serviceId = getIntent().getStringExtra("serviceId");
        createTime = getIntent().getLongExtra("createTime", 0);
        // The request sends id, subtype and serviceId, so it must run only after the extras above
        // have been read.
        getNetData();
    }

    private void getNetData() {
        showLoadingDialog();
        RetrofitHelper.getInstance()
                .getRetrofit()
                .create(PinGroupApi.class)
                .getBuyOpenMessageDetail(id, subtype, serviceId)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<MessageDetailResult>>() {
                    @Override
                    public void onSuccess(HttpResult<MessageDetailResult> result) {
                        // The loading dialog is dismissed on both the success and failure paths,
                        // so it closes whichever way the request ends.
                        dismissLoadingDialog();
                        dealData(result.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void dealData(MessageDetailResult result) {
        // The notice text and time come from the intent, not from the response. Only the record
        // number, product name and the counts come from result; for example, groupNum 5 and winNum
        // 1 give "5人拼团，1人中奖".
        mbinding.tvStr.setText(content);
        mbinding.tvTime.setText(TimeUtil.timestamp2DateString(createTime, "yyyy-MM-dd HH:mm"));
        mbinding.tvIdNumber.setText(result.groupRecordNum);
        mbinding.IVGoodName.setTvRight(result.productName);
        mbinding.IvCount.setTvRight(result.groupNum + "人拼团，" + result.winNum + "人中奖");
        // Subtype 401 shows the prize row in green and 402 shows it in red, each with its own
        // tvStr2 text. 403 only sets the refund text and leaves the prize row as the layout has
        // it. Any other subtype leaves tvStr2 and the prize row untouched.
        if (subtype == 401) {
            mbinding.tvStr2.setText("恭喜您中奖，我们将尽快为您配送发货");
            mbinding.IVPrizeStatus.setTvRight("已中奖");
            mbinding.IVPrizeStatus.tvRight.setTextColor(Color.parseColor("#009B06"));
            mbinding.IVPrizeStatus.setVisibility(View.VISIBLE);
        }else if(subtype == 402) {
            mbinding.tvStr2.setText("补偿金待结算。其他参团用户收货后，补偿金分批返至您的钱包账户，进入【拼团返佣】可查看结算状态。");
            mbinding.IVPrizeStatus.setTvRight("未中奖");
            mbinding.IVPrizeStatus.tvRight.setTextColor(Color.parseColor("#FF0000"));
            mbinding.IVPrizeStatus.setVisibility(View.VISIBLE);
        }else if(subtype == 403) {
            mbinding.tvStr2.setText("拼团金额将原路退回");
        }

    }
}
