/*
 * Declares the abstract binding for the reset-withdraw-password layout: a submit button, a title
 * view, and three clearable inputs for the old password, the new password and its repeat. The
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * their deprecated forms. Those forms call inflateInternal or bind with
 * R.layout.act_reset_withdraw_psd. A subclass supplies the five views through the protected
 * constructor, and they cannot be swapped afterwards.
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
 * Binding for R.layout.act_reset_withdraw_psd: the old withdraw password and the new one twice.
 */
public abstract class ActResetWithdrawPsdBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final ClearEditText edtNewPsd;

  @NonNull
  public final ClearEditText edtNewPsdAgain;

  @NonNull
  public final ClearEditText edtOldPsd;

  @NonNull
  public final TitleView titleView;

  protected ActResetWithdrawPsdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit,
      ClearEditText edtNewPsd,
      ClearEditText edtNewPsdAgain,
      ClearEditText edtOldPsd,
      TitleView titleView) {
    // Hands the field count to ViewDataBinding, then keeps each view in a final field. The
    // parameter order must match the order the subclass passes them in.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.edtNewPsd = edtNewPsd;
    this.edtNewPsdAgain = edtNewPsdAgain;
    this.edtOldPsd = edtOldPsd;
    this.titleView = titleView;
  }

  @NonNull
  public static ActResetWithdrawPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActResetWithdrawPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached to the parent only when attachToRoot is true.
    return ViewDataBinding.<ActResetWithdrawPsdBinding>inflateInternal(inflater, R.layout.act_reset_withdraw_psd, root, attachToRoot, component);
  }

  @NonNull
  public static ActResetWithdrawPsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActResetWithdrawPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached, and the caller must add it to the screen.
    return ViewDataBinding.<ActResetWithdrawPsdBinding>inflateInternal(inflater, R.layout.act_reset_withdraw_psd, null, false, component);
  }

  public static ActResetWithdrawPsdBinding bind(@NonNull View view) {
    // Binds views that already exist instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActResetWithdrawPsdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view is of this type.
    return (ActResetWithdrawPsdBinding)bind(component, view, R.layout.act_reset_withdraw_psd);
  }
}
