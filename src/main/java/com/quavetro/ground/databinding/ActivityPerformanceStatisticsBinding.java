/*
 * Declares typed handles for the views of the performance-statistics layout, plus static entry
 * points that inflate or bind that layout. Every inflate and bind variant passes
 * R.layout.activity_performance_statistics to ViewDataBinding, and ViewDataBinding chooses the
 * concrete subclass to build. The deprecated overloads accept an explicit component, while the
 * others supply DataBindingUtil.getDefaultComponent(). The view fields are final and assigned only
 * in the constructor, so a subclass must provide every view when it calls super. layoutList is a
 * nested binding for an included list layout rather than a plain view.
 */
package com.quavetro.ground.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetro.ground.R;
import com.velvevia.common.databinding.LayoutNormalListBinding;

public abstract class ActivityPerformanceStatisticsBinding extends ViewDataBinding {
  /**
   * Binding of the included list layout, built by the subclass from the included layout's root
   * view.
   */
  @NonNull
  public final LayoutNormalListBinding layoutList;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final TextView viewLeftCountTv;

  @NonNull
  public final TextView viewRightCountTv;

  @NonNull
  public final View viewSb;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it sizes the base
   * class's listener storage.
   */
  protected ActivityPerformanceStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNormalListBinding layoutList, LinearLayout main,
      ImageView viewActionBarBackIv, TextView viewLeftCountTv, TextView viewRightCountTv,
      View viewSb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutList = layoutList;
    this.main = main;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewLeftCountTv = viewLeftCountTv;
    this.viewRightCountTv = viewRightCountTv;
    this.viewSb = viewSb;
  }

  @NonNull
  public static ActivityPerformanceStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so the callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPerformanceStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // then maps the views into a new binding.
    return ViewDataBinding.<ActivityPerformanceStatisticsBinding>inflateInternal(inflater, R.layout.activity_performance_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPerformanceStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPerformanceStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container, and the
    // caller must attach the view itself.
    return ViewDataBinding.<ActivityPerformanceStatisticsBinding>inflateInternal(inflater, R.layout.activity_performance_statistics, null, false, component);
  }

  @NonNull
  public static ActivityPerformanceStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPerformanceStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding class to create for view; the cast narrows
    // the result to this type.
    return (ActivityPerformanceStatisticsBinding)bind(component, view, R.layout.activity_performance_statistics);
  }
}
