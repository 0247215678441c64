/*
 * Checks the invite page. With invite code HX10001 on the signed-in user and two users whose
 * parentUid is 10001, the page must show 2 invites and a 10% ratio. Tapping invite opens a dialog
 * whose QR option starts PosterAct. Once a poster page is in the pager, Gallery is prepared, and
 * saving must leave a non-empty saved value.
 */
package com.velvevia.user.user.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.velvevia.common.Gallery;
import com.velvevia.user.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.Reply;

/** The invite page counts the friends the user invited; its QR code leads to the posters, one saved. */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendActTest {

    @Before
    public void setUp() {
        UserTestSupport.signedIn().inviteCode = "HX10001";
        server.LocalBackend.store().add("users", Reply.obj("uid", "10002", "phone", "13800000002", "parentUid", "10001"));
        server.LocalBackend.store().add("users", Reply.obj("uid", "10003", "phone", "13800000003", "parentUid", "10001"));
    }

    @Test
    public void countsTheInvitedFriendsAndSavesAPoster() throws Exception {
        InviteFriendAct act = Robolectric.buildActivity(InviteFriendAct.class).setup().get();
        assertTrue(await(() -> "2".equals(act.mbinding.tvInviteNum.getText().toString())));
        // The ratio is read right after the count appears, so it must already be set by then.
        assertEquals("10%", act.mbinding.tvRobRedRatio.getText().toString());

        // 立即邀请, then the QR code: the posters
        act.mbinding.tvInvite.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_qr_code).performClick();
        PosterAct poster = Robolectric.buildActivity(PosterAct.class, shadowOf(act).getNextStartedActivity()).setup().get();
        // Saving waits until flBody is found in the pager, that is, until a poster page has been
        // created.
        assertTrue(await(() -> poster.mbinding.bannerViewPager.getViewPager().findViewById(R.id.flBody) != null));
        // Gallery is prepared before the save click so that the saved result can be checked
        // afterwards.
        Gallery.holdsAPicture();
        poster.mbinding.tvSavePoster.performClick();

        // saved is checked for length too, so a non-null but empty value still fails.
        assertTrue(await(() -> Gallery.saved != null && Gallery.saved.length() > 0));
    }
}
