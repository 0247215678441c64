package com.velvevia.user.user.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 25: the day's aidou reward exchanges the reached tier's aidou for money, once a day. */
@RunWith(RobolectricTestRunner.class)
public class AidouActTest {

    @Before
    public void setUp() {
        UserTestSupport.signedIn().aidouNumber = 600;
        server.LocalBackend.store().find("users", "uid", "10001").addProperty("aidouNumber", 600);
    }

    @Test
    public void claimingExchangesTheReachedTier() throws Exception {
        AidouAct act = Robolectric.buildActivity(AidouAct.class).setup().get();
        assertTrue(await(() -> act.mbinding.btnSubmit.isEnabled()));
        act.mbinding.btnSubmit.performClick();

        JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");
        // 600 reaches the 500 tier: 500 aidou for 5 yuan
        assertTrue(await(() -> "100".equals(act.mbinding.tvAidou.getText().toString())));
        assertEquals(100, user.get("aidouNumber").getAsInt());
        assertEquals("5.00", user.get("money").getAsString());
        assertFalse(act.mbinding.btnSubmit.isEnabled());
        assertEquals("今日已领取", act.mbinding.btnSubmit.getText().toString());
    }
}
