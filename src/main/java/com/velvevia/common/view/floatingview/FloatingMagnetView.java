/*
 * onInterceptTouchEvent takes every gesture from the children, and onTouchEvent then decides
 * between a drag and a click. A move past the touch slop turns the gesture into a drag that
 * follows the raw finger offset. The release either starts the edge animation or classifies the
 * tap by walking from the touched child up through its parents. The parent size is read at each
 * press and bounds both the vertical drag and the choice of edge. MoveAnimator steps the view
 * toward its target on the main thread until 400 ms have passed.
 */
package com.velvevia.common.view.floatingview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Locale;

/**
 * 可拖动的悬浮窗：手指拖着走，松手后吸附到最近的左右边缘。
 * 点击（未拖动）时按点中的子 View 的 id 名区分：含 cancel/cancle/close 为关闭(2)，
 * 含 status/play 为播放暂停(1)，其余为点击悬浮窗本身(0)。
 */
public class FloatingMagnetView extends FrameLayout {

    /**
     * In dp; moveToEdge multiplies it by the density.
     */
    public static final int MARGIN_EDGE = 13;
    private static final int CLICK_NONE = 0;
    private static final int CLICK_STATUS = 1;
    private static final int CLICK_CLOSE = 2;

    /**
     * Raw screen coordinates at press time. Moves are measured from these so that the view
     * shifting under the finger does not skew the offset.
     */
    private float mOriginalRawX;
    private float mOriginalRawY;
    /**
     * The view's position at press time, to which each move's offset is added.
     */
    private float mOriginalX;
    private float mOriginalY;
    /**
     * The press point in view coordinates, used to find the touched child on release.
     */
    private float mDownX;
    private float mDownY;
    /**
     * Set once movement passes the slop and kept for the rest of the gesture, even if the finger
     * returns to where it started.
     */
    private boolean mMoved;
    private final int mTouchSlop;
    private MagnetViewListener mMagnetViewListener;
    private final MoveAnimator mMoveAnimator = new MoveAnimator();
    /**
     * The parent size from the last press; zero until the first press made while a parent exists.
     */
    private int mScreenWidth;
    private int mScreenHeight;

    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setMagnetViewListener(MagnetViewListener magnetViewListener) {
        this.mMagnetViewListener = magnetViewListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The whole gesture is handled here, so child buttons need no listeners of their own.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mOriginalX = getX();
                mOriginalY = getY();
                mOriginalRawX = event.getRawX();
                mOriginalRawY = event.getRawY();
                mDownX = event.getX();
                mDownY = event.getY();
                mMoved = false;
                // Read at each press, so a parent resize between gestures is taken into account.
                updateSize();
                // Stops any running snap so it does not fight the new drag.
                mMoveAnimator.stop();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mOriginalRawX;
                float dy = event.getRawY() - mOriginalRawY;
                // Example: with a slop of 24 px, a 10 px wobble stays a tap, while a 30 px move
                // starts a drag.
                if (!mMoved && (Math.abs(dx) > mTouchSlop || Math.abs(dy) > mTouchSlop)) {
                    mMoved = true;
                }
                if (mMoved) {
                    setX(mOriginalX + dx);
                    float y = mOriginalY + dy;
                    // Only the vertical position is clamped, to between 0 and the parent height
                    // minus this view's height. Horizontally the view can be dragged partly off
                    // and is brought back by moveToEdge on release.
                    if (mScreenHeight > 0) {
                        y = Math.max(0, Math.min(y, mScreenHeight - getHeight()));
                    }
                    setY(y);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mMoved) {
                    moveToEdge();
                } else {
                    // A tap is classified by the press point, not the release point.
                    dealClickEvent(clickType(mDownX, mDownY));
                }
                break;
            // ACTION_CANCEL lands here, so a cancelled gesture neither snaps nor clicks.
            default:
                break;
        }
        return true;
    }

    protected void dealClickEvent(int type) {
        if (mMagnetViewListener != null) {
            mMagnetViewListener.onClick(this, type);
        }
    }

    /** The kind of click from the id name of the deepest visible child under (x, y). */
    private int clickType(float x, float y) {
        // Starts from the deepest visible child under the press and checks each view up to, but
        // not including, this one. The nearest id that matches wins.
        View hit = findChildAt(this, (int) x, (int) y);
        Resources res = getResources();
        while (hit != null && hit != this) {
            if (hit.getId() != View.NO_ID) {
                String name;
                try {
                    // Ids without a resource entry fall back to an empty name, which matches
                    // nothing.
                    name = res.getResourceEntryName(hit.getId()).toLowerCase(Locale.ROOT);
                } catch (Resources.NotFoundException e) {
                    name = "";
                }
                // Close words are checked before status words, so an id containing both, such as
                // close_play, counts as close.
                if (name.contains("cancel") || name.contains("cancle") || name.contains("close")) {
                    return CLICK_CLOSE;
                }
                if (name.contains("status") || name.contains("play")) {
                    return CLICK_STATUS;
                }
            }
            hit = hit.getParent() instanceof View ? (View) hit.getParent() : null;
        }
        return CLICK_NONE;
    }

    private static View findChildAt(ViewGroup group, int x, int y) {
        Rect rect = new Rect();
        // Walks the children from last to first, so the one drawn on top wins where views overlap.
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != VISIBLE) {
                continue;
            }
            // The hit rect is in this group's coordinates; the recursive call shifts x and y into
            // the child's own coordinates.
            child.getHitRect(rect);
            if (rect.contains(x, y)) {
                if (child instanceof ViewGroup) {
                    View inner = findChildAt((ViewGroup) child, x - child.getLeft(), y - child.getTop());
                    // A group with no matching child under the point counts as the hit itself.
                    return inner != null ? inner : child;
                }
                return child;
            }
        }
        return null;
    }

    private void updateSize() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            mScreenWidth = parent.getWidth();
            mScreenHeight = parent.getHeight();
        }
    }

    public void moveToEdge() {
        float density = getResources().getDisplayMetrics().density;
        float margin = MARGIN_EDGE * density;
        // Compares the view's centre with the parent's centre. In a 1080 px parent, a 200 px view
        // at x 400 has its centre at 500, which is less than 540, so it goes left.
        boolean left = getX() + getWidth() / 2f < mScreenWidth / 2f;
        // Example at density 3: the margin is 39, so the right-hand target in that parent is 1080
        // - 200 - 39 = 841.
        float destX = left ? margin : mScreenWidth - getWidth() - margin;
        // The current y is kept, so only x changes.
        mMoveAnimator.start(destX, getY());
    }

    /**
     * Only notifies the listener; the view is not detached here.
     */
    public void onRemove() {
        if (mMagnetViewListener != null) {
            mMagnetViewListener.onRemove(this);
        }
    }

    private class MoveAnimator implements Runnable {

        /**
         * Uses the main looper so setX and setY run on the UI thread.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());
        private float destinationX;
        private float destinationY;
        private long startingTime;

        void start(float x, float y) {
            this.destinationX = x;
            this.destinationY = y;
            startingTime = System.currentTimeMillis();
            handler.post(this);
        }

        @Override
        public void run() {
            // Stops when the root view has no parent, which is the case once the view is detached
            // from a window.
            if (getRootView() == null || getRootView().getParent() == null) {
                return;
            }
            // The fraction of 400 ms that has elapsed, capped at 1.
            float progress = Math.min(1, (System.currentTimeMillis() - startingTime) / 400f);
            // Each step moves by that fraction of the remaining distance, not of the total, so the
            // motion eases out. At 400 ms the fraction is 1 and the view lands exactly on the
            // target.
            float deltaX = (destinationX - getX()) * progress;
            float deltaY = (destinationY - getY()) * progress;
            setX(getX() + deltaX);
            setY(getY() + deltaY);
            if (progress < 1) {
                // Each step posts itself again until progress reaches 1.
                handler.post(this);
            }
        }

        private void stop() {
            // Removes pending steps, so a new press freezes the view where it is.
            handler.removeCallbacks(this);
        }
    }
}
