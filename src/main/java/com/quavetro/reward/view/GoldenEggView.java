/*
 * Custom FrameLayout that animates the smashing of an egg. The egg image steps through six stages,
 * a hammer swings in three frames, a light flashes, and each hit floats up a fading damage number.
 * A handler on the creating thread drives the frame loops: message 1 plays the hammer swing and,
 * on its second frame, starts message 2, the light flash. setProcess picks the egg image and arms
 * a longer spin flash when the stage changes to a non-zero one. smash triggers one hit unless
 * setFinish has marked the egg done, and ready shows a pulsing hand prompt until smash or setStart
 * hides it.
 */
package com.quavetro.reward.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.quavetro.reward.R;

import java.text.DecimalFormat;

public class GoldenEggView extends FrameLayout {
    private Context context;
    private ImageView eggView;
    private ImageView hammerView;
    private ImageView lightView;
    private ImageView hand;
    /**
     * Set by setFinish and cleared by setStart. While it is true, smash does nothing.
     */
    private boolean isEnd = false;
    /**
     * Set when setProcess moves to a new stage above 0. The next flash then plays the nine-frame
     * spin instead of the three-frame flash, and clears this flag at the end.
     */
    private boolean toggles = false; //翻转
    /**
     * Last stage given to setProcess, used to detect a change of stage.
     */
    private int lastP = 0;
    private int level;
    /**
     * Pulses the hand between full size and 80%, reversing every 500 ms, until it is canceled.
     */
    private ScaleAnimation scaleAnimation;
    /**
     * Indexed by stage 0 to 5. Index 5 is also the image that setFinish shows.
     */
    private final int[] eggRes = {
            R.mipmap.ic_egg_1,
            R.mipmap.ic_egg_2,
            R.mipmap.ic_egg_3,
            R.mipmap.ic_egg_4,
            R.mipmap.ic_egg_5,
            R.mipmap.ic_egg_6,
    };
    /**
     * Swing frames in play order. Index 0 doubles as the resting frame.
     */
    private final int[] hammerRes = {
            R.mipmap.ic_hammer_3,
            R.mipmap.ic_hammer_2,
            R.mipmap.ic_hammer_1
    };
    /**
     * Frames 0 to 2 make the short flash, and frames 3 to 11 make the spin flash.
     */
    private final int[] lightRes = {
            R.mipmap.ic_light_1,
            R.mipmap.ic_light_2,
            R.mipmap.ic_light_3,
            R.mipmap.ic_light_4,
            R.mipmap.ic_light_5,
            R.mipmap.ic_light_6,
            R.mipmap.ic_light_7,
            R.mipmap.ic_light_8,
            R.mipmap.ic_light_9,
            R.mipmap.ic_light_10,
            R.mipmap.ic_light_11,
            R.mipmap.ic_light_12
    };
    /**
     * Frame counters for the short flash and the spin flash. Each is reset to 0 when its flash
     * finishes.
     */
    private int lightStep = 0;
    private int lightSpinStep = 0;
    /**
     * Milliseconds between hammer frames.
     */
    private final int duration = 40;
    private int hammerStep;

