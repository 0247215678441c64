/*
 * Covers three parts of the sign-in screen. A sign-in writes sign dates and a health value of 1 to
 * the backend record and raises the day count shown. The first task's button moves from 0/1 to 已完成
 * after the reward video. Destroying the screen ends the UpdateManager thread it starts. The
 * helper at the end lays out the task list so its first row's button can be read and tapped.
 */
package com.velvevia.user.user.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velvevia.user.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Set;

/** The daily sign-in adds the day's prize to the health value; watching the video marks its task done. */
@RunWith(RobolectricTestRunner.class)
public class SignInActTest {

    @Before
    public void setUp() {
        UserTestSupport.signedIn();
    }

    @Test
    public void signingInRaisesTheHealthValue() throws Exception {
        SignInAct act = Robolectric.buildActivity(SignInAct.class).setup().get();
        // The day count must first show 0, so that the later check for 1 shows that the sign-in
        // changed it.
        assertTrue(await(() -> act.mbinding.tvSignInDays.getText().toString().contains("0")));

        act.mbinding.btSignIn.performClick();

        JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");
        // day 1 of the round is worth 1 (seed "account".signPrizes)
        assertTrue(await(() -> user.has("signDates") && user.has("userHealthyNumber")));
        assertEquals(1, user.get("userHealthyNumber").getAsInt());
        assertTrue(await(() -> act.mbinding.tvSignInDays.getText().toString().contains("1")));
    }

    @Test
    public void watchingTheVideoMarksItsTaskDone() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        SignInAct act = Robolectric.buildActivity(SignInAct.class).setup().get();
        RecyclerView tasks = act.mbinding.rvTask;
        assertTrue(await(() -> tasks.getAdapter().getItemCount() == 3));
        assertEquals("0/1", button(tasks).getText().toString());

        // the first task: watch the reward video (it plays to its end and closes)
        button(tasks).performClick();

        assertTrue(await(() -> "已完成".contentEquals(button(tasks).getText())));
    }

    @Test
    public void leavingTheScreenEndsItsUpdateThread() throws Exception {
        // Threads alive before the screen starts are recorded, so an UpdateManager thread left
        // over from an earlier test is not mistaken for this one.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<SignInAct> screen = Robolectric.buildActivity(SignInAct.class).setup();
        // If setup started no new thread with that name, findFirst().get() throws
        // NoSuchElementException and the test fails.
        Thread update = Thread.getAllStackTraces().keySet().stream()
                .filter(t -> "UpdateManager".equals(t.getName()) && !before.contains(t)).findFirst().get();

        screen.pause().stop().destroy();

        assertTrue(await(() -> !update.isAlive()));
    }

    /** The first task's button, laid out as on a phone. */
    private static TextView button(RecyclerView tasks) {
        // The width is fixed at 1080 px and the height capped at 4000 px, then the list is laid
        // out at its measured height. Each call measures again, so the button always comes from
        // the current layout.
        tasks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        tasks.layout(0, 0, 1080, tasks.getMeasuredHeight());
        return tasks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rtvGoFinish);
    }
}
