/*
 * Checks the re-login screen, which reads a cached display name from preferences under the key
 * wx_name and offers another way to log in. setUp stores the name after startApp, so it is in
 * place when the screen is created. The test then clicks the matching text among the root's direct
 * children and expects LoginAct to be started.
 */
package com.velvevia.user.login.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavetro.user.HadApplication;
import com.velvevia.common.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Re-login with the cached WeChat name, or another way. */
@RunWith(RobolectricTestRunner.class)
public class WechatCacheLoginActTest {

    @Before
    public void setUp() {
        LoginTestSupport.startApp();
        // The key must be the one the screen reads; this value is what tvUserName is compared
        // against.
        SPUtil.setString(HadApplication.getApplication(), "wx_name", "小明");
    }

    @Test
    public void showsTheCachedNameAndOffersOtherLogins() {
        WechatCacheLoginAct act = Robolectric.buildActivity(WechatCacheLoginAct.class).setup().get();
        assertEquals("小明", act.mbinding.tvUserName.getText().toString());
        // 其他方式登录
        ViewGroup root = (ViewGroup) act.mbinding.getRoot();
        // Only direct children of the root are searched. If the text is nested or absent, nothing
        // is clicked, getNextStartedActivity returns null and the test fails on getComponent.
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            if (v instanceof TextView && "其他方式登录".contentEquals(((TextView) v).getText())) v.performClick();
        }
        assertEquals(LoginAct.class.getName(),
                shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }
}
