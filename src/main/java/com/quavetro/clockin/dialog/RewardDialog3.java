/*
 * Shows a centred, full-width reward dialog with the prize amount. Whichever of its two buttons is
 * tapped, it sends a confirm request for cirId and then closes. Window sizing and cancel rules are
 * set in onCreate after the layout is inflated, and the dialog cannot be dismissed by a back press
 * or by touching outside.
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

public class RewardDialog3 extends Dialog {
    private final Context mContext;
    private final String prizeAmount;
    private final int cirId;

    /**
     * prizeAmount is shown as given, with no formatting before setText.
     */
    public RewardDialog3(@NonNull Context context, String prizeAmount, int cirId) {
        super(context, R.style.defaultDialog);
        this.mContext = context;
        this.cirId = cirId;
        this.prizeAmount = prizeAmount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.quavetro.clockin.R.layout.dialog_reward_3);
        setDialogWindowAttr();
        initView();
    }

    private void setDialogWindowAttr() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth(mContext);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // With cancel disabled, every exit goes through a listener that first calls submit, so
        // each tap on either button sends the confirm request.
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

    /**
     * Unlike submit in the other reward dialogs, this calls confirm rather than skipRegistration;
     * the body is the same single cirId entry.
     */
    private void submit() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cirId", cirId);

        Retrofit retrofit = RetrofitHelper.getInstance().getRetrofit();
        ClockInApi api = retrofit.create(ClockInApi.class);
        // The reply is not awaited: the click handler dismisses as soon as this call returns, and
        // the empty callbacks drop both the result and any failure.
        api.confirm(map)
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
