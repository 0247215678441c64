/*
 * Sends a WeChat Pay request and reports WeChat's answer. initData creates the IWXAPI and stops
 * with a toast when it is null or WeChat is not installed. It then branches on the int "type"
 * extra: 0 builds the request from a serialized WXPayBean and the app constants, while 1 and 2
 * read it from the "payData" JSON, whose key names differ between the two. Once the request is
 * sent, a receiver finishes the activity when system dialogs close. WeChat's reply reaches onResp
 * through onNewIntent or, for a type-0 launch with no bean, through handleIntent; onResp shows a
 * toast per error code and finishes.
 */
package com.quavetro.user.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.WXPayBean;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.view.StyleToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WXPayEntryActivity extends BaseActivity  implements IWXAPIEventHandler{

    /**
     * Static and reassigned on every initData; onNewIntent and onDestroy use whichever instance
     * was stored last.
     */
    private static IWXAPI api;
    @Override
    protected void getMbinding() {

    }
    @Override
    protected void initView(Bundle savedInstanceState) {

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }


    @Override
    protected void initData() {
        api = WXAPIFactory.createWXAPI(this, AppConstant.APP_ID,false);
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
        // An absent extra reads as 0; values other than 0, 1 and 2 send nothing and leave the
        // activity open.
        int type=getIntent().getIntExtra("type",0);
        if (type==0){
            // Type 0 without a "payBean" extra is WeChat's reply, handed on to onResp. The app is
            // registered under APP_ID before the request is sent.
            WXPayBean wxBean = (WXPayBean) getIntent().getSerializableExtra("payBean");
            if (wxBean == null) {
                // handleIntent returns false when the intent is not a WeChat message, so the
                // activity closes; when it returns true, onResp finishes it.
                if (!api.handleIntent(getIntent(), this)) {
                    finish();
                }
                return;
            }
            api.registerApp(AppConstant.APP_ID);
            PayReq req = new PayReq();
            req.appId = AppConstant.APP_ID;	// 微信开放平台审核通过的应用APPID
            req.partnerId = AppConstant.APP_MCH_ID;	// 微信支付分配的商户号
            req.prepayId = wxBean.prepay_id;	// 预支付订单号，app服务器调用“统一下单”接口获取
            req.packageValue = "Sign=WXPay";// 固定值Sign=WXPay
            req.nonceStr= wxBean.rand_string;	// 随机字符串，不长于32位
            req.timeStamp=wxBean.time_stamp;	// 时间戳
            req.sign= wxBean.sign;	// 签名
            api.sendReq(req);
            registerMyReceiver();
        }else if (type==1){
            String payData=getIntent().getStringExtra("payData");
            try {
                JSONObject jsonObject=new JSONObject(payData);
                String appId = jsonObject.getString("appid");
                // The app is registered under the payload's own appid rather than
                // AppConstant.APP_ID.
                api.registerApp(appId);
                PayReq req = new PayReq();
                req.appId = appId;	// 微信开放平台审核通过的应用APPID
                req.partnerId = jsonObject.getString("partnerId");	// 微信支付分配的商户号
                req.prepayId =jsonObject.getString("prepayId");	// 预支付订单号，app服务器调用“统一下单”接口获取
                req.packageValue = jsonObject.getString("packageValue");
                req.nonceStr= jsonObject.getString("noncestr");	// 随机字符串，不长于32位
                req.timeStamp= jsonObject.getString("timestamp");	// 时间戳
                req.sign= jsonObject.getString("sign");	// 签名
                api.sendReq(req);
                registerMyReceiver();

            } catch (JSONException e) {
                e.printStackTrace();
                StyleToastUtil.showToastShort("发起支付失败");
                finish();
            }
        }else if (type==2){
            String payData=getIntent().getStringExtra("payData");
            try {
                JSONObject jsonObject=new JSONObject(payData);
                String appId = jsonObject.getString("appId");
                api.registerApp(appId);
                PayReq req = new PayReq();
                req.appId = appId;	// 微信开放平台审核通过的应用APPID
                req.partnerId = jsonObject.getString("partnerId");	// 微信支付分配的商户号
                req.prepayId =jsonObject.getString("prepayId");	// 预支付订单号，app服务器调用“统一下单”接口获取
                req.packageValue = jsonObject.getString("package");
                req.nonceStr= jsonObject.getString("nonceStr");	// 随机字符串，不长于32位
                req.timeStamp= jsonObject.getString("timeStamp");	// 时间戳
                req.sign= jsonObject.getString("sign");	// 签名
                api.sendReq(req);
                registerMyReceiver();

            } catch (JSONException e) {
                e.printStackTrace();
                StyleToastUtil.showToastShort("发起支付失败");
                finish();
            }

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
        // mHomeWatcherReceiver stays null unless a request was sent, so the check avoids
        // unregistering a receiver that was never registered.
        if (mHomeWatcherReceiver != null) unregisterReceiver(mHomeWatcherReceiver);

    }

    @Override
    public void onReq(BaseReq req) {
        MyLog.d("==>onReq "+req.getType());
        req.getType();
    }

    @Override
    public void onResp(BaseResp resp) {
        MyLog.d("==>resp.errStr="+resp.errStr);
        // Only ERR_OK posts to "pay_result", and it posts true; cancel, denial and other codes
        // only show a toast, so listeners get no false value from here.
        switch (resp.errCode){
            case BaseResp.ErrCode.ERR_OK:
                LiveDataBus.get().with("pay_result",Boolean.class).postValue(true);
                StyleToastUtil.showToastShort("支付成功");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                StyleToastUtil.showToastShort("支付取消");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                StyleToastUtil.showToastShort("支付被拒绝");
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                StyleToastUtil.showToastShort("不支持错误");
                break;
            case BaseResp.ErrCode.ERR_COMM:
                StyleToastUtil.showToastShort("errCode=-1");
                break;
            default:
                StyleToastUtil.showToastShort("未知错误，支付失败");
                break;
        }
        // Finishes for every error code, including unknown ones handled by default.
        finish();
    }


    private HomeWatcherReceiver mHomeWatcherReceiver = null;

    /**
     * As in WXEntryActivity, any ACTION_CLOSE_SYSTEM_DIALOGS broadcast finishes this activity
     * whatever its reason, which is only logged.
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
                MyLog.e("销毁WXPayEntryActivity页面");
                WXPayEntryActivity.this.finish();
            }
        }
    }
}
