/*
 * Asks for the password of a password red packet and tries to open it on the server. When
 * RedValidatePsdView reports a full entry, the packet's follow rules decide whether to call
 * openRedpacket or hand the password straight to the caller through onOkLisenter. openRedpacket
 * posts the area code, both ids and the password. On success it dismisses the dialog and passes
 * the result to the callback; on failure it clears the input and shows the server's message so the
 * user can try again. A link for getting the password opens a web page or another app, depending
 * on the packet's password source.
 */
package com.quavetro.redpacket.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.quavetro.redpacket.api.RedPacketApi;
import com.quavetro.redpacket.bean.GetRedpacketInfo;
import com.quavetro.redpacket.bean.OpenRedpacketResult;
import com.quavetro.redpacket.view.RedValidatePsdView;
import com.velvevia.common.R;
import com.velvevia.common.activity.H5Act;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.ButtonUtils;
import com.velvevia.common.utils.MyLog;

import java.util.HashMap;

/**
 * 打开红包 - 口令红包
 */
public class PasswordRedpacketDialog extends Dialog {

    private RedValidatePsdView redPsdView;
    private TextView tvErrorTip;

    private final Context mContext;
    private final GetRedpacketInfo mRedPacketInfo;
    private final String areaCode;

    public PasswordRedpacketDialog(Context context, GetRedpacketInfo redPacketInfo, String areaCode) {
        super(context, R.style.defaultDialog);

        mContext = context;
        mRedPacketInfo = redPacketInfo;
        this.areaCode = areaCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.quavetro.redpacket.R.layout.dialog_passwork_redpacket);
        setDialogWindowAttr();
        initView();
    }

    private void setDialogWindowAttr() {
        Window win = this.getWindow();
        win.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        this.setCancelable(true);
    }

    private void initView(){
        TextView tvTitle = findViewById(com.quavetro.redpacket.R.id.tvTitle);
        tvTitle.setText(mRedPacketInfo.getTitle());

        redPsdView = (RedValidatePsdView) findViewById(com.quavetro.redpacket.R.id.redPsdView);
        redPsdView.setOnInputFinishListener(password -> {
            MyLog.d("password input finished");
            // A getReceiveAttention of 0 means anyone may open the packet, so the request goes out
            // unless ButtonUtils.isFastDoubleClick reports a repeated trigger.
            if(mRedPacketInfo.getReceiveAttention()==0){
                //不限关注群众领取
                if(!ButtonUtils.isFastDoubleClick()){
                    openRedpacket(password);
                }

            }else{
                //限制关注粉丝领取
                if(mRedPacketInfo.getAttentionStatus()==0){
                    // For a followers-only packet with getAttentionStatus 0, no request is sent;
                    // the dialog closes and the callback gets a null result with the password,
                    // leaving the caller to handle it.
                    dismiss();
                    if (OkLisenter != null) {
                        OkLisenter.OK(null, password);
                    }
                }else{
                    // Any non-zero attention status takes the same path as an unrestricted packet.
                    if(!ButtonUtils.isFastDoubleClick()){
                        openRedpacket(password);
                    }
                }
            }

        });
        tvErrorTip = findViewById(com.quavetro.redpacket.R.id.tvErrorTip);
        TextView rtvGetPassword = findViewById(com.quavetro.redpacket.R.id.rtvGetPassword);
        // Source 0 hides the link, and sources 1 and 2 are handled below; any other value shows
        // the link, but a tap does nothing.
        rtvGetPassword.setVisibility(mRedPacketInfo.getPasswordSource()==0?View.GONE:View.VISIBLE);
        rtvGetPassword.setOnClickListener(v->{
            // With no URL, a tap on the link does nothing.
            if(TextUtils.isEmpty(mRedPacketInfo.getPasswordUrl())){
                return;
            }
            if (mRedPacketInfo.getPasswordSource() == 1) {//1:H5
                // Source 1 opens the URL in the in-app H5Act under the web_url extra.
                Intent intentH5 = new Intent(mContext, H5Act.class);
                intentH5.putExtra("web_url", mRedPacketInfo.getPasswordUrl());
                mContext.startActivity(intentH5);
            } else if (mRedPacketInfo.getPasswordSource() == 2) {//2:APP
                // Source 2 hands the URL to whatever app handles ACTION_VIEW for it; if none
                // matches, the tap does nothing.
                Intent viewIntent2 = new Intent(Intent.ACTION_VIEW);
                viewIntent2.setData(Uri.parse(mRedPacketInfo.getPasswordUrl()));
                try {
                    mContext.startActivity(viewIntent2);
                } catch (ActivityNotFoundException e) {
                    MyLog.d("no app handles the password url");
                }

            }
        });

        TextView tvTips = findViewById(com.quavetro.redpacket.R.id.tvTips);
        tvTips.setText(mRedPacketInfo.getReceiveRemark());

        // Cancel only dismisses; no callback fires.
        findViewById(com.quavetro.redpacket.R.id.ivCancel).setOnClickListener(v -> dismiss());
    }

    public void setOkLisenter(onOkLisenter lisenter) {
        OkLisenter = lisenter;
    }

    /**
     * Called with a null result from the not-followed path and with the server's result after a
     * successful open; it is null until setOkLisenter is called.
     */
    private onOkLisenter OkLisenter;

    public interface onOkLisenter {
        void OK(OpenRedpacketResult redpacketResult, String password);
    }

    /**
     * 开启红包
     * @param password 口令
     */
    private void openRedpacket(String password) {

        // The body holds areaCode from the constructor, the packet's id and redPacketId, and the
        // password just entered.
        HashMap<String, Object> map = new HashMap<>();
        map.put("areaCode", areaCode);
        map.put("id", mRedPacketInfo.getId());
        map.put("redPacketId", mRedPacketInfo.getRedPacketId());
        map.put("password", password);

        RedPacketApi api = RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class);
        api.openRedPacket2(map).compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<OpenRedpacketResult>>() {
                    @Override
                    public void onSuccess(HttpResult<OpenRedpacketResult> redpacketResultHttpResult) {
                        OpenRedpacketResult result = redpacketResultHttpResult.getData();
                        // Dismisses before calling back, so whatever the caller shows next appears
                        // with this dialog already closed.
                        PasswordRedpacketDialog.this.dismiss();
                        if (OkLisenter != null) {
                            OkLisenter.OK(result, password);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Clears the entered password and shows errMsg as given; the dialog stays
                        // open for another attempt.
                        redPsdView.setTextNull();
                        tvErrorTip.setVisibility(View.VISIBLE);
                        tvErrorTip.setText(errMsg);
                    }
                });
    }

}
