/*
 * Draws a floating mini player for local audio and keeps it in step with the MediaPlayer of the
 * hosting EaseShowLocalAudioActivity. init inflates the layout and installs a magnet listener that
 * acts on taps according to their code and passes taps and removals on to an optional
 * OnEventClick. A Handler loop polls the player every 500 ms once initView or addMessage starts
 * it, updating the progress wheel and the play/pause icon, and removeMessage stops it. The view's
 * context must be that activity for polling to have any effect.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.ui.EaseShowLocalAudioActivity;
import com.velvevia.common.view.ProgressWheel;
import com.velvevia.common.view.floatingview.FloatingMagnetView;
import com.velvevia.common.view.floatingview.FloatingView;
import com.velvevia.common.view.floatingview.MagnetViewListener;

public class EaseFloatView extends FloatingMagnetView {
    private final Context context;
    private View view;
    /**
     * Mirrors playback: it is flipped by a tap with code 1 and overwritten on every poll with the
     * player's real state, so a toggle that doesn't change playback is undone within 500 ms.
     */
    private boolean isPlay = true;
    private final String imgUrl = "";
    private ImageView viewIv;
    private ImageView viewCancelIv;
    private ImageView viewStatusIv;
    private ProgressWheel viewPw;
    private OnEventClick mOnEventClick;
    public void setOnEventClick(OnEventClick mOnEventClick) {
        this.mOnEventClick = mOnEventClick;
    }
    
    public EaseFloatView(Context context) {
        this(context, null);
    }
    
    public EaseFloatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    
    public EaseFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }
    
    private void init() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.ease_floating_play, this, true);
        viewStatusIv = view.findViewById(R.id.viewStatusIv);
        viewIv = view.findViewById(R.id.viewIv);
        viewCancelIv = view.findViewById(R.id.viewCancelIv);
        viewPw = view.findViewById(R.id.viewPw);
        setMagnetViewListener(new MagnetViewListener() {
            @Override
            public void onRemove(FloatingMagnetView magnetView) {
                if (mOnEventClick != null) {
                    mOnEventClick.onRemove(magnetView);
                }
            }
            
            @Override
            public void onClick(FloatingMagnetView magnetView, int sta) {
                // Code 0 only forwards the tap, 1 toggles the play/pause icon, and any other code
                // removes the floating view before forwarding.
                if (sta != 0) {
                    if (sta == 1) {
                        isPlay = !isPlay;
                        if (isPlay) {
                            viewStatusIv.setImageResource(R.mipmap.ic_float_pause);
                        } else {
                            viewStatusIv.setImageResource(R.mipmap.ic_float_play);
                        }
                    } else {
                        FloatingView.get().remove();
                    }
                }
                if (mOnEventClick != null) {
                    mOnEventClick.onClick(magnetView, sta);
                }
            }
        });
    }
    
    
    
    /**
     * Each what==0 message refreshes once and queues the next one 500 ms later, so a single
     * sendEmptyMessage starts an endless chain; calling initView or addMessage again while it runs
     * adds a second chain.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                getStatus();
                handler.sendEmptyMessageDelayed(0, 500);
            }
        }
    };
    public void initView() {
        handler.sendEmptyMessage(0);
    }
    
    public void getStatus() {
        try {
            // A context that isn't EaseShowLocalAudioActivity throws ClassCastException, which the
            // catch below swallows, so the view never updates.
            MediaPlayer mediaPlayer = ((EaseShowLocalAudioActivity) context).getMediaPlayer();
            if (mediaPlayer == null) {
                return;
            }
            int all = mediaPlayer.getDuration();
            int now = mediaPlayer.getCurrentPosition();
            if (mediaPlayer.isPlaying()) {
                // Maps the position onto the wheel's 0-360 scale, e.g. 30000 of 120000 ms gives
                // 90; a zero duration throws ArithmeticException into the catch.
                viewPw.setProgress(now * 360 / all);
                isPlay = true;
                if (viewStatusIv != null) {
                    viewStatusIv.setImageResource(R.mipmap.ic_float_pause);
                }
            } else {
                isPlay = false;
                // When stopped, the wheel is filled only if playback sits exactly at the end; a
                // pause mid-track leaves the last progress shown.
                if (now == all) {
                    viewPw.setProgress(360);
                }
                if (viewStatusIv != null) {
                    viewStatusIv.setImageResource(R.mipmap.ic_float_play);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void removeMessage() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
    
    public void addMessage() {
        if (handler != null) {
            handler.sendEmptyMessage(0);
        }
    }
    
    public void setVisible(int visible) {
    
    }
    
    public interface OnEventClick {
        void onRemove(FloatingMagnetView magnetView);
        void onClick(FloatingMagnetView magnetView, int sta);
    }
    
}
