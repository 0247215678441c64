/*
 * Declares typed handles for the act_pingroup_order_list layout, a TitleView2 and a ViewPager,
 * with no variables, plus factories that inflate or bind that layout. A concrete class supplies
 * both views through the protected constructor, and each factory reaches inflateInternal or bind
 * with R.layout.act_pingroup_order_list, so callers only get bindings for that layout.
 */
package com.quavetro.pingroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.quavetro.pingroup.R;
import com.velvevia.common.view.TitleView2;

/**
 * Typed holder for the act_pingroup_order_list layout: its views with ids as final fields.
 */
public abstract class ActPingroupOrderListBinding extends ViewDataBinding {

  @NonNull
  public final TitleView2 titleView2;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the two views as given; _localFieldCount is passed through as the number of observable
   * fields the binding watches.
   */
  protected ActPingroupOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleView2 titleView2, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView2 = titleView2;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActPingroupOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPingroupOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the view is added to root; otherwise root, if
    // given, only supplies layout params.
    return ViewDataBinding.<ActPingroupOrderListBinding>inflateInternal(inflater, R.layout.act_pingroup_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActPingroupOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPingroupOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is detached and gets no container layout params.
    return ViewDataBinding.<ActPingroupOrderListBinding>inflateInternal(inflater, R.layout.act_pingroup_order_list, null, false, component);
  }

  public static ActPingroupOrderListBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPingroupOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, whose id selects the binding class to create.
    return (ActPingroupOrderListBinding)bind(component, view, R.layout.act_pingroup_order_list);
  }
}
