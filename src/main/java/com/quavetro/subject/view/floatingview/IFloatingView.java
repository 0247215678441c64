/*
 * Declares a chainable API over a FloatingMagnetView: every method except getView returns a
 * FloatingView. The view comes from a drawable id, a layout id or an instance, and is attached to
 * or detached from an Activity or a FrameLayout.
 */
package com.quavetro.subject.view.floatingview;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

public interface IFloatingView {

    FloatingView icon(@DrawableRes int res);

    FloatingView customView(@NonNull FloatingMagnetView view);

    FloatingView customView(@LayoutRes int resource);

    FloatingMagnetView getView();

    FloatingView layoutParams(ViewGroup.LayoutParams params);

    FloatingView listener(MagnetViewListener magnetViewListener);

    FloatingView add();

    FloatingView remove();


    FloatingView detach(Activity activity);

    FloatingView detach(FrameLayout container);

    FloatingView attach(FrameLayout container);

    FloatingView attach(Activity activity);
}
