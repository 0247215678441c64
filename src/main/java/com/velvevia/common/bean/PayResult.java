package com.velvevia.common.bean;

/**
 * Returned by get. Only status is mapped, and the other keys in the example are dropped.
 */
public class PayResult {
    /**
     * payChannelCode : wx_pub
     * id : 26
     * payOrderId : 85
     * orderNo : 778888888
     * payExtension : {"appId":"YOUR_WECHAT_APP_ID","nonceStr":"NONCE_PLACEHOLDER","package":"Sign=WXPay","paySign":"SIGN_PLACEHOLDER","signType":"MD5","timeStamp":"1640920211"}
     * createTime : 2021-12-31 15:50:12
     * status : 0
     */
    public int status;
}
