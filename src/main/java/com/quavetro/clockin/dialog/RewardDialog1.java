/*
 * Shows a centred, full-width reward dialog that displays a prize amount and can only be left
 * through its two buttons. Both the close icon and the confirm button send a skipRegistration
 * request carrying cirId and then dismiss the dialog, ignoring the response. Layout inflation and
 * window setup happen in onCreate, which runs when the dialog is first shown.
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

public class RewardDialog1 extends Dialog {
    private final Context mContext;
    private final String prizeAmount;
    private final int cirId;

    public RewardDialog1(@NonNull Context context, String prizeAmount, int cirId) {
        // R here is the shared library's R, used for the dialog style; the layout and ids below
        // are written with the app's full R path instead.
        super(context, R.style.defaultDialog);
        this.mContext = context;
        this.cirId = cirId;
        this.prizeAmount = prizeAmount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.quavetro.clockin.R.layout.dialog_reward_5);
        // Runs after setContentView, so the width and height set here apply to the window that
        // holds the inflated content.
        setDialogWindowAttr();
        initView();
    }

    private void setDialogWindowAttr() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full screen width with wrap-content height; Gravity.CENTER then centres the dialog
        // vertically.
        lp.width = ScreenUtils.getScreenWidth(mContext);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Back presses and outside touches no longer close the dialog, so the two listeners below
        // are the only exits, and each sends the request first.
        setCancelable(false);
    }

    private void initView() {
        findViewById(com.quavetro.clockin.R.id.iv_close).setOnClickListener(v -> {
            submit();
            dismiss();
        });
        ((TextView) findViewById(com.quavetro.clockin.R.id.tv_amount)).setText(prizeAmount);
        findViewById(com.quavetro.clockin.R.id.tvOK).setOnClickListener(v -> {
            submit();
            dismiss();
        });
    }


    private void submit() {
        HashMap<String, Object> map = new HashMap<>();
        // Boxed as an Integer; the id is the only entry the request body carries.
        map.put("cirId", cirId);

        Retrofit retrofit = RetrofitHelper.getInstance().getRetrofit();
        ClockInApi api = retrofit.create(ClockInApi.class);
        // The click handlers dismiss right after this returns, without waiting for the reply, and
        // both callbacks are empty, so neither success nor failure is reported to the user.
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
