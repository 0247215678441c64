/*
 * Manages one floating view shared by the whole process and moves it between Activity content
 * containers. The singleton holds two pieces of state: the view set by customView(), and a weak
 * reference to the container chosen by attach(). add() and attach() both take the view out of any
 * other parent before adding it to the stored container. add() does nothing until a container is
 * known, so calling it before attach() only records the layout params. detach() and remove() clear
 * these references again.
 */
package com.velvevia.common.view.floatingview;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

/**
 * 应用内悬浮窗的管理：一个 FloatingMagnetView，挂在当前 Activity 的内容区上。
 * 用法：get().customView(view).layoutParams(lp).add().attach(activity)；离开页面时 detach，关闭时 remove。
 */
public class FloatingView {

    /**
     * The field is volatile so that get()'s double-checked lock cannot hand another thread a
     * partly built instance.
     */
    private static volatile FloatingView mInstance;
    private FloatingMagnetView mEnFloatingView;
    /**
     * A weak reference, so an Activity's content view is not kept alive through this singleton;
     * get() can return null once it has been collected.
     */
    private WeakReference<FrameLayout> mContainer;
    /**
     * Holds the default from getParams() until layoutParams() replaces it; add() applies whatever
     * is stored here.
     */
    private ViewGroup.LayoutParams mLayoutParams = getParams();

    private FloatingView() {
    }

    /**
     * The first null check skips locking once the instance exists. The second check, inside the
     * lock, stops two racing threads from each creating an instance.
     */
    public static FloatingView get() {
        if (mInstance == null) {
            synchronized (FloatingView.class) {
                if (mInstance == null) {
                    mInstance = new FloatingView();
                }
            }
        }
        return mInstance;
    }

    /**
     * Swaps the stored reference without touching the view's parent; the view is only placed by a
     * later add() or attach().
     */
    public FloatingView customView(FloatingMagnetView viewGroup) {
        mEnFloatingView = viewGroup;
        return this;
    }

    public FloatingView layoutParams(ViewGroup.LayoutParams params) {
        mLayoutParams = params;
        if (mEnFloatingView != null) {
            mEnFloatingView.setLayoutParams(params);
        }
        return this;
    }

    public FloatingMagnetView getView() {
        return mEnFloatingView;
    }

    /** Puts the view into the container it is attached to, if any. */
    public FloatingView add() {
        if (mEnFloatingView != null) {
            // Stored params are set again on every add(), overwriting any params given to the view
            // directly.
            mEnFloatingView.setLayoutParams(mLayoutParams);
            addViewToWindow(mEnFloatingView);
        }
        return this;
    }

    /** Takes the view out of its container and forgets it. */
    public FloatingView remove() {
        if (mEnFloatingView != null) {
            // After remove() the reference is null, so add() and attach() do nothing until
            // customView() supplies a view again.
            FloatingMagnetView view = mEnFloatingView;
            if (view.getParent() != null && getContainer() != null) {
                getContainer().removeView(view);
            }
            view.onRemove();
            mEnFloatingView = null;
        }
        return this;
    }

    public FloatingView attach(Activity activity) {
        attach(getActivityRoot(activity));
        return this;
    }

    public FloatingView attach(FrameLayout container) {
        // The container is recorded even when there is no view yet, so a later add() can place the
        // view there. A null container gives a reference to null, which getContainer() reads as no
        // container.
        if (container == null || mEnFloatingView == null) {
            mContainer = new WeakReference<>(container);
            return this;
        }
        // The view is already in this container, so there is nothing to move.
        if (mEnFloatingView.getParent() == container) {
            return this;
        }
        // addView throws IllegalStateException for a child that still has a parent, so the view
        // first leaves its old container.
        if (mEnFloatingView.getParent() != null) {
            ((ViewGroup) mEnFloatingView.getParent()).removeView(mEnFloatingView);
        }
        mContainer = new WeakReference<>(container);
        // The view is added as the last child, and a FrameLayout draws its last child on top of
        // the others.
        container.addView(mEnFloatingView);
        return this;
    }

    public FloatingView detach(Activity activity) {
        detach(getActivityRoot(activity));
        return this;
    }

    public FloatingView detach(FrameLayout container) {
        // Only removes the view when it sits in this exact container; a view in some other parent
        // stays where it is.
        if (mEnFloatingView != null && container != null && mEnFloatingView.getParent() == container) {
            container.removeView(mEnFloatingView);
        }
        // Forgets the stored container only if it is the one being detached. If A is attached,
        // then B, detaching A leaves B stored.
        if (getContainer() == container) {
            mContainer = null;
        }
        return this;
    }

    /**
     * Follows the same steps as attach(), but uses the stored container and returns quietly when
     * there is none.
     */
    private void addViewToWindow(View view) {
        FrameLayout container = getContainer();
        if (container == null || view.getParent() == container) {
            return;
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
    }

    private FrameLayout getContainer() {
        return mContainer == null ? null : mContainer.get();
    }

    /**
     * Default position is wrap-content at bottom-start, with a 13 px start-side margin and a 500
     * px bottom margin; top and right keep their default of 0.
     */
    private static FrameLayout.LayoutParams getParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.START;
        params.setMargins(13, params.topMargin, params.rightMargin, 500);
        return params;
    }

    /**
     * Returns the window's android.R.id.content view. A null activity, or an exception such as a
     * failed cast, gives null, and attach() then just records no container.
     */
    private static FrameLayout getActivityRoot(Activity activity) {
        if (activity == null) {
            return null;
        }
        try {
            return (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
