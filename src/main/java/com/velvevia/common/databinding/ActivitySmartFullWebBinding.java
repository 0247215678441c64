/*
 * Gives typed access to the views of the activity_smart_full_web layout: back and close
 * ImageViews, a plain View called viewSb and a SimpleWebView called viewWv. All four are final and
 * set once at construction. Every static inflate and bind entry point ends in ViewDataBinding,
 * which inflates or binds R.layout.activity_smart_full_web and returns the concrete subclass. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent(). The constructor is
 * protected, so instances come only from these entry points, through a subclass that maps the
 * views.
 */
package com.velvevia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvevia.common.R;
import com.velvevia.common.view.tencent.SimpleWebView;

public abstract class ActivitySmartFullWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final ImageView viewActionbarCloseIv;

  @NonNull
  public final View viewSb;

  @NonNull
  public final SimpleWebView viewWv;

  protected ActivitySmartFullWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView viewActionBarBackIv, ImageView viewActionbarCloseIv, View viewSb,
      SimpleWebView viewWv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewActionbarCloseIv = viewActionbarCloseIv;
    this.viewSb = viewSb;
    this.viewWv = viewWv;
  }

  @NonNull
  public static ActivitySmartFullWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated tree, and attachToRoot decides whether the tree
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartFullWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmartFullWebBinding>inflateInternal(inflater, R.layout.activity_smart_full_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmartFullWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartFullWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivitySmartFullWebBinding>inflateInternal(inflater, R.layout.activity_smart_full_web, null, false, component);
  }

  public static ActivitySmartFullWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmartFullWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from activity_smart_full_web; the
    // result of the base bind is cast to this type.
    return (ActivitySmartFullWebBinding)bind(component, view, R.layout.activity_smart_full_web);
  }
}
