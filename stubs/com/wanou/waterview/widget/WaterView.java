/*
 * Stand-in for WaterView (com.wanou.waterview.widget.WaterView), which the registry does not
 * serve. setWaters puts one drop per Water (layout waterview_item_water: its number in
 * R.id.tv_water) spread over the upper part of the view, each bobbing up and down; a tap calls the
 * ClickListener with the drop's view and its index in the list given to setWaters.
 * animRemoveView flies a drop to the destroy point (x centred, y = setDestroyPoint pixels from the
 * top) while it fades and shrinks, then removes it.
 */
package com.wanou.waterview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.wanou.waterview.R;
import com.wanou.waterview.bean.Water;

import java.util.ArrayList;
import java.util.List;

public class WaterView extends FrameLayout {

    public interface ClickListener {
        void clickListener(View view, int index);
    }

    private final List<View> mDrops = new ArrayList<>();
    private ClickListener mClickListener;
    private int mDestroyPoint;
    private Interpolator mInterpolator;

    public WaterView(Context context) {
        this(context, null);
    }

    public WaterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipChildren(false);
    }

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    /** Where removed drops fly to: this many pixels from the top, centred across. */
    public void setDestroyPoint(int destroyPoint) {
        mDestroyPoint = destroyPoint;
    }

    /** The removal's interpolator; null is linear. */
    public void setViewInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
    }

    /** Replaces the drops shown with one per water, in list order. */
    public void setWaters(List<Water> waters) {
        for (View drop : mDrops) {
            stopFloating(drop);
            removeView(drop);
        }
        mDrops.clear();
        if (waters == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < waters.size(); i++) {
            Water water = waters.get(i);
            View drop = inflater.inflate(R.layout.waterview_item_water, this, false);
            ((TextView) drop.findViewById(R.id.tv_water)).setText(water.getNumber());
            ((TextView) drop.findViewById(R.id.tv_water_name)).setText(water.getName());
            final int index = i;
            drop.setOnClickListener(v -> {
                if (mClickListener != null) {
                    mClickListener.clickListener(v, index);
                }
            });
            mDrops.add(drop);
            addView(drop);
        }
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Drops in rows of up to four, over the upper half, each row shifted from the one above.
        int width = right - left;
        int height = bottom - top;
        int count = mDrops.size();
        int perRow = Math.min(4, Math.max(1, count));
        for (int i = 0; i < count; i++) {
            View drop = mDrops.get(i);
            int row = i / perRow;
            int col = i % perRow;
            float cellW = width / (float) perRow;
            float cx = cellW * col + cellW / 2 + (row % 2 == 0 ? 0 : cellW / 4);
            float cy = height * 0.15f + row * drop.getMeasuredHeight() * 1.2f + (col % 2) * drop.getMeasuredHeight() * 0.4f;
            int l = (int) (cx - drop.getMeasuredWidth() / 2f);
            int t = (int) (cy - drop.getMeasuredHeight() / 2f);
            drop.layout(l, t, l + drop.getMeasuredWidth(), t + drop.getMeasuredHeight());
            if (drop.getTag(R.id.tv_water_name) == null) {
                startFloating(drop, i);
            }
        }
    }

    private void startFloating(View drop, int index) {
        float range = 6 * getResources().getDisplayMetrics().density;
        ObjectAnimator animator = ObjectAnimator.ofFloat(drop, View.TRANSLATION_Y, -range, range);
        animator.setDuration(1500 + index % 3 * 200L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
        drop.setTag(R.id.tv_water_name, animator);
    }

    private void stopFloating(View drop) {
        Object animator = drop.getTag(R.id.tv_water_name);
        if (animator instanceof Animator) {
            ((Animator) animator).cancel();
        }
        drop.setTag(R.id.tv_water_name, Boolean.FALSE);
    }

    /** Flies this drop to the destroy point, then removes it. */
    public void animRemoveView(final View view) {
        if (view == null || view.getParent() != this) {
            return;
        }
        stopFloating(view);
        view.setClickable(false);
        float toX = getWidth() / 2f - (view.getLeft() + view.getWidth() / 2f);
        float toY = mDestroyPoint - (view.getTop() + view.getHeight() / 2f);
        view.animate()
                .translationX(toX)
                .translationY(toY)
                .alpha(0f)
                .scaleX(0.3f)
                .scaleY(0.3f)
                .setDuration(800)
                .setInterpolator(mInterpolator != null ? mInterpolator : new LinearInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mDrops.remove(view);
                        removeView(view);
                    }
                });
    }

    @Override
    protected void onDetachedFromWindow() {
        for (View drop : mDrops) {
            stopFloating(drop);
        }
        super.onDetachedFromWindow();
    }
}
