/*
 * Checks the sex screen shown after a first login. With attentionFlag set in its intent, choosing
 * women and submitting must store sex 1 on user 10001 and then start the recommendation list. The
 * user record is looked up once and polled, so the check depends on the store updating that
 * object.
 */
package com.velvevia.user.login.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sex chosen after the first login is stored, then the recommended users follow. */
@RunWith(RobolectricTestRunner.class)
public class SexAct2Test {

    @Before
    public void setUp() {
        LoginTestSupport.startApp();
        LoginTestSupport.signIn();
    }

    @Test
    public void choosingTheSexStoresItAndGoesOnToTheRecommendations() throws Exception {
        // attentionFlag true is the case in which the screen goes on to the recommendations after
        // saving.
        Intent intent = new Intent().putExtra("attentionFlag", true);
        SexAct2 act = Robolectric.buildActivity(SexAct2.class, intent).setup().get();
        act.mbinding.tvWomen.performClick();
        act.mbinding.btSubmit.performClick();

        JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");
        assertTrue(await(() -> user.has("sex")));
        assertEquals(1, user.get("sex").getAsInt());
        // peekNextStartedActivity leaves the intent queued for the read on the next line.
        assertTrue(await(() -> shadowOf(act).peekNextStartedActivity() != null));
        assertEquals(RecommendAttentionListAct.class.getName(),
                shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }
}
