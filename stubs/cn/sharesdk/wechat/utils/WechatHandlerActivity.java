/*
 * Stand-in for cn.sharesdk.wechat.utils.WechatHandlerActivity of ShareSDK (MobTech), which the
 * registry does not serve. A plain stand-in that lets the code run: the activity WeChat's reply
 * reaches. No share or sign-in is ever waiting for a reply in this build, so it closes at once.
 */
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
