/*
 * Drives the record screen with Robolectric against the local backend that RedPacketTestSupport
 * prepares. The test waits until the received-packets fragment's list holds two rows, checks the
 * withdraw button, clicks it and reads the next activity started. The user fields must be set only
 * after start(), because start() replaces the application's UserInfoBean.
 */
package com.quavetro.redpacket.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.quavetro.user.HadApplication;
import com.velvevia.user.user.activity.PersonIdentificationAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.redpacket.fragment.RobRedPacketRecordFr;

/** My red-packet records list the packets the user received; 去提现 leads a user with no identity check to it. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketRecordActTest {

    @Before
    public void setUp() {
        RedPacketTestSupport.start();
        // This is set after start(), since start() installs a new UserInfoBean and a value set
        // earlier would be lost with the old bean.
        HadApplication.getApplication().getUserInfoBean().userType = 1;
    }

    @Test
    public void theReceivedPacketsAreListedAndWithdrawStartsWithTheIdentityCheck() throws Exception {
        RedPacketRecordAct act = Robolectric.buildActivity(RedPacketRecordAct.class).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        // The fragment, its view and its adapter appear asynchronously, so the lookup runs inside
        // await. The found list goes into a one-element array, because a lambda cannot reassign a
        // local variable.
        assertTrue(await(() -> {
            for (Fragment f : act.getSupportFragmentManager().getFragments()) {
                if (f instanceof RobRedPacketRecordFr && f.getView() != null) list[0] = f.getView().findViewById(com.quavetro.redpacket.R.id.recyclerView);
            }
            return list[0] != null && RedPacketTestSupport.count(list[0]) == 2;
        }));
        // row() lays the window out at 1080×1920 first, so a non-null holder at position 1 means
        // the second row is actually bound and not only counted.
        assertTrue(RedPacketTestSupport.row(list[0], 1) != null);
        assertEquals(View.VISIBLE, act.mbinding.btnToWithdraw.getVisibility());

        // This is cleared so that the intent read below is the one the click starts, not one left
        // over from setting up the activity.
        shadowOf(HadApplication.getApplication()).clearNextStartedActivities();
        act.mbinding.btnToWithdraw.performClick();
        Intent[] next = new Intent[1];
        assertTrue(await(() -> (next[0] = shadowOf(HadApplication.getApplication()).getNextStartedActivity()) != null));
        assertEquals(PersonIdentificationAct.class.getName(), next[0].getComponent().getClassName());
    }
}
