/*
 * Stand-in for BannerViewPager (com.zhpan.bannerview), which the registry does not serve:
 * indicator.BaseIndicatorView, the page indicator the banner keeps up to date (page count,
 * selected page, colours). As it is, it draws one dot per page, the selected one in the checked
 * colour; a custom indicator (setIndicatorView) extends it and draws from getPageSize() and
 * getCurrentPosition().
 */
package com.zhpan.bannerview.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class BaseIndicatorView extends View implements ViewPager.OnPageChangeListener {

    private int pageSize;
    private int currentPosition;
    private int normalColor = Color.parseColor("#8C18171C");
    private int checkedColor = Color.parseColor("#8C6C6D72");
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseIndicatorView(Context context) {
        this(context, null);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        if (currentPosition >= pageSize) {
            currentPosition = 0;
        }
        requestLayout();
        invalidate();
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        invalidate();
    }

    public void setCheckedColor(int checkedColor) {
        this.checkedColor = checkedColor;
        invalidate();
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getCheckedColor() {
        return checkedColor;
    }

    private float dotSize() {
        return 7 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = dotSize();
        int w = (int) (pageSize * d + Math.max(0, pageSize - 1) * d) + getPaddingLeft() + getPaddingRight();
        int h = (int) d + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageSize <= 1) {
            return;
        }
        float d = dotSize();
        float cy = getHeight() / 2f;
        for (int i = 0; i < pageSize; i++) {
            paint.setColor(i == currentPosition ? checkedColor : normalColor);
            float cx = getPaddingLeft() + d / 2 + i * 2 * d;
            canvas.drawCircle(cx, cy, d / 2, paint);
        }
    }

    /**
     * Scroll offsets are ignored in this stub, so the checked dot only jumps when onPageSelected
     * runs. The library's indicator also moves its slider along with the offset when a sliding
     * mode is set.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