    /**
     * Every constructor ends in the three-argument one, which inflates the layout and looks up the
     * child views.
     */
    public GoldenEggView(Context context) {
        this(context, null);
    }
    public GoldenEggView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public GoldenEggView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate(context, R.layout.view_golden_egg,this);
        eggView = findViewById(R.id.egg);
        hammerView = findViewById(R.id.hammer);
        lightView = findViewById(R.id.light);
        hand = findViewById(R.id.hand);
        // The last two ScaleAnimation arguments are an absolute pivot in pixels, taken from the
        // hand's measured size at this point.
        int height = hand.getMeasuredHeight();
        int width = hand.getMeasuredWidth();
        scaleAnimation = new ScaleAnimation(
                1.0f, 0.8f,
                1.0f, 0.8f,
                width/2,
                height/2);
        scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);
        scaleAnimation.setDuration(500);
        scaleAnimation.setRepeatCount(ScaleAnimation.INFINITE);
    }
    /**
     * Hides the hand and the hammer, stops the pulse and shows the last egg image. smash ignores
     * calls until setStart.
     */
    public void setFinish(){
        isEnd = true;
        hand.setVisibility(INVISIBLE);
        hammerView.setVisibility(INVISIBLE);
        scaleAnimation.cancel();
        eggView.setImageResource(eggRes[5]);
    }
    public void setStart(){
        isEnd = false;
        hand.setVisibility(INVISIBLE);
        scaleAnimation.cancel();
        hammerView.setVisibility(VISIBLE);
    }
    /**
     * Starts one hammer swing and floats the damage value d.
     */
    public void smash(double d){
        if (!isEnd){
            handler.sendEmptyMessage(1);
            hand.setVisibility(INVISIBLE);
            scaleAnimation.cancel();
            hammerView.setVisibility(VISIBLE);
            textAnimator(d);
        }
    }
    /**
     * The pulse repeats without end until smash, setStart or setFinish cancels it.
     */
    public void ready(){
        hand.setVisibility(VISIBLE);
        hammerView.setVisibility(INVISIBLE);
        hand.startAnimation(scaleAnimation);
    }
    /**
     * Values outside 0 to 5 are ignored. For example, going from 0 to 2 sets toggles, 2 to 2 does
     * not, and 2 to 0 updates the image without setting it.
     */
    public void setProcess(int process){
        if (process >= 0 && process <= 5){
            eggView.setImageResource(eggRes[process]);
            if (process != lastP){
                if (process > 0){
                    toggles = true;
                }
            }
            lastP = process;
        }
    }
    /**
     * Adds a new TextView for each hit, showing d formatted with the pattern "#" behind a minus
     * sign, so 12.6 shows "-13". The text is placed 20 dp from the left and 100 dp from the top,
     * then rises 400 px while it fades out over 500 ms.
     */
    private void textAnimator(double d){
        TextView tv = new TextView(context);
        try {
            DecimalFormat df = new DecimalFormat("#");
            tv.setText("-"+df.format(d));
        }catch (Exception e){
            e.printStackTrace();
            tv.setText("-"+d);
        }
        tv.setTextSize(25);
        tv.setTextColor(ContextCompat.getColor(getContext(),R.color.text_fdaa2e));
        this.addView(tv);
        // addView with no parameters gives FrameLayout's default LayoutParams, so this cast holds.
        FrameLayout.LayoutParams mLayoutParams = (LayoutParams) tv.getLayoutParams();
        mLayoutParams.leftMargin = dp2Px(20);
        mLayoutParams.topMargin = dp2Px(100);
        tv.setLayoutParams(mLayoutParams);
        TranslateAnimation tl = new TranslateAnimation(
                0.0f, 0.0f,
                0.0f, -400f);

        AlphaAnimation aa = new AlphaAnimation(1.0f, 0.0f);

        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(aa);
        animationSet.addAnimation(tl);
        animationSet.setDuration(500);
        animationSet.setFillAfter(true);
        animationSet.setRepeatCount(0);
        tv.startAnimation(animationSet);
    }
    private final Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what){
                case 1:
                    // Steps 0, 1 and 2 show hammerRes[0], [1] and [2], 40 ms apart. After frame 1,
                    // hammerStep reaches 2 and the light starts. At step 3 the hammer returns to
                    // frame 0, the light is hidden and the counter resets.
                    int i = hammerStep % hammerRes.length;
                    if (hammerStep < 3){
                        hammerView.setImageResource(hammerRes[i]);
                        hammerStep++;
                        handler.sendEmptyMessageDelayed(1,duration);
                        if (hammerStep == 2){
                            handler.sendEmptyMessage(2);
                        }
                    }else {
                        hammerView.setImageResource(hammerRes[0]);
                        lightView.setVisibility(INVISIBLE);
                        hammerStep = 0;
                    }
                    break;
                case 2:
                    if (toggles){
                        // Spin flash: lightSpinStep 0 to 8 maps to frames 3 to 11, 20 ms apart.
                        // Afterwards toggles clears, so later flashes are short until the next
                        // change of stage.
                        int spinIndex = (lightSpinStep % 9) + 3;
                        if (lightSpinStep < 9){
                            lightView.setVisibility(VISIBLE);
                            lightView.setImageResource(lightRes[spinIndex]);
                            lightSpinStep++;
                            handler.sendEmptyMessageDelayed(2,20);
                        }else {
                            toggles = false;
                            lightSpinStep = 0;
                            lightView.setVisibility(INVISIBLE);
                        }
                    }else {
                        // Short flash: frames 0 to 2, 20 ms apart, then hidden.
                        int index = lightStep % 3;
                        if (lightStep < 3){
                            lightView.setVisibility(VISIBLE);
                            lightView.setImageResource(lightRes[index]);
                            lightStep++;
                            handler.sendEmptyMessageDelayed(2,20);
                        }else {
                            lightStep = 0;
                            lightView.setVisibility(INVISIBLE);
                        }
                    }
                    break;
            }
        }
    };
    /**
     * Rounds to the nearest pixel. For example, 20 dp at density 1.33 gives 26.6 + 0.5 = 27.1,
     * which truncates to 27.
     */
    private int dp2Px(float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
