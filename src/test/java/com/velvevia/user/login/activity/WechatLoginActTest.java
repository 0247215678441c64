/*
 * Checks the login screen opened from the start path. With its agreement box not ticked, tapping
 * llOneLogin must start nothing. Tapping tvPsd must open LoginAct with type 2, and the checkbox
 * must stay visible.
 */
package com.velvevia.user.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.velvevia.user.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The WeChat login screen the start path opens; phone login is chosen from it. */
@RunWith(RobolectricTestRunner.class)
public class WechatLoginActTest {

    @Before
    public void setUp() {
        LoginTestSupport.startApp();
    }

    @Test
    public void oneTapNeedsTheAgreementAndPhoneLoginOpensLoginAct() {
        WechatLoginAct act = Robolectric.buildActivity(WechatLoginAct.class).setup().get();
        // not agreed: nothing starts
        act.findViewById(R.id.llOneLogin).performClick();
        // A null here means the tap queued no intent, so the one-tap login was refused.
        assertNull(shadowOf(act).getNextStartedActivity());

        act.findViewById(R.id.tvPsd).performClick();
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(LoginAct.class.getName(), next.getComponent().getClassName());
        // getIntExtra falls back to 0 when the extra is absent, so this passes only if type 2 is
        // actually passed.
        assertEquals(2, next.getIntExtra("type", 0));
        assertEquals(View.VISIBLE, act.findViewById(R.id.checkbox).getVisibility());
    }
}
