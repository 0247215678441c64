/*
 * Provides static factories that inflate fr_clockin_11 or wrap a view already inflated from it,
 * returning a binding that has no view fields. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call ViewDataBinding's
 * inflateInternal or bind with R.layout.fr_clockin_11.
 */
package com.quavetro.clockin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetro.clockin.R;

/**
 * Binding of the fr_clockin_11 layout, which binds no view but its root.
 */
public abstract class FrClockin11Binding extends ViewDataBinding {
  /**
   * Only the root and the observed-field count reach the superclass; FrClockin11BindingImpl passes
   * 0.
   */
  protected FrClockin11Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FrClockin11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrClockin11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<FrClockin11Binding>inflateInternal(inflater, R.layout.fr_clockin_11, root, attachToRoot, component);
  }

  @NonNull
  public static FrClockin11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrClockin11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached.
    return ViewDataBinding.<FrClockin11Binding>inflateInternal(inflater, R.layout.fr_clockin_11, null, false, component);
  }

  public static FrClockin11Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrClockin11Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an fr_clockin_11 inflation.
    return (FrClockin11Binding)bind(component, view, R.layout.fr_clockin_11);
  }
}
