/*
 * Wraps the act_set_withdraw_password_success layout, whose only referenced view is the TextView
 * tvCountTime. It offers static factories that inflate R.layout.act_set_withdraw_password_success
 * or bind to a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the @Deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind. A subclass supplies tvCountTime through the protected
 * constructor.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvevia.user.R;

public abstract class ActSetWithdrawPasswordSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCountTime;

  /**
   * tvCountTime is stored once in a final field, so it keeps pointing at that view for the
   * binding's life.
   */
  protected ActSetWithdrawPasswordSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCountTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCountTime = tvCountTime;
  }

  @NonNull
  public static ActSetWithdrawPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSetWithdrawPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, as with LayoutInflater.inflate, so root
    // can be null when not attaching.
    return ViewDataBinding.<ActSetWithdrawPasswordSuccessBinding>inflateInternal(inflater, R.layout.act_set_withdraw_password_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActSetWithdrawPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSetWithdrawPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned binding's root to a hierarchy.
    return ViewDataBinding.<ActSetWithdrawPasswordSuccessBinding>inflateInternal(inflater, R.layout.act_set_withdraw_password_success, null, false, component);
  }

  public static ActSetWithdrawPasswordSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSetWithdrawPasswordSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of this layout, because the lookup is keyed by
    // R.layout.act_set_withdraw_password_success.
    return (ActSetWithdrawPasswordSuccessBinding)bind(component, view, R.layout.act_set_withdraw_password_success);
  }
}
