/*
 * Presents a centred reward dialog showing a prize amount with three exits. Closing or declining
 * sends a skipRegistration request for cirId and dismisses the dialog. Applying dismisses the
 * dialog and hands control to the listener registered through setOkLisenter, without any request.
 * Setup happens in onCreate, and back presses and outside taps cannot close the dialog.
 */
package com.quavetro.clockin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavetro.clockin.api.ClockInApi;
import com.velvevia.common.R;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.ScreenUtils;

import java.util.HashMap;

import retrofit2.Retrofit;

public class RewardDialog2 extends Dialog {
    private final Context mContext;
    private final String prizeAmount;
    private final int cirId;
    /**
     * Set through setOkLisenter; the apply button calls it, so it has to be set before the user
     * can tap that button.
     */
    private onOkLisenter OkLisenter;

    public RewardDialog2(@NonNull Context context, String prizeAmount, int cirId) {
        super(context, R.style.defaultDialog);
        this.mContext = context;
        this.cirId = cirId;
        this.prizeAmount = prizeAmount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.quavetro.clockin.R.layout.dialog_reward_2);
        setDialogWindowAttr();
        initView();
    }

    private void setDialogWindowAttr() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Matches the screen width exactly; the height wraps the content.
        lp.width = ScreenUtils.getScreenWidth(mContext);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCancelable(false);
    }

    private void initView() {

        findViewById(com.quavetro.clockin.R.id.iv_close).setOnClickListener(v -> {
            submit();
            dismiss();
        });// 关闭

        ((TextView) findViewById(com.quavetro.clockin.R.id.tv_amount)).setText(prizeAmount);

        findViewById(com.quavetro.clockin.R.id.tv_no_apply).setOnClickListener(v -> {
            submit();
            dismiss();
        });// 不申请了
        // The order here is dismiss and then callback, and no skip request is sent on this path,
        // unlike the close and decline buttons.
        findViewById(com.quavetro.clockin.R.id.tv_apply_next).setOnClickListener(v -> {
            dismiss();
            OkLisenter.OK();
        });// 立即申请
    }


    public void setOkLisenter(onOkLisenter okLisenter) {
        OkLisenter = okLisenter;
    }

    /**
     * A single callback, fired only by the apply button.
     */
    public interface onOkLisenter {
        void OK();
    }

    /**
     * Builds a one-entry body with cirId and fires the skip request; the result is discarded,
     * since onSuccess and onFail are both empty.
     */
    private void submit() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cirId", cirId);
        Retrofit retrofit = RetrofitHelper.getInstance().getRetrofit();
        // A new service proxy is created on every call from the shared Retrofit instance.
        ClockInApi api = retrofit.create(ClockInApi.class);
        api.skipRegistration(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> result) {
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }
}
