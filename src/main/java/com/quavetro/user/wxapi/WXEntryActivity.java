/*
 * Entry activity for WeChat traffic that splits login from payment. Without a true "isFromPay"
 * extra, it copies the extras to SSDKWXEntryActivity and finishes. Otherwise it reads orderId and
 * originId from the "payData" JSON, opens a WeChat mini program on a pay page, and registers a
 * receiver that finishes the activity when system dialogs close. WeChat's reply arrives through
 * onNewIntent and handleIntent at onResp, which posts the mini program's status to the
 * "pay_result" LiveDataBus channel and finishes.
 */
package com.quavetro.user.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.view.StyleToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends BaseActivity  implements IWXAPIEventHandler {

    /**
     * Static, so every instance shares it; only the payment branch of initData assigns it, and
     * onNewIntent and onDestroy use it.
     */
    private static IWXAPI api;
    boolean isFromPay;
    @Override
    protected void getMbinding() {

    }
    @Override
    protected void initView(Bundle savedInstanceState) {

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that later getIntent calls see the reply rather than the
        // launching intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }


    @Override
    protected void initData() {
         // A missing extra reads as false, so any intent without the flag takes the login route.
         isFromPay=getIntent().getBooleanExtra("isFromPay",false);
         if (!isFromPay){
             //是来自登录的
             //应该使用shareSDK进行登录
             Intent intent=new Intent(this,SSDKWXEntryActivity.class);
             intent.putExtras(getIntent());
             startActivity(intent);
             finish();
             return;
         }
         //不是来自登录，是来自支付
        String code=getIntent().getStringExtra("code");
        MyLog.d("code:"+code);
        String payData=getIntent().getStringExtra("payData");
        MyLog.d("payData:"+payData);
         if (!TextUtils.isEmpty(payData)){
            try {
                JSONObject jsonObject=new JSONObject(payData);
                // getLong and getString throw JSONException when a key is missing or has the wrong
                // type, which lands in the catch below with a failure toast and finish.
                long  orderId=jsonObject.getLong("orderId");
                String  originId=jsonObject.getString("originId");
                MyLog.d("originId="+originId+"    orderId="+orderId);
                api = WXAPIFactory.createWXAPI(this, AppConstant.APP_ID);
                if (api==null){
                    StyleToastUtil.showToastShort("参数有误，支付失败");
                    finish();
                    return;
                }
                if (!api.isWXAppInstalled()){
                    StyleToastUtil.showToastShort("未安装微信");
                    finish();
                    return;
                }

                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = originId; // 填小程序原始id
                // Concatenation turns a missing "code" extra into the text null; for orderId 42
                // and code abc the path is /pages/pay/index?orderId=42&channelCode=abc.
                req.path = "/pages/pay/index?orderId="+orderId+"&channelCode="+code;//拉起小程序页面的可带参路径
                req.miniprogramType = AppConstant.miniprogramType;
                api.sendReq(req);
                // The receiver is registered only after the request is sent, so earlier exits
                // leave mHomeWatcherReceiver null.
                registerMyReceiver();

            } catch (JSONException e) {
                MyLog.e(e.toString());
                StyleToastUtil.showToastShort("支付失败");
                finish();
            }
         }else {
             StyleToastUtil.showToastShort("支付失败");
             finish();
         }
    }
    /**
     * 注册 广播接收器,监听home键切换到后台
     */
    private void registerMyReceiver() {
        mHomeWatcherReceiver = new HomeWatcherReceiver();
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(mHomeWatcherReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (api != null){
            api.detach();
        }
        // The null check skips unregistering when the payment request was never sent.
        if (mHomeWatcherReceiver != null) unregisterReceiver(mHomeWatcherReceiver);

    }

    @Override
    public void onReq(BaseReq req) {
        MyLog.d("==>onReq "+req.getType());
        req.getType();
    }

    @Override
    public void onResp(BaseResp resp) {
        MyLog.d("onResp:"+resp.errCode);
        // Responses of other types are only logged and do not finish the activity.
        if(resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData = launchMiniProResp.extMsg; //对应小程序组件 <button open-type="launchApp"> 中的 app-parameter 属性
            MyLog.d( "extraData:"+extraData);
            try {
                JSONObject jsonObject=new JSONObject(TextUtils.isEmpty(extraData) ? "{}" : extraData);
                // extMsg is JSON with an int status and a string msg. Status 1 posts true; any
                // other value, or a missing or unreadable extMsg, posts false.
                int  status=jsonObject.getInt("status");
                // "msg" must also be present: if it is missing, getString throws and false is
                // posted even when status is 1.
                String  msg=jsonObject.getString("msg");
                if (status==1){
                    LiveDataBus.get().with("pay_result",Boolean.class).postValue(true);
                }else {
                    LiveDataBus.get().with("pay_result",Boolean.class).postValue(false);
                }
            } catch (JSONException e) {
                MyLog.e(e.toString());
                LiveDataBus.get().with("pay_result",Boolean.class).postValue(false);
            }
            finish();
        }

    }


    private HomeWatcherReceiver mHomeWatcherReceiver = null;

    /**
     * Inner (non-static) so it can finish the enclosing activity. Every
     * ACTION_CLOSE_SYSTEM_DIALOGS broadcast finishes it, whatever its reason, which is only
     * logged.
     */
    public class HomeWatcherReceiver extends BroadcastReceiver {
        private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
        private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

        @Override
        public void onReceive(Context context, Intent intent) {
            String intentAction = intent.getAction();
            MyLog.e( "intentAction =" + intentAction);
            if (TextUtils.equals(intentAction, Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                MyLog.e("reason =" + reason);
                MyLog.e("销毁WXEntryActivity页面");
                WXEntryActivity.this.finish();
            }
        }
    }
}
