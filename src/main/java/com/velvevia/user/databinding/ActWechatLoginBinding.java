/*
 * Holds the six views of the act_wechat_login layout together with a click listener property. The
 * listener field is @Bindable, and subclasses must implement setClickListener. getClickListener
 * returns whatever was last stored, and null before any set. Static factories inflate or attach
 * R.layout.act_wechat_login. The overloads without a component argument supply DataBindingUtil's
 * default one.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvevia.user.R;

/**
 * Binding for R.layout.act_wechat_login: one-tap WeChat login, phone login links and the agreement.
 */
public abstract class ActWechatLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout llOneLogin;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPrivatePolicy;

  @NonNull
  public final TextView tvPsd;

  @NonNull
  public final TextView tvServiceAgreement;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The views are stored in parameter order, which a subclass must match exactly.
   */
  protected ActWechatLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox,
      LinearLayout llOneLogin,
      TextView tvCode,
      TextView tvPrivatePolicy,
      TextView tvPsd,
      TextView tvServiceAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.llOneLogin = llOneLogin;
    this.tvCode = tvCode;
    this.tvPrivatePolicy = tvPrivatePolicy;
    this.tvPsd = tvPsd;
    this.tvServiceAgreement = tvServiceAgreement;
  }

  /**
   * The method is abstract so the subclass can store the value and also schedule the views to be
   * rebound with it.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // This returns the stored field as is, so a null result means no listener has been set yet.
    return mClickListener;
  }

  @NonNull
  public static ActWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only takes layout parameters
    // from it.
    return ViewDataBinding.<ActWechatLoginBinding>inflateInternal(inflater, R.layout.act_wechat_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller gets a detached root view to place itself.
    return ViewDataBinding.<ActWechatLoginBinding>inflateInternal(inflater, R.layout.act_wechat_login, null, false, component);
  }

  public static ActWechatLoginBinding bind(@NonNull View view) {
    // This form binds a layout that was already inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActWechatLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that bind creates, and the cast narrows it to this type.
    return (ActWechatLoginBinding)bind(component, view, R.layout.act_wechat_login);
  }
}
