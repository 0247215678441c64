/*
 * Binding type for fr_test, whose layout has only its root, so the class carries no view fields.
 * Its static factories inflate the layout or attach to a view already inflated from it. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes one, and those overloads hand R.layout.fr_test to
 * ViewDataBinding.
 */
package com.velvevia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvevia.common.R;

/**
 * Binding of fr_test, a layout with no views besides its root.
 */
public abstract class FrTestBinding extends ViewDataBinding {
  /**
   * FrTestBindingImpl passes 0 observed fields, since the layout declares no variables.
   */
  protected FrTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FrTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot governs whether the inflated root is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrTestBinding>inflateInternal(inflater, R.layout.fr_test, root, attachToRoot, component);
  }

  @NonNull
  public static FrTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is neither parented nor attached here, so the caller adds it to a hierarchy.
    return ViewDataBinding.<FrTestBinding>inflateInternal(inflater, R.layout.fr_test, null, false, component);
  }

  public static FrTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of a view inflated from fr_test by that layout id.
    return (FrTestBinding)bind(component, view, R.layout.fr_test);
  }
}
