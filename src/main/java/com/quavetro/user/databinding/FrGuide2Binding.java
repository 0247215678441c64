/*
 * Typed handle for the fr_guide_2 layout, which exposes no view fields. Inflating goes through
 * ViewDataBinding.inflateInternal and binding an existing root goes through the base bind, both
 * keyed on R.layout.fr_guide_2. The overloads lacking a component argument fill in
 * DataBindingUtil's default component and call the deprecated overloads.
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
 * View handles for R.layout.fr_guide_2: one guide page, its art only.
 */
public abstract class FrGuide2Binding extends ViewDataBinding {
  /**
   * Forwards all arguments to ViewDataBinding; no fields are set here because this binding exposes
   * no views.
   */
  protected FrGuide2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FrGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrGuide2Binding>inflateInternal(inflater, R.layout.fr_guide_2, root, attachToRoot, component);
  }

  @NonNull
  public static FrGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and its layout_
    // attributes are not resolved against a parent.
    return ViewDataBinding.<FrGuide2Binding>inflateInternal(inflater, R.layout.fr_guide_2, null, false, component);
  }

  public static FrGuide2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrGuide2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FrGuide2Binding)bind(component, view, R.layout.fr_guide_2);
  }
}
