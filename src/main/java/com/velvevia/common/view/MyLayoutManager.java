/*
 * Makes a RecyclerView page one item at a time and reports page events to a listener. Attaching to
 * the window installs a PagerSnapHelper, and the scroll overrides record the last scroll step. The
 * idle scroll state reports the snapped page, and each child detach reports the released page with
 * a direction taken from that recorded step.
 */
package com.velvevia.common.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 一页一屏的 LinearLayoutManager：滑动停下时吸附到整页，并把翻页告诉 OnViewPagerListener。
 */
public class MyLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {

    private final PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    private RecyclerView mRecyclerView;
    /** 位移的方向：大于 0 向后翻，小于 0 向前翻 */
    private int mDrift;

    public MyLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
        // A RecyclerView has only one fling listener, and PagerSnapHelper throws if one is already
        // set, so an existing listener is kept.
        if (view.getOnFlingListener() == null) {
            mPagerSnapHelper.attachToRecyclerView(view);
        }
        // Paired with the removal in onDetachedFromWindow, so reattaching does not register this
        // listener twice.
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View snapView = mPagerSnapHelper.findSnapView(this);
            if (snapView != null && mOnViewPagerListener != null) {
                // The last-item flag: with 5 items, position 4 reports true.
                int position = getPosition(snapView);
                mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stored before scrolling so that onChildViewDetachedFromWindow, which can run while this
        // scroll recycles views, sees the direction.
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // Fires when a child attaches while it is the only attached child, which includes the
        // first item after layout.
        if (mOnViewPagerListener != null && getChildCount() == 1) {
            mOnViewPagerListener.onInitComplete();
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (mOnViewPagerListener == null || mRecyclerView == null) {
            return;
        }
        int position = getPosition(view);
        // A drift of zero counts as forward, so the flag is true unless the last scroll moved
        // toward earlier items.
        mOnViewPagerListener.onPageRelease(mDrift >= 0, position);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.mOnViewPagerListener = listener;
    }
}
