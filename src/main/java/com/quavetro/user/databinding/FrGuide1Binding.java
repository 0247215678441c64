/*
 * Typed handle for the fr_guide_1 layout, with no view fields. Inflate overloads reach
 * ViewDataBinding.inflateInternal and bind overloads reach the base bind, each with
 * R.layout.fr_guide_1. Overloads without a component argument supply DataBindingUtil's default
 * component and delegate to the deprecated ones, so the two kinds differ only in which component
 * the base class receives.
 */
package com.quavetro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetro.user.R;

/**
 * View handles for R.layout.fr_guide_1: one guide page, its art only.
 */
public abstract class FrGuide1Binding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the concrete subclass in this document passes a field count
   * of 0.
   */
  protected FrGuide1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FrGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrGuide1Binding>inflateInternal(inflater, R.layout.fr_guide_1, root, attachToRoot, component);
  }

  @NonNull
  public static FrGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<FrGuide1Binding>inflateInternal(inflater, R.layout.fr_guide_1, null, false, component);
  }

  public static FrGuide1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrGuide1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FrGuide1Binding)bind(component, view, R.layout.fr_guide_1);
  }
}
