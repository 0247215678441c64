/*
 * Gives typed access to the views of activity_smart_web: a back ImageView, a title TextView, a
 * plain View called viewSb and a platform WebView called viewWv. All four are fixed at
 * construction. The static inflate and bind methods delegate to ViewDataBinding with
 * R.layout.activity_smart_web and cast the result to this type. The overloads that take no
 * component use DataBindingUtil.getDefaultComponent(). Only a subclass can build an instance,
 * since it alone knows where each view sits in the mapped array.
 */
package com.velvevia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvevia.common.R;

public abstract class ActivitySmartWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final TextView viewActionBarTitleTv;

  @NonNull
  public final View viewSb;

  @NonNull
  public final WebView viewWv;

  protected ActivitySmartWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView viewActionBarBackIv, TextView viewActionBarTitleTv, View viewSb, WebView viewWv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewActionBarTitleTv = viewActionBarTitleTv;
    this.viewSb = viewSb;
    this.viewWv = viewWv;
  }

  @NonNull
  public static ActivitySmartWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; either way root provides the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmartWebBinding>inflateInternal(inflater, R.layout.activity_smart_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmartWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is never attached and gets no container layout params.
    return ViewDataBinding.<ActivitySmartWebBinding>inflateInternal(inflater, R.layout.activity_smart_web, null, false, component);
  }

  public static ActivitySmartWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmartWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from activity_smart_web; the base bind result
    // is cast to this type.
    return (ActivitySmartWebBinding)bind(component, view, R.layout.activity_smart_web);
  }
}
