/*
 * Bound service that owns one MediaPlayer for audio playback and exposes it to clients through an
 * AudioControl binder. onCreate makes the player, and each onBind returns a new AudioControl whose
 * methods act on that same mMp field. Either AudioControl.stop or onDestroy releases the player.
 * Control calls use mMp directly, so they belong between onCreate and stop.
 */
package com.hyphenate.easeui;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import java.util.Timer;

public class AudioService extends Service{
    private MediaPlayer mMp;
    private Timer mTimer;

    @Override
    public void onCreate() {
        super.onCreate();
        // Created with no data source. A client must set one and prepare it, for example through
        // getMediaPlayer, before start can play.
        mMp = new MediaPlayer();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Inner class instance, so every binder handed out shares this service's player.
        return new AudioControl();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stop only runs while playing. Any player not yet released is released here.
        if(mMp!=null){
            if(mMp.isPlaying()){
                mMp.stop();
            }
            mMp.release();
            mMp = null;
        }
    }

    public class AudioControl extends Binder {
        public void pause(){
            mMp.pause();
        }

        public void resume(){
            mMp.start();
        }

        /**
         * Releases mMp and clears the field. Nothing here creates a
         * new one, so this is the last call on mMp.
         */
        public void stop(){
            mMp.stop();
            mMp.release();
            mMp = null;
            if(mTimer!=null) mTimer.cancel();
        }

        public void seekTo(int i){
            mMp.seekTo(i);
        }

        public MediaPlayer getMediaPlayer(){
            return mMp;
        }

        public int getCurrentDuration(){
            // Position in milliseconds, as MediaPlayer reports it.
            return mMp.getCurrentPosition();
        }

        public boolean isPlaying(){
            return mMp.isPlaying();
        }
    }

    /**
     * Guarded by null and playing checks, so calling it after release or while paused does
     * nothing.
     */
    public void pause(){
        if(mMp!=null){
            if(mMp.isPlaying()){
                mMp.pause();
            }
        }
    }

    public void start(){
        if(!mMp.isPlaying()){
            mMp.start();
        }
    }
}
