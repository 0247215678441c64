/*
 * Gives typed access to the views of activity_tencent_web: a back ImageView, a title TextView, a
 * plain View called viewSb and a SimpleWebView called viewWv. All four are final and assigned
 * once. The static inflate and bind overloads route to ViewDataBinding with
 * R.layout.activity_tencent_web. Those without a component fill in
 * DataBindingUtil.getDefaultComponent(). Each overload returns the concrete subclass that maps the
 * views and passes them to the protected constructor.
 */
package com.velvevia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvevia.common.R;
import com.velvevia.common.view.tencent.SimpleWebView;

public abstract class ActivityTencentWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final TextView viewActionBarTitleTv;

  @NonNull
  public final View viewSb;

  @NonNull
  public final SimpleWebView viewWv;

  protected ActivityTencentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView viewActionBarBackIv, TextView viewActionBarTitleTv, View viewSb,
      SimpleWebView viewWv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewActionBarTitleTv = viewActionBarTitleTv;
    this.viewSb = viewSb;
    this.viewWv = viewWv;
  }

  @NonNull
  public static ActivityTencentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used for layout params and, when attachToRoot is true, also receives the inflated
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTencentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTencentWebBinding>inflateInternal(inflater, R.layout.activity_tencent_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTencentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTencentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement of getRoot() to the caller.
    return ViewDataBinding.<ActivityTencentWebBinding>inflateInternal(inflater, R.layout.activity_tencent_web, null, false, component);
  }

  public static ActivityTencentWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTencentWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a tree inflated from activity_tencent_web and casts the base bind result
    // to this type.
    return (ActivityTencentWebBinding)bind(component, view, R.layout.activity_tencent_web);
  }
}
