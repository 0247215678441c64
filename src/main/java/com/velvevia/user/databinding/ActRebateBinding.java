/*
 * Holds final references to six views of the rebate layout and gives static factories that either
 * inflate act_rebate or wrap a view already inflated from it. Each overload without a component
 * argument delegates to its deprecated counterpart with DataBindingUtil.getDefaultComponent().
 * Those counterparts end in inflateInternal or bind with R.layout.act_rebate.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.velvevia.user.R;

/**
 * View handles for R.layout.act_rebate.
 */
public abstract class ActRebateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RelativeLayout rlStatusBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes in views already cast from its mapped slots. _localFieldCount tells the
   * base class how many observable fields to track, and the rebate subclass passes 0.
   */
  protected ActRebateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLeft, RadioGroup radioGroup, RadioButton rb1, RadioButton rb2, RelativeLayout rlStatusBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.radioGroup = radioGroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rlStatusBar = rlStatusBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActRebateBinding>inflateInternal(inflater, R.layout.act_rebate, root, attachToRoot, component);
  }

  @NonNull
  public static ActRebateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActRebateBinding>inflateInternal(inflater, R.layout.act_rebate, null, false, component);
  }

  public static ActRebateBinding bind(@NonNull View view) {
    // Wraps a view already inflated from act_rebate instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRebateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActRebateBinding)bind(component, view, R.layout.act_rebate);
  }
}
