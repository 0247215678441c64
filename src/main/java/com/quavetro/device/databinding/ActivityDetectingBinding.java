/*
 * Abstract typed handle for the activity_detecting layout, exposing its back icon, loading icon
 * and status bar view as final fields. Static factories inflate or bind the layout through
 * ViewDataBinding. The concrete result is the ActivityDetectingBindingImpl that
 * DataBinderMapperImpl creates once the root tag matches. DetectingActivity gets its instance
 * through DataBindingUtil.setContentView.
 */
package com.quavetro.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetro.device.R;

public abstract class ActivityDetectingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final ImageView viewLoadingIv;

  @NonNull
  public final View viewSb;

  /**
   * The constructor takes views in the order back icon, loading icon, status bar; the Impl casts
   * its array slots to fit that order.
   */
  protected ActivityDetectingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView viewActionBarBackIv, ImageView viewLoadingIv, View viewSb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewLoadingIv = viewLoadingIv;
    this.viewSb = viewSb;
  }

  @NonNull
  public static ActivityDetectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component; the deprecated overloads accept one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetectingBinding>inflateInternal(inflater, R.layout.activity_detecting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and the caller must place it.
    return ViewDataBinding.<ActivityDetectingBinding>inflateInternal(inflater, R.layout.activity_detecting, null, false, component);
  }

  public static ActivityDetectingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetectingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the tag "layout/activity_detecting_0", otherwise DataBinderMapperImpl
    // throws before the cast.
    return (ActivityDetectingBinding)bind(component, view, R.layout.activity_detecting);
  }
}
