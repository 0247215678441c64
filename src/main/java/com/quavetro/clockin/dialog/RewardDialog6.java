/*
 * Asks the user to go ahead or cancel in a centred dialog narrower than the screen. Cancel sends a
 * skipRegistration request for cirId and dismisses the dialog. OK dismisses the dialog and then
 * calls the listener registered via setOkLisenter, sending nothing. No amount is shown, and back
 * presses or outside taps do not close the dialog.
 */
package com.quavetro.clockin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.quavetro.clockin.R;
import com.quavetro.clockin.api.ClockInApi;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.ScreenUtils;

import java.util.HashMap;

import retrofit2.Retrofit;

public class RewardDialog6 extends Dialog {
    private final Context mContext;
    private final int cirId;
    private onOkLisenter OkLisenter;

    public RewardDialog6(@NonNull Context context, int cirId) {
        // Here R is the app's own R, so the style, layout and ids all resolve from it.
        super(context, R.style.defaultDialog);
        this.mContext = context;
        this.cirId = cirId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reward_6);
        setDialogWindowAttr();
        initView();
    }

    private void setDialogWindowAttr() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 80% of the screen, truncated by the int cast; for example, a 1080-pixel-wide
        // screen gives 864, and 1079 gives 863 (863.2 truncated).
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCancelable(false);
    }

    private void initView() {


        findViewById(R.id.tvOK).setOnClickListener(v -> {
            dismiss();
            // Called after dismiss and without submit, so the OK path sends no request.
            OkLisenter.OK();
        });
        findViewById(R.id.tvCancel).setOnClickListener(v -> {
            submit();
            dismiss();
        });
    }

    public void setOkLisenter(onOkLisenter okLisenter) {
        OkLisenter = okLisenter;
    }

    public interface onOkLisenter {
        void OK();
    }

    /**
     * Sends the single-entry cirId body for the cancel path; both callbacks are empty, so the
     * response is ignored, and the dialog closes without waiting for it.
     */
    private void submit() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cirId", cirId);
        Retrofit retrofit = RetrofitHelper.getInstance().getRetrofit();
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
