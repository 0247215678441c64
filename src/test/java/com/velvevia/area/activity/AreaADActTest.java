/*
 * Walks the area-ad flow: the ad entry on my territories opens the ad list, whose one row starts
 * AreaADAct with territoryAdId 501. A gallery picture is picked there and submitted, after which
 * the backend's territory 501 must list an uploaded image. Each screen is built by hand from the
 * intent the screen before it started, and await covers each asynchronous load, dialog close and
 * finish.
 */
package com.velvevia.area.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.velvevia.area.R;
import com.velvevia.common.Gallery;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A picture picked for my area's ad is uploaded and becomes the area's picture. */
@RunWith(RobolectricTestRunner.class)
public class AreaADActTest {

    @Before
    public void setUp() {
        AreaTestSupport.start();
    }

    @Test
    public void thePickedPictureBecomesTheAreasAd() throws Exception {
        // Gallery is prepared before any screen opens, ahead of the pickThePicture call below.
        Gallery.holdsAPicture();
        MyAreaAct mine = Robolectric.buildActivity(MyAreaAct.class).setup().get();
        assertTrue(await(() -> AreaTestSupport.count(mine.mbinding.recyclerView) == 1));
        mine.mbinding.tvAreaAd.performClick();
        MyAreaListAct list = Robolectric.buildActivity(MyAreaListAct.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        assertTrue(await(() -> AreaTestSupport.count(list.mbinding.recyclerView) == 1));
        AreaTestSupport.row(list.mbinding.recyclerView, 0).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(501, next.getIntExtra("territoryAdId", 0));

        AreaADAct act = Robolectric.buildActivity(AreaADAct.class, next).setup().get();
        // with 原图 ticked: the picker keeps a compressed copy only inside the app's own folder (data/user/...), which
        // the test's folder is not
        Gallery.pickThePicture(act, act.mbinding.rfl, true);
        // Submit is clicked only after the dialog left by the pick has closed, so the picked
        // picture is in place first.
        assertTrue(await(() -> !ShadowDialog.getLatestDialog().isShowing()));
        act.findViewById(R.id.tvSubmit).performClick();
        assertTrue(await(act::isFinishing));
        String picture = AreaTestSupport.territory(501).getAsJsonArray("imageUrlList").get(0).getAsString();
        assertTrue(picture, picture.contains("/static/upload/"));
    }
}
