/*
 * Tests EaseShowLocalAudioActivity through both actionStart forms, a path String and a Uri. Each
 * test first gives ShadowMediaPlayer a 5000 ms media info for the file and registers a created
 * AudioService's binder with the shadow application so that binding connects. It then builds the
 * activity from the intent actionStart started and idles the main looper. The test checks that the
 * player is playing the file and, for the String form, that the seek bar spans the full duration.
 */
package com.hyphenate.easeui.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.widget.SeekBar;

import com.hyphenate.easeui.AudioService;
import com.hyphenate.easeui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/**
 * The local audio player: started with a file's path, it binds the audio service and plays the file.
 */
@RunWith(RobolectricTestRunner.class)
public class EaseShowLocalAudioActivityTest {

    @Test
    public void playsTheGivenAudio() {
        Application app = RuntimeEnvironment.getApplication();
        String path = "file:///storage/emulated/0/Music/voice_1.amr";
        // The shadow player rejects a data source that has no registered info. MediaInfo(5000, 0)
        // gives a 5000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(path)),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        // the system binds the app's AudioService
        AudioService service = Robolectric.buildService(AudioService.class).create().get();
        // Binding to AudioService's component now hands back this service's binder in the same
        // process.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, AudioService.class), service.onBind(null));

        // its caller, an activity (the player's own float view), starts it with the path as a string
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The started intent is read from the caller's shadow and used to build the player, so the
        // player gets exactly what actionStart put in.
        EaseShowLocalAudioActivity.actionStart(caller, path, "voice_1.amr", "msg-1");
        Intent started = shadowOf(caller).getNextStartedActivity();
        EaseShowLocalAudioActivity activity =
                Robolectric.buildActivity(EaseShowLocalAudioActivity.class, started).setup().get();
        // 100 ms of idle lets the service connection and the player's prepare and start callbacks
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        MediaPlayer player = activity.getMediaPlayer();
        // The path string parsed as a Uri must equal the source the activity set on its player.
        assertEquals(DataSource.toDataSource(app, Uri.parse(path)), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        // The seek bar's maximum is the 5000 ms duration registered above.
        assertEquals(5000, ((SeekBar) activity.findViewById(R.id.viewSb)).getMax());
    }

    @Test
    public void playsTheAudioGivenAsAUri() {
        Application app = RuntimeEnvironment.getApplication();
        Uri uri = Uri.parse("file:///storage/emulated/0/Music/voice_2.amr");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), new ShadowMediaPlayer.MediaInfo(5000, 0));
        AudioService service = Robolectric.buildService(AudioService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, AudioService.class), service.onBind(null));

        // the other actionStart form takes the file as a Uri
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        EaseShowLocalAudioActivity.actionStart(caller, uri, "voice_2.amr", "msg-2");
        EaseShowLocalAudioActivity activity = Robolectric.buildActivity(EaseShowLocalAudioActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // The Uri form is accepted: the activity stays open and plays.
        assertFalse(activity.isFinishing());
        assertTrue(activity.getMediaPlayer().isPlaying());
    }
}
