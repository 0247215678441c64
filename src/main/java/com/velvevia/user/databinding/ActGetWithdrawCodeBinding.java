/*
 * Exposes the five views of R.layout.act_get_withdraw_code as public final fields and provides
 * static inflate and bind entry points for that layout. Each inflate overload reaches
 * ViewDataBinding.inflateInternal and each bind overload reaches the framework's bind with the
 * act_get_withdraw_code id. Forms without a component pass DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.act_get_withdraw_code: the SMS code before setting the withdraw password.
 */
public abstract class ActGetWithdrawCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final ClearEditText edtCode;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhone;

  /**
   * Views arrive in alphabetical field order, which differs from their slot order in the subclass.
   */
  protected ActGetWithdrawCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit,
      ClearEditText edtCode,
      TitleView titleView,
      TextView tvGetCode,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.edtCode = edtCode;
    this.titleView = titleView;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActGetWithdrawCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the caller attaches the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActGetWithdrawCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActGetWithdrawCodeBinding>inflateInternal(inflater, R.layout.act_get_withdraw_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActGetWithdrawCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActGetWithdrawCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root returns detached and without parent layout parameters.
    return ViewDataBinding.<ActGetWithdrawCodeBinding>inflateInternal(inflater, R.layout.act_get_withdraw_code, null, false, component);
  }

  public static ActGetWithdrawCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActGetWithdrawCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an act_get_withdraw_code layout.
    return (ActGetWithdrawCodeBinding)bind(component, view, R.layout.act_get_withdraw_code);
  }
}
