/*
 * Declares the abstract binding for the reset-password success layout: a title view, a countdown
 * text view, and the static ways to obtain a binding. Each public inflate or bind overload without
 * a component fetches DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * counterpart. That counterpart calls inflateInternal or bind with
 * R.layout.act_reset_password_success. A subclass supplies the two views through the protected
 * constructor, and they stay fixed for the binding's life.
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

import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;

/**
 * Binding for R.layout.act_reset_password_success: the countdown back to login.
 */
public abstract class ActResetPasswordSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCountTime;

  /**
   * Passes the local field count to ViewDataBinding unchanged, then stores the views the subclass
   * found. The fields are final, so they are set here and nowhere else.
   */
  protected ActResetPasswordSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleView,
      TextView tvCountTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.tvCountTime = tvCountTime;
  }

  @NonNull
  public static ActResetPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActResetPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActResetPasswordSuccessBinding>inflateInternal(inflater, R.layout.act_reset_password_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActResetPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActResetPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root, which the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<ActResetPasswordSuccessBinding>inflateInternal(inflater, R.layout.act_reset_password_success, null, false, component);
  }

  public static ActResetPasswordSuccessBinding bind(@NonNull View view) {
    // Wraps views that are already inflated instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActResetPasswordSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view and layout id is of this type.
    return (ActResetPasswordSuccessBinding)bind(component, view, R.layout.act_reset_password_success);
  }
}
