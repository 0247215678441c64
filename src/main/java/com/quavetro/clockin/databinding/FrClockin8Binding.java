/*
 * Holds a typed reference to the single named view of the fr_clockin_8 layout and offers static
 * factories that build the binding, either by inflating that layout or by attaching to a view that
 * is already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fr_clockin_8, and both bind overloads end in ViewDataBinding.bind. The concrete
 * subclass for the layout then supplies the time view to the protected constructor.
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
 * Binding of the fr_clockin_8 layout: the check-in time.
 */
public abstract class FrClockin8Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  /**
   * Subclasses pass in the time text view they have already found in the layout; the first three
   * arguments go to ViewDataBinding unchanged.
   */
  protected FrClockin8Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
  }

  @NonNull
  public static FrClockin8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default binding component, which stays null unless one has been set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrClockin8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrClockin8Binding>inflateInternal(inflater, R.layout.fr_clockin_8, root, attachToRoot, component);
  }

  @NonNull
  public static FrClockin8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrClockin8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is detached and the
    // caller has to add it to a container.
    return ViewDataBinding.<FrClockin8Binding>inflateInternal(inflater, R.layout.fr_clockin_8, null, false, component);
  }

  public static FrClockin8Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrClockin8Binding bind(@NonNull View view, @Nullable Object component) {
    return (FrClockin8Binding)bind(component, view, R.layout.fr_clockin_8);
  }
}
