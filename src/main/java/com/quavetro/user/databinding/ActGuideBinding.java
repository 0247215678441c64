/*
 * Holds five final, non-null views of the act_guide layout, so screen code can page the ViewPager
 * and switch the three point images without lookups. Every static inflate or bind overload ends in
 * ViewDataBinding with this one layout id. The subclass built there fills the fields through the
 * protected constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.quavetro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.roundview.RoundTextView;
import com.quavetro.user.R;

/**
 * View handles for R.layout.act_guide: the guide pages, their points and the button of the last page.
 */
public abstract class ActGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView point1;

  @NonNull
  public final ImageView point2;

  @NonNull
  public final ImageView point3;

  @NonNull
  public final RoundTextView rtvSubmit;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The three points share the ImageView type, so the subclass must pass them in the right order.
   * Swapping two would still compile but bind the wrong view.
   */
  protected ActGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView point1, ImageView point2, ImageView point3, RoundTextView rtvSubmit, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.rtvSubmit = rtvSubmit;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the tree is added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates act_guide and returns its binding. A non-null root supplies layout
    // params even when the tree is not attached.
    return ViewDataBinding.<ActGuideBinding>inflateInternal(inflater, R.layout.act_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root is detached and keeps only the layout's own params.
    return ViewDataBinding.<ActGuideBinding>inflateInternal(inflater, R.layout.act_guide, null, false, component);
  }

  public static ActGuideBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an act_guide tree, because this layout id chooses the binding
    // that is built.
    return (ActGuideBinding)bind(component, view, R.layout.act_guide);
  }
}
