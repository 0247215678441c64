/*
 * Exposes the tvTime TextView of the fr_clockin_4 layout, with static factories that inflate the
 * layout or wrap a view already inflated from it. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call ViewDataBinding's
 * inflateInternal or bind with R.layout.fr_clockin_4, and FrClockin4BindingImpl passes the found
 * view to the protected constructor.
 */
package com.quavetro.clockin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetro.clockin.R;

/**
 * Binding of the fr_clockin_4 layout: the check-in time.
 */
public abstract class FrClockin4Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  /**
   * tvTime is final and set only here. _localFieldCount is the number of observed fields, which is
   * 0 from FrClockin4BindingImpl.
   */
  protected FrClockin4Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
  }

  @NonNull
  public static FrClockin4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrClockin4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<FrClockin4Binding>inflateInternal(inflater, R.layout.fr_clockin_4, root, attachToRoot, component);
  }

  @NonNull
  public static FrClockin4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrClockin4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is inflated detached.
    return ViewDataBinding.<FrClockin4Binding>inflateInternal(inflater, R.layout.fr_clockin_4, null, false, component);
  }

  public static FrClockin4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrClockin4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an fr_clockin_4 inflation.
    return (FrClockin4Binding)bind(component, view, R.layout.fr_clockin_4);
  }
}
