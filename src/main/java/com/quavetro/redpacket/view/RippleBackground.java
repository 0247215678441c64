/*
 * Draws expanding, fading ripple rings centred in the layout, and places red packet images inside
 * a circle one at a time. init reads the styled attributes and builds the ripple views and one
 * AnimatorSet, which startRippleAnimation and stopRippleAnimation toggle. general replaces the
 * previous packets: it fills the candidate slot lists, then creates a RedView for each result, and
 * each RedView gets its position from generalCoordinate. It adds the views on a staggered delay
 * with a pop-in and pulse animation, and at the end stops the ripples and lets general run again.
 * A click on a packet reports its index and result through OnClickItemListener.
 */
package com.quavetro.redpacket.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.quavetro.redpacket.R;
import com.quavetro.redpacket.bean.SelectRedPacketResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class RippleBackground extends RelativeLayout {

    private static final int DEFAULT_FILL_TYPE = 0;
    private final ArrayList<RippleView> rippleViewList = new ArrayList<>();
    private Bitmap redBitmap1;
    private Bitmap redBitmap2;
    private AnimatorSet animatorSet;
    private boolean animationRunning = false;
    private RelativeLayout.LayoutParams rippleParams;
    private int rippleColor;
    private float rippleStrokeWidth;
    private float rippleRadius;
    private int rippleDurationTime;
    private int rippleDelay;
    private int rippleAmount;
    private float rippleScale;
    private int rippleType;
    private Context context;
    private Paint paint;
    private CircleView circleView;
    private final int MARGIN = 50;
    private List<Integer> x1Coordinates;
    private List<Integer> x2Coordinates;
    private List<Integer> y1Coordinates;
    private List<Integer> y2Coordinates;
    private final List<int[]> coordinates = new ArrayList<>();
    private ArrayList<Animator> animatorList;
    private final List<AnimationSet> animationSetList = new ArrayList<>();
    private final List<SelectRedPacketResult> redBeans = new ArrayList<>();
    /**
     * Packet views keyed by their index in the list given to general. Delayed add tasks check this
     * map, so dropping an entry stops a packet that has not yet appeared.
     */
    private final Map<Integer, RedView> redViews = new HashMap<>();
    private int redNum = 0;
    /**
     * True when no general run is in progress. general sets it false, and its last delayed task
     * sets it back to true; while it is false, general returns at once.
     */
    private boolean isStop = true;
    private OnClickItemListener listener;

    public void setOnClickItemListener(OnClickItemListener listener){
        this.listener = listener;
    }

    public void setCircle(View circleView){
        addView(circleView);
        invalidate();
    }

    public boolean isAnimStop() {
        return isStop;
    }

    public interface OnClickItemListener{
        void onClickItem(int index, SelectRedPacketResult result);
    }

    /**
     * Only the constructors that take attributes run init, which creates the ripple views,
     * animator set and bitmaps that the animation and packet methods use.
     */
    public RippleBackground(Context context) {
        super(context);
        this.context = context;
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context, attrs);
    }

    public RippleBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void startRippleAnimation() {
        // Ripple views start INVISIBLE, so they are shown before the set starts. The running flag
        // makes repeated calls do nothing.
        if (!isRippleAnimationRunning()) {
            for (RippleView rippleView : rippleViewList) {
                rippleView.setVisibility(VISIBLE);
            }
            animatorSet.start();
            animationRunning = true;
        }
    }

    public void stopRippleAnimation() {
        if (isRippleAnimationRunning()) {
            for (RippleView rippleView : rippleViewList) {
                rippleView.clearAnimation();
                rippleView.setVisibility(GONE);
            }
            animatorSet.cancel();
            animationRunning = false;
        }
    }

    /**
     * Queued add tasks from general then find no map entry and skip their views. isStop is not
     * changed here.
     */
    public void clear(){
        clearAnimation();
        for(RedView redView : redViews.values()){
            redView.clearAnimation();
            removeView(redView);
        }
        redViews.clear();
        invalidate();
    }

    public boolean isRippleAnimationRunning() {
        return animationRunning;
    }

    /**
     * In the layout editor it returns before reading attributes. Otherwise attrs must be non-null.
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        if (isInEditMode())
            return;

        if (null == attrs) {
            throw new IllegalArgumentException("Attributes should be provided to this view,");
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RippleBackground);
        rippleColor = typedArray.getColor(R.styleable.RippleBackground_rb_color, ContextCompat.getColor(context, R.color.rippelColor));
        rippleStrokeWidth = typedArray.getDimension(R.styleable.RippleBackground_rb_strokeWidth, getResources().getDimension(com.velvevia.common.R.dimen.margin_2dp));
        rippleRadius = typedArray.getDimension(R.styleable.RippleBackground_rb_radius, getResources().getDimension(com.velvevia.common.R.dimen.margin_84dp));
        rippleDurationTime = typedArray.getInt(R.styleable.RippleBackground_rb_duration, 3000);
        rippleAmount = typedArray.getInt(R.styleable.RippleBackground_rb_rippleAmount, 6);
        rippleScale = typedArray.getFloat(R.styleable.RippleBackground_rb_scale, 9.0f);
        rippleType = typedArray.getInt(R.styleable.RippleBackground_rb_type, 0);
        typedArray.recycle();

        // Gap between ripple starts. For example, 3000 ms over 6 ripples gives 500 ms, so rings
        // begin at 0, 500 and so on up to 2500 ms. rippleAmount must not be zero.
        rippleDelay = rippleDurationTime / rippleAmount;

        x1Coordinates = new ArrayList<>();
        x2Coordinates = new ArrayList<>();
        y1Coordinates = new ArrayList<>();
        y2Coordinates = new ArrayList<>();

        initView();
    }

    private void initView() {
        redBitmap1 = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_red_1);
        redBitmap2 = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_red_2);

        paint = new Paint();
        paint.setAntiAlias(true);

        // The fill type draws solid discs, so the stroke width is set to zero and the size and
        // radius come from rippleRadius alone.
        if (rippleType == DEFAULT_FILL_TYPE) {
            rippleStrokeWidth = 0;
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
        }
        paint.setColor(rippleColor);

        // Each ripple is a centred square with a side of twice radius plus stroke. For example, 84
        // px with no stroke gives 168 px.
        rippleParams = new LayoutParams((int) (2 * (rippleRadius + rippleStrokeWidth)), (int) (2 * (rippleRadius + rippleStrokeWidth)));
        rippleParams.addRule(CENTER_IN_PARENT, TRUE);

        animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

        animatorList = new ArrayList<>();

        circleView = new CircleView(getContext());

        for (int i = 0; i < rippleAmount; i++) {
            RippleView rippleView = new RippleView(getContext());
            addView(rippleView, rippleParams);
            rippleViewList.add(rippleView);

            // Each ripple scales from 1 to rippleScale while fading out, and restarts forever.
            // Only the start delay differs between ripples, which staggers the rings.
            final ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(rippleView, "ScaleX", 1.0f, rippleScale);
            scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            scaleXAnimator.setRepeatMode(ObjectAnimator.RESTART);
            scaleXAnimator.setStartDelay((long) i * rippleDelay);
            scaleXAnimator.setDuration(rippleDurationTime);
            animatorList.add(scaleXAnimator);

            final ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(rippleView, "ScaleY", 1.0f, rippleScale);
            scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            scaleYAnimator.setRepeatMode(ObjectAnimator.RESTART);
            scaleYAnimator.setStartDelay((long) i * rippleDelay);
            scaleYAnimator.setDuration(rippleDurationTime);
            animatorList.add(scaleYAnimator);

            final ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(rippleView, "Alpha", 1.0f, 0f);
            alphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            alphaAnimator.setRepeatMode(ObjectAnimator.RESTART);
            alphaAnimator.setStartDelay((long) i * rippleDelay);
            alphaAnimator.setDuration(rippleDurationTime);
            animatorList.add(alphaAnimator);
        }

        animatorSet.playTogether(animatorList);
    }

    public void remove(int position){
        // Also stops a packet that has not appeared yet from being added by its delayed task.
        if(redViews.get(position) != null){
            redViews.get(position).clearAnimation();
            removeView(redViews.get(position));
            redViews.remove(position);
            invalidate();
        }
    }


    /** 开始摇奖红包滚动*/
    public void general(List<? extends SelectRedPacketResult> redBeans) {
        if (!isStop) return;
        this.isStop = false;

        //清除所有红包
        for(AnimationSet animationSet: animationSetList){
            animationSet.getAnimations().clear();
        }
        // Removes the previous run's views, using the old redNum, before redNum is replaced with
        // the new list size.
        for(int i = 0; i < redNum; i++){
            if(redViews.get(i) != null){
                redViews.get(i).clearAnimation();
                removeView(redViews.get(i));
            }
        }
        this.clearAnimation();
        redViews.clear();
        this.redNum = redBeans.size();
        coordinates.clear();
        x1List.clear();

        // Inner circle radius, matching CircleView. For example, a view 600 px wide gives 250.
        int R = getWidth()/2 - MARGIN;

        //左偏上，右偏下
        x1Coordinates.clear();
        x2Coordinates.clear();
        y1Coordinates.clear();
        y2Coordinates.clear();
        // Fills two slots per axis before any RedView is built, because RedView's constructor
        // reads these lists. With bitmap width w, x1 gets 20 and w+20, and x2 gets 2w+w/2+60 and
        // 3w+w/2+60. y1 and y2 step by bitmap height down from the top of the inner circle.
        for(int i = 0; i < 4; i++){
            if(i < 2){
                x1Coordinates.add(redBitmap1.getWidth()*i + 20);
                y1Coordinates.add(redBitmap1.getHeight()*i + (getHeight()/2 - R + 10));
            }else{
                x2Coordinates.add(redBitmap1.getWidth()*i + redBitmap1.getWidth()/2 + 60);
                y2Coordinates.add(redBitmap1.getHeight()*i + (getHeight()/2 - R + redBitmap1.getHeight()/2) - 80);
            }

        }

        for(int i = 0; i < redNum; i++){
            // The click handler looks up the view's stored index in the list passed to this call.
            RedView redView = new RedView(getContext(), i, redBeans.get(i).type);
            redView.setOnClickListener(v -> {
                if(listener != null){
                    int position = redView.getIndex();
                    listener.onClickItem(position, redBeans.get(position));
                }
            });
            redViews.put(i, redView);

            float x = redView.getCoordinate()[0];
            float y = redView.getCoordinate()[1];

            // Measured with zero specs because onMeasure ignores them. The bitmap size plus 20 it
            // returns sets the centre pivot for both scales.
            redView.measure(0, 0);
            int width = redView.getMeasuredWidth();
            int height = redView.getMeasuredHeight();
            // Pops in from 0 to full size over 500 ms. Then, from a 500 ms offset, it pulses
            // between full size and 0.8 each second, reversing forever.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1, width/2, height/2);
            scaleAnimation.setDuration(500);
            scaleAnimation.setRepeatCount(0);
            ScaleAnimation scaleAnimation2 = new ScaleAnimation(1, 0.8f, 1, 0.8f, width/2, height/2);
            scaleAnimation2.setStartOffset(500);
            scaleAnimation2.setRepeatMode(ScaleAnimation.REVERSE);
            scaleAnimation2.setDuration(1000);
            scaleAnimation2.setRepeatCount(ScaleAnimation.INFINITE);
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(scaleAnimation);
            animationSet.addAnimation(scaleAnimation2);
            animationSetList.add(animationSet);

            // Packets appear 800 ms apart, for example at 0, 800 and 1600 ms for three. The map
            // check skips a view already dropped by clear, remove or a newer run.
            postDelayed(() -> {
                    if (redViews.get(redView.getIndex()) != redView) return;
                    redView.setX(redView.getCoordinate()[0]);
                    redView.setY(redView.getCoordinate()[1]);
                    addView(redView);
                    redView.startAnimation(animationSet);
            }, 800 * i);
        }


        // Ends the run 2500 ms after the last packet's add. For three packets this is 800*2+2500 =
        // 4100 ms; after that the ripples stop and general accepts calls again.
        postDelayed(() -> {
            stopRippleAnimation();
            isStop = true;
        }, 800L * (redNum-1) + 2500L);
    }

    // 已使用过的x1坐标下标
    private final List<Integer> x1List = new ArrayList<>();

    /** 生成红包坐标位置*/
    private int[] generalCoordinate(int index){
        // Chooses the quadrant by index % 4: 0 uses x1 and y1, 1 uses x2 and y1, 2 uses x1 and y2,
        // 3 uses x2 and y2. Each result adds R minus (int)(R·√2/2) and a random jitter below
        // delta. For example, width 600 gives R 250 and an offset of 250-176 = 74.
        int[] result = new int[]{0, 0};

        int R = getWidth()/2 - MARGIN;
        double r = R;
        double d = Math.sqrt(2);

        int len = x1Coordinates.size();
        int len2 = x2Coordinates.size();
        int y1CoordinatesSize = y1Coordinates.size();
        int y2CoordinatesSize = y2Coordinates.size();

        // One sixth of the bitmap height. Random.nextInt needs this to be at least 1, so the
        // bitmap must be at least 6 px tall.
        int delta = redBitmap1.getHeight()/6;

        switch (index % 4) {
            case 0:
                int x1 = new Random().nextInt(len);
                int y = new Random().nextInt(y1CoordinatesSize);

                // x1Coordinates holds two entries. Once every slot has been used, the record is
                // reset so later case-0 packets reuse the slots.
                if (x1List.size() >= len) x1List.clear();
                // Retries until an unused x1 slot comes up, and the reset above leaves at least
                // one free. The random x1 picked before the loop is always replaced.
                while(true){
                    x1 = new Random().nextInt(len);
                    if(!x1List.contains(x1)){
                        x1List.add(x1);
                        break;
                    }
                }
                result[0] = R + (x1Coordinates.get(x1)) - (int)(r*(d/2)) + new Random().nextInt(delta);
                result[1] = R + y1Coordinates.get(y) - (int)(r*(d/2)) + new Random().nextInt(delta);
                break;
            case 1:
                int x2 = new Random().nextInt(len2);
                int y2 = new Random().nextInt(y1CoordinatesSize);
                result[0] = R + (x2Coordinates.get(x2)) - (int)(r*(d/2)) - new Random().nextInt(delta);
                result[1] = R + y1Coordinates.get(y2) - (int)(r*(d/2)) + new Random().nextInt(delta);
                break;
            case 2:
                result[0] = R + (x1Coordinates.get(new Random().nextInt(len))) - (int)(r*(d/2)) + new Random().nextInt(delta);
                result[1] = R + y2Coordinates.get(new Random().nextInt(y2CoordinatesSize)) - (int)(r*(d/2)) - new Random().nextInt(delta);
                break;
            case 3:
                result[0] = R + x2Coordinates.get(new Random().nextInt(len2)) - (int)(r*(d/2)) - new Random().nextInt(delta);
                result[1] = R + y2Coordinates.get(new Random().nextInt(y2CoordinatesSize)) - (int)(r*(d/2)) - new Random().nextInt(delta);
                break;
        }


        // Each result is recorded here, and general clears the list at the start of each run.
        coordinates.add(result);

        return result;
    }


    private class RippleView extends View {

        public RippleView(Context context) {
            super(context);
            this.setVisibility(INVISIBLE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Centres the circle in the square view, with the radius reduced by the stroke width
            // so a ring stays inside the bounds. The shared paint decides fill or stroke.
            int width = getWidth();
            int height = getHeight();
            int radius = Math.min(width, height) / 2;
            canvas.drawCircle(radius, radius, radius - rippleStrokeWidth, paint);

        }
    }

    public class CircleView extends View{

        public CircleView(Context context){
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {

            Paint paint = new Paint();

            paint.setAntiAlias(true);
            // Tints the whole view translucent black, then draws a white circle of radius half the
            // width minus MARGIN with SRC_IN, which scales the source by the alpha already there.
            canvas.drawARGB(0x33, 0, 0, 0);
            paint.setColor(ContextCompat.getColor(getContext(), R.color.white));
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawCircle(getWidth()/2, getHeight()/2, getWidth()/2 - MARGIN, paint);
        }
    }

    private class RedView extends android.view.View{
        int index;
        int type;
        int[] coordinate;

        public RedView(Context context, int index, int type){
            super(context);
            this.index = index;
            this.type = type;
            // The position is fixed once, here, so general must fill the slot lists before
            // building the view.
            this.coordinate = generalCoordinate(index);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Paint redPaint = new Paint();
            redPaint.setAntiAlias(true);
            if(type == 2){
                canvas.drawBitmap(redBitmap1, 0, 0, redPaint);
            }else{
                canvas.drawBitmap(redBitmap2, 0, 0, redPaint);
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Ignores the parent's specs and reserves 20 px more than the bitmap in each
            // dimension.
            if(type == 2){
                setMeasuredDimension(redBitmap1.getWidth() + 20, redBitmap1.getHeight() + 20);
            }else{
                setMeasuredDimension(redBitmap2.getWidth() + 20, redBitmap2.getHeight() + 20);
            }
        }

        public int[] getCoordinate(){
            return coordinate;
        }

        public int getIndex(){
            return index;
        }
    }
}
