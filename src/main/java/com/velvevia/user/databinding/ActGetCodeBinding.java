/*
 * Exposes the five views of R.layout.act_get_code as public final fields and gives static entry
 * points that inflate that layout or wrap an inflated view. Inflate overloads funnel into
 * ViewDataBinding.inflateInternal and bind overloads into the framework's bind, both with the
 * act_get_code id. The forms without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvevia.common.view.ClearEditText;
import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;

/**
 * Binding for R.layout.act_get_code: the phone and SMS code of a forgotten password.
 */
public abstract class ActGetCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final ClearEditText edtCode;

  @NonNull
  public final ClearEditText edtPhone;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvGetCode;

  /**
   * The subclass passes the views in this parameter order, which is alphabetical by field, not the
   * order they sit in the layout.
   */
  protected ActGetCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit,
      ClearEditText edtCode,
      ClearEditText edtPhone,
      TitleView titleView,
      TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.titleView = titleView;
    this.tvGetCode = tvGetCode;
  }

  @NonNull
  public static ActGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActGetCodeBinding>inflateInternal(inflater, R.layout.act_get_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActGetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root view comes back detached and without parent layout parameters.
    return ViewDataBinding.<ActGetCodeBinding>inflateInternal(inflater, R.layout.act_get_code, null, false, component);
  }

  public static ActGetCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActGetCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an act_get_code layout.
    return (ActGetCodeBinding)bind(component, view, R.layout.act_get_code);
  }
}
