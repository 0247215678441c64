/*
 * Holds the view references and the click-listener variable for the act_wechat_register layout,
 * leaving the rebinding work to its concrete subclass. The inflate overloads inflate that layout
 * and return the binding, while bind wraps an already inflated view of it. The subclass
 * constructor hands in the eleven views it found, and they are kept in final public fields for
 * activity code. The only variable is mClickListener, which the subclass writes in
 * setClickListener and which getClickListener reads back.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvevia.common.view.ClearEditText;
import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;

/**
 * Binding for R.layout.act_wechat_register: register the bound phone of a WeChat account.
 */
public abstract class ActWechatRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ClearEditText edtCode;

  @NonNull
  public final ClearEditText edtInviteCode;

  @NonNull
  public final ClearEditText edtPassWord;

  @NonNull
  public final ClearEditText edtPassWordConfirm;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrivatePolicy;

  @NonNull
  public final TextView tvServiceAgreement;

  /**
   * Holds the listener that is passed to the clickable views; it is null until setClickListener is
   * called.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The views arrive already cast from the subclass's slot array, so each argument's position must
   * match the order the subclass passes them in.
   */
  protected ActWechatRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit,
      CheckBox checkbox,
      ClearEditText edtCode,
      ClearEditText edtInviteCode,
      ClearEditText edtPassWord,
      ClearEditText edtPassWordConfirm,
      TitleView titleView,
      TextView tvGetCode,
      TextView tvPhone,
      TextView tvPrivatePolicy,
      TextView tvServiceAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.checkbox = checkbox;
    this.edtCode = edtCode;
    this.edtInviteCode = edtInviteCode;
    this.edtPassWord = edtPassWord;
    this.edtPassWordConfirm = edtPassWordConfirm;
    this.titleView = titleView;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
    this.tvPrivatePolicy = tvPrivatePolicy;
    this.tvServiceAgreement = tvServiceAgreement;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views pick it up
   * only on the next binding pass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the stored value even if the views have not yet been rebound with it.
    return mClickListener;
  }

  @NonNull
  public static ActWechatRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null when none was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWechatRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<ActWechatRegisterBinding>inflateInternal(inflater, R.layout.act_wechat_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActWechatRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWechatRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActWechatRegisterBinding>inflateInternal(inflater, R.layout.act_wechat_register, null, false, component);
  }

  public static ActWechatRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActWechatRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding against the act_wechat_register layout; the cast assumes the view was
    // inflated from that layout.
    return (ActWechatRegisterBinding)bind(component, view, R.layout.act_wechat_register);
  }
}
