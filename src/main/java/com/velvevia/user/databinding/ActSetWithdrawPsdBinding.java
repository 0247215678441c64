/*
 * Declares the abstract binding for the set-withdraw-password layout: a submit button, a title
 * view, and two clearable inputs for the password and its repeat. The inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their deprecated forms. Those
 * forms call inflateInternal or bind with R.layout.act_set_withdraw_psd. A subclass supplies the
 * four views through the protected constructor, and the views stay fixed for the binding's life.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvevia.common.view.ClearEditText;
import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;

/**
 * Binding for R.layout.act_set_withdraw_psd: the new withdraw password, twice.
 */
public abstract class ActSetWithdrawPsdBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final ClearEditText edtPassWord;

  @NonNull
  public final ClearEditText edtPassWord2;

  @NonNull
  public final TitleView titleView;

  protected ActSetWithdrawPsdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit,
      ClearEditText edtPassWord,
      ClearEditText edtPassWord2,
      TitleView titleView) {
    // Passes the field count to ViewDataBinding, then keeps the views in final fields. The
    // parameter order must match what the subclass passes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.edtPassWord = edtPassWord;
    this.edtPassWord2 = edtPassWord2;
    this.titleView = titleView;
  }

  @NonNull
  public static ActSetWithdrawPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSetWithdrawPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached to the parent only when attachToRoot is true.
    return ViewDataBinding.<ActSetWithdrawPsdBinding>inflateInternal(inflater, R.layout.act_set_withdraw_psd, root, attachToRoot, component);
  }

  @NonNull
  public static ActSetWithdrawPsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSetWithdrawPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller receives a detached root to place itself.
    return ViewDataBinding.<ActSetWithdrawPsdBinding>inflateInternal(inflater, R.layout.act_set_withdraw_psd, null, false, component);
  }

  public static ActSetWithdrawPsdBinding bind(@NonNull View view) {
    // Binds views that are already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSetWithdrawPsdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view is of this type.
    return (ActSetWithdrawPsdBinding)bind(component, view, R.layout.act_set_withdraw_psd);
  }
}
