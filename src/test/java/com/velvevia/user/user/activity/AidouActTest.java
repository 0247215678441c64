/*
 * Checks the aidou reward screen opened from MyAssetAct. The user starts with 600 aidou in both
 * the app's user info and the store, and two ad tasks are listed. The claim button stays disabled
 * until each task has been clicked and recorded in aidouTasksDone. Claiming then exchanges the
 * reached tier, leaving 100 aidou and money "5.00", and disables the button under its done label.
 */
package com.velvevia.user.user.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velvevia.user.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The day's ad tasks watched, the reward exchanges the reached tier's aidou for money, once a day. */
@RunWith(RobolectricTestRunner.class)
public class AidouActTest {

    @Before
    public void setUp() {
        // 600 is set in both copies, the app-side info and the stored record, so that the two
        // agree.
        UserTestSupport.signedIn().aidouNumber = 600;
        server.LocalBackend.store().find("users", "uid", "10001").addProperty("aidouNumber", 600);
    }

    @Test
    public void claimingExchangesTheReachedTier() throws Exception {
        MyAssetAct asset = Robolectric.buildActivity(MyAssetAct.class).setup().get();
        asset.mbinding.IVAiDou.performClick();
        AidouAct act = Robolectric.buildActivity(AidouAct.class, shadowOf(asset).getNextStartedActivity()).setup().get();
        RecyclerView tasks = act.mbinding.rvTask;
        assertTrue(await(() -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() == 2));
        assertFalse(act.mbinding.btnSubmit.isEnabled());
        // each task: its video ad plays to the end and closes
        for (int i = 0; i < 2; i++) {
            // Nothing is laid out unless asked. The list is measured at exactly 1080 wide and at
            // most 4000 high and then laid out on every pass; without this,
            // findViewHolderForAdapterPosition can return null.
            tasks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            tasks.layout(0, 0, 1080, tasks.getMeasuredHeight());
            tasks.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.rtv_go_finish).performClick();
            // The lambda can only capture an effectively final value, hence the copy of i. After
            // task i the map must hold i+1 entries: 1, then 2.
            int done = i + 1;
            JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");
            assertTrue(await(() -> user.has("aidouTasksDone") && user.getAsJsonObject("aidouTasksDone").size() == done));
        }
        assertTrue(await(() -> act.mbinding.btnSubmit.isEnabled()));
        act.mbinding.btnSubmit.performClick();

        JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");
        // 600 reaches the 500 tier: 500 aidou for 5 yuan
        assertTrue(await(() -> "100".equals(act.mbinding.tvAidou.getText().toString())));
        // The arithmetic is 600 − 500 = 100 aidou left, and the 500 spent become 5.00 in money,
        // that is 100 aidou per yuan at this tier.
        assertEquals(100, user.get("aidouNumber").getAsInt());
        assertEquals("5.00", user.get("money").getAsString());
        // After the claim the button is disabled again, which is how the once-a-day limit shows.
        assertFalse(act.mbinding.btnSubmit.isEnabled());
        assertEquals("今日已领取", act.mbinding.btnSubmit.getText().toString());
    }
}
