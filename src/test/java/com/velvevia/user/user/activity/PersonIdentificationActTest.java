/*
 * Walks from the settings screen to identity verification and picks a gallery picture for each
 * side of the ID card. It then fills in the name and number, ticks the checkbox and submits. Last,
 * it checks that the backend record holds the new status and name.
 */
package com.velvevia.user.user.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.velvevia.common.Gallery;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Both sides of the ID card picked and read, name and number typed, the identity submitted. */
@RunWith(RobolectricTestRunner.class)
public class PersonIdentificationActTest {

    @Before
    public void setUp() throws Exception {
        UserTestSupport.signedIn();
        Gallery.holdsAPicture();
    }

    @Test
    public void theIdentityIsSubmittedWithBothSides() throws Exception {
        SetAct set = Robolectric.buildActivity(SetAct.class).setup().get();
        set.mbinding.rlId.performClick();
        PersonIdentificationAct act = Robolectric.buildActivity(PersonIdentificationAct.class,
                shadowOf(set).getNextStartedActivity()).setup().get();
        Gallery.pickThePicture(act, act.mbinding.ivFace);
        // The test reads this same object after submitting and expects the backend's changes to
        // appear in it.
        JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");
        // The second side is picked only after the first has been stored and its dialog has
        // closed, so each count is checked on its own.
        assertTrue(await(() -> read(1)));
        Gallery.pickThePicture(act, act.mbinding.ivBack);
        assertTrue(await(() -> read(2)));

        act.mbinding.edtName.setText("张三");
        act.mbinding.edtIdNumber.setText("110101199003071234");
        act.mbinding.checkbox.performClick();
        act.mbinding.btnSubmit.performClick();

        assertTrue(await(act::isFinishing));
        assertEquals(2, user.get("idStatus").getAsInt());
        assertEquals("张三", user.get("idName").getAsString());
    }

    /** The pictures uploaded, checked and read (the screen's loading dialog gone). */
    private static boolean read(int pictures) {
        // Counts every entry in the files collection, so it relies on the fresh backend holding no
        // files before the test.
        return server.LocalBackend.store().filter("files", f -> true).size() == pictures
                && !ShadowDialog.getLatestDialog().isShowing();
    }
}
