/*
 * Shows one message notice. It takes the message id from the launching intent, tells the server
 * the message was read, and loads the message detail into the title, date and content views. The
 * two requests go out one after the other but run independently, so the read mark and the detail
 * can finish in either order, and a failure of one does not stop the other. A successful read mark
 * is announced on the LiveDataBus key readMessage so that observers elsewhere can react.
 */
package com.velvevia.user.user.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.TimeUtil;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActMessageDetailBinding;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.bean.MessageNoticeBean;

import java.util.HashMap;

public class MessageNoticeDetailAct extends BaseActivity {
    ActMessageDetailBinding mbinding;
    /**
     * Message id from the intent extra "id". It is 0 when the extra is absent, and that 0 is still
     * sent in both requests.
     */
    int id;

    @Override
    protected void getMbinding() {
        mbinding= DataBindingUtil.setContentView(this, R.layout.act_message_detail);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        id = getIntent().getIntExtra("id",0);
        submitData();
        getNetData();
    }
    /**
     * A failed read mark is dropped silently, with no toast and no bus post, so listeners of
     * readMessage only hear of successful marks.
     */
    private void submitData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("messageId", id);

        RetrofitHelper.getInstance().getRetrofit().create(UserApi.class)
                .messageAlreadyRead(params)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>(){
                    @Override
                    public void onSuccess(HttpResult<Object> listHttpResult) {
                        LiveDataBus.get().with("readMessage", Boolean.class).postValue(true);
                    }

                    @Override
                    public void onFail(int status, String msg) {
                    }
                });
    }
    private void getNetData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("messageId", id);
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(UserApi.class)
                .getMessageDetail(params)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<MessageNoticeBean>>(){
                    @Override
                    public void onSuccess(HttpResult<MessageNoticeBean> listHttpResult) {
                        dismissLoadingDialog();
                        dealData(listHttpResult.getData());
                    }

                    @Override
                    public void onFail(int status, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * createTime is passed to TimeUtil with a day-only pattern, so the time of day is not shown.
     */
    private void dealData(MessageNoticeBean data) {
        mbinding.tvName.setText(data.title);
        mbinding.tvTime.setText(TimeUtil.timestamp2DateString(data.createTime, "yyyy-MM-dd"));
        mbinding.tvContent.setText(data.content);
    }
}
