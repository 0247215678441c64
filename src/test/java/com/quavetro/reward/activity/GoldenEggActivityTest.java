package com.quavetro.reward.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quavetro.reward.R;
import com.quavetro.reward.view.GoldenEggView;
import com.quavetro.user.HadApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Taps on the egg take its life down, the live top 3 shows the user, and the broken egg gives the user the first prize. */
@RunWith(RobolectricTestRunner.class)
public class GoldenEggActivityTest {

    @Before
    public void setUp() {
        RewardTestSupport.start();
        // the host is told of the app's res/raw sounds (the egg's music)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        com.google.gson.JsonObject reward = server.LocalBackend.store().object("reward");
        reward.addProperty("eggLife", 3);
        reward.getAsJsonArray("eggSessions").add(server.Reply.obj("activityId", 1, "sessionId", 9, "sessionName", "全天场",
                "startMinute", 0, "endMinute", 1440));
    }

    /** Runs the screen's one-second loops (reports, ranking, countdown) until the condition holds. */
    private static boolean seconds(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 10 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            await(condition);
        }
        return condition.getAsBoolean();
    }

    @Test
    public void theBrokenEggGivesTheTopSmasherThePrize() throws Exception {
        Intent intent = new Intent(HadApplication.getApplication(), GoldenEggActivity.class)
                .putExtra("activityId", 1).putExtra("sessionId", 9);
        GoldenEggActivity act = Robolectric.buildActivity(GoldenEggActivity.class, intent).setup().get();
        assertTrue(await(() -> act.mbinding.progressBar.getMax() == 3 && RewardTestSupport.count(act.mbinding.recyclerView) == 3));

        for (int i = 0; i < 3; i++) act.mbinding.goldenView.performClick();
        assertTrue(seconds(() -> act.mbinding.progressBar.getProgress() == 0));
        assertTrue(seconds(() -> "测试用户".contentEquals(act.mbinding.tvName1.getText())));
        assertTrue(seconds(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.prize_name) != null));
        TextView prize = ShadowDialog.getLatestDialog().findViewById(R.id.prize_name);
        assertEquals("奖品: 电饭煲", prize.getText().toString());
    }

    /** The app builds the egg only from its layout; one built in code (one-argument constructor) also shows the hand and takes a hit. */
    @Test
    public void anEggBuiltInCodeShowsTheHandAndTakesAHit() {
        GoldenEggView egg = new GoldenEggView(HadApplication.getApplication());
        egg.ready();
        assertEquals(View.VISIBLE, egg.findViewById(R.id.hand).getVisibility());
        egg.smash(12.5);
        assertEquals(View.INVISIBLE, egg.findViewById(R.id.hand).getVisibility());
        assertEquals("-12", ((TextView) egg.getChildAt(egg.getChildCount() - 1)).getText().toString());
    }
}
