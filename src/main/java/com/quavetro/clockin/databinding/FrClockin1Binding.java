/*
 * Exposes three views of the fr_clockin_1 layout as final fields: an ImageView and two TextViews.
 * Static factories either inflate that layout or wrap a view already inflated from it. Every
 * overload that takes no component hands DataBindingUtil.getDefaultComponent() to a deprecated
 * overload, which calls ViewDataBinding's inflateInternal or bind with R.layout.fr_clockin_1.
 * FrClockin1BindingImpl supplies the views through the protected constructor.
 */
package com.quavetro.clockin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetro.clockin.R;

/**
 * Binding of the fr_clockin_1 layout: the sign-up button, the number signed up and the prize pool.
 */
public abstract class FrClockin1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final TextView tvApplyNum;

  @NonNull
  public final TextView tvPrizePoolAmount;

  /**
   * The views are assigned once here and never change. _localFieldCount tells the superclass how
   * many observable fields to track, and FrClockin1BindingImpl passes 0.
   */
  protected FrClockin1Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivApply, TextView tvApplyNum, TextView tvPrizePoolAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivApply = ivApply;
    this.tvApplyNum = tvApplyNum;
    this.tvPrizePoolAmount = tvPrizePoolAmount;
  }

  @NonNull
  public static FrClockin1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrClockin1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view becomes a child of root or only takes its
    // layout parameters.
    return ViewDataBinding.<FrClockin1Binding>inflateInternal(inflater, R.layout.fr_clockin_1, root, attachToRoot, component);
  }

  @NonNull
  public static FrClockin1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrClockin1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that has no parent layout
    // parameters.
    return ViewDataBinding.<FrClockin1Binding>inflateInternal(inflater, R.layout.fr_clockin_1, null, false, component);
  }

  public static FrClockin1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrClockin1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an fr_clockin_1 inflation, which matches the
    // layout id passed here.
    return (FrClockin1Binding)bind(component, view, R.layout.fr_clockin_1);
  }
}
