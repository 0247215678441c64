/*
 * Shows one submitted task record for review and lets the user approve or reject it. initView
 * reads the red packet id and record id from the intent, and initData opens a loading dialog and
 * fetches the record detail by record id. dealData then fills the views from the stored result.
 * The image-enlarge clicks and the approve and reject actions all read that stored result.
 * Approving or rejecting posts a verify request, and on success the screen returns result code 100
 * to its caller and closes.
 */
package com.quavetro.redpacket.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.quavetro.redpacket.R;
import com.quavetro.redpacket.api.RedPacketApi;
import com.quavetro.redpacket.bean.TaskRedPacketSubmitRecordDetailResult;
import com.quavetro.redpacket.databinding.ActCheckTaskBinding;
import com.quavetro.redpacket.dialog.SettingWechatDialog;
import com.quavetro.redpacket.dialog.ViewImgDialog;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.TimeUtil;
import com.velvevia.common.view.StyleToastUtil;

import java.util.HashMap;

public class CheckActivity extends BaseActivity implements View.OnClickListener {
    ActCheckTaskBinding mbinding;
    private String redPacketId;
    /**
     * Defaults to 0 when the intent has no "recordId". The same value is used for the detail fetch
     * and for the verify request.
     */
    private int recordId;
    /**
     * Null until the detail request succeeds. It is set only in onSuccess, and dealData and
     * onClick read it from there.
     */
    private TaskRedPacketSubmitRecordDetailResult data;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_check_task);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.setClickListener(this);
        redPacketId = getIntent().getStringExtra("id");
        recordId = getIntent().getIntExtra("recordId",0);

    }

    @Override
    protected void initData() {
        showLoadingDialog();
        getTaskRedPacketDetail();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * Both callbacks dismiss the loading dialog that initData opened. Only success stores the
     * result and renders it; a failure leaves data unchanged and shows the server message.
     */
    private void getTaskRedPacketDetail() {
        RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class)
                .getTaskRedPacketSubmitDetail(recordId)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<TaskRedPacketSubmitRecordDetailResult>>() {
                    @Override
                    public void onSuccess(HttpResult<TaskRedPacketSubmitRecordDetailResult> mdata) {
                        dismissLoadingDialog();
                        CheckActivity.this.data = mdata.getData();
                        dealData();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void dealData() {
        // The approve and reject button row is visible only when status is 2. Every other status
        // hides it.
        if (data.status != 2) {
            mbinding.llBtn.setVisibility(View.GONE);
        } else {
            mbinding.llBtn.setVisibility(View.VISIBLE);
        }
        mbinding.tvPass.setText("通过 送" + data.unitPrice + "元");
        mbinding.tvUsername.setText(data.userName);
        mbinding.tvStatus.setText(data.statusName);
        mbinding.tvTime.setText("提交时间" + TimeUtil.timestamp2DateString(data.submitTime, "yyyy-MM-dd HH:mm"));
        Glide.with(this).load(data.userPhoto).dontAnimate().placeholder(com.velvevia.resource.R.mipmap.icon_user_default).error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop())
                .into(mbinding.ivUserHead);

        // Task type 1 shows only the second panel, labelled as step 1, with the wxCodeImg. Any
        // other type shows both panels, with the second labelled as step 2.
        if (data.taskType == 1) {
            mbinding.ll1.setVisibility(View.GONE);
            mbinding.ll2.setVisibility(View.VISIBLE);
            mbinding.tip2.setText("第1步");
            Glide.with(this).load(data.wxCodeImg).into(mbinding.iv2);
        } else {
            mbinding.ll1.setVisibility(View.VISIBLE);
            mbinding.ll2.setVisibility(View.VISIBLE);
            mbinding.tip2.setText("第2步");
            // Pads taskForwardImg in place to at least two entries so that get(0) and get(1) here
            // and in onClick stay in range. For example, a one-image list becomes [img, ""], and
            // iv2 then loads an empty string, with icon_good_default set as its placeholder and
            // error image.
            if (data.taskForwardImg.size() == 0) {
                data.taskForwardImg.add("");
                data.taskForwardImg.add("");
            } else if (data.taskForwardImg.size() == 1) {
                data.taskForwardImg.add("");
            }
            Glide.with(this).load(data.taskForwardImg.get(0)).into(mbinding.iv1);
            Glide.with(this).load(data.taskForwardImg.get(1)).placeholder(R.mipmap.icon_good_default).error(R.mipmap.icon_good_default).into(mbinding.iv2);
        }

    }

    /**
     * verifyStatus is 1 for approve and 0 for reject. failMsg carries the typed rejection text, or
     * "" when approving.
     */
    private void verifyTaskSubmitData(boolean b, String msg) {
        HashMap map = new HashMap();
        map.put("redPacketId", redPacketId);
        map.put("failMsg", msg);
        map.put("verifyStatus", b ? 1 : 0);
        map.put("recordId", recordId);
        RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class)
                .verifyTaskSubmitData(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> mdata) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort("审核完成");
                        Intent retunIntent = new Intent();
                        // Result code 100, with an empty intent, tells the starting activity that
                        // the review finished.
                        CheckActivity.this.setResult(100, retunIntent);
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Reads the first forwarded image from data, which dealData has already padded to two
        // entries.
        if (id == R.id.btnEnlarge || id == R.id.iv1) {
            new ViewImgDialog(this, data.taskForwardImg.get(0)).show();
        } else if (id == R.id.btnEnlarge2 || id == R.id.iv2) {
            // Matches what dealData put into iv2: the wxCodeImg for task type 1, otherwise the
            // second forwarded image.
            if(data.taskType==1){
                new ViewImgDialog(this, data.wxCodeImg).show();
            }else{
                new ViewImgDialog(this, data.taskForwardImg.get(1)).show();
            }
        } else if (id == R.id.tv_no_pass) {
            // Rejection goes through SettingWechatDialog, and its OK callback passes the entered
            // text as the rejection message.
            new SettingWechatDialog(this, new SettingWechatDialog.OnOKListener() {
                @Override
                public void OK(String content) {
                    verifyTaskSubmitData(false, content);
                }
            }).show();
        } else if (id == R.id.tv_pass) {
            verifyTaskSubmitData(true, "");
        }
    }
}
