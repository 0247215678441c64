/*
 * Exposes fourteen views of act_register plus one bindable click listener. The views are five
 * ClearEditText inputs, a CheckBox, two ImageViews, four TextViews, a Button and a TitleView. The
 * listener setter is abstract and the getter returns the protected field, so a concrete subclass
 * decides how the listener reaches the views. Factories end in inflateInternal or bind with
 * R.layout.act_register, and the default component is filled in when none is passed.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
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
 * Binding for R.layout.act_register: phone, SMS code, password twice, invite code and agreement.
 */
public abstract class ActRegisterBinding extends ViewDataBinding {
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
  public final ClearEditText edtPhone;

  @NonNull
  public final ImageView ivPsd;

  @NonNull
  public final ImageView ivPsdConfirm;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivatePolicy;

  @NonNull
  public final TextView tvServiceAgreement;

  /**
   * The field stays null until something assigns it, and getClickListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The fourteen views arrive in alphabetical field order. The five ClearEditText and four
   * TextView parameters share types, so a subclass that swaps two of them still compiles and wires
   * the wrong field.
   */
  protected ActRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit,
      CheckBox checkbox,
      ClearEditText edtCode,
      ClearEditText edtInviteCode,
      ClearEditText edtPassWord,
      ClearEditText edtPassWordConfirm,
      ClearEditText edtPhone,
      ImageView ivPsd,
      ImageView ivPsdConfirm,
      TitleView titleView,
      TextView tvGetCode,
      TextView tvLogin,
      TextView tvPrivatePolicy,
      TextView tvServiceAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.checkbox = checkbox;
    this.edtCode = edtCode;
    this.edtInviteCode = edtInviteCode;
    this.edtPassWord = edtPassWord;
    this.edtPassWordConfirm = edtPassWordConfirm;
    this.edtPhone = edtPhone;
    this.ivPsd = ivPsd;
    this.ivPsdConfirm = ivPsdConfirm;
    this.titleView = titleView;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvPrivatePolicy = tvPrivatePolicy;
    this.tvServiceAgreement = tvServiceAgreement;
  }

  /**
   * Abstract, so storing the listener, notifying observers and applying it to views are all left
   * to the subclass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActRegisterBinding>inflateInternal(inflater, R.layout.act_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, passes no parent and does not attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActRegisterBinding>inflateInternal(inflater, R.layout.act_register, null, false, component);
  }

  public static ActRegisterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from act_register, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActRegisterBinding)bind(component, view, R.layout.act_register);
  }
}
