/*
 * ViewPager whose swipe paging is off until setScroll(true) is called. While isScroll is false,
 * both touch handlers return false without running the ViewPager logic. setCurrentItem always
 * changes pages without animation.
 */
package com.velvevia.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    private boolean isScroll = false;//默认不可以滑动

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean isScroll){
      this.isScroll = isScroll;
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isScroll) {
            return super.onTouchEvent(ev);
        }else {
            // Returning false does not consume the event, so swipes do not move pages.
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isScroll) {
            return super.onInterceptTouchEvent(ev);
        }else {
            // When this view does not intercept, touches still reach the child views inside pages.
            return false;
        }
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, false);
    }


}
