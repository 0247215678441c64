/*
 * Declares the act_binding_phone binding: seven final view handles and the static inflate and bind
 * helpers. The Impl subclass hands over the mapped views in the constructor's parameter order,
 * which need not match the order of the slots in the layout. Each helper without a component uses
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.act_binding_phone: bind a phone to a WeChat account.
 */
public abstract class ActBindingPhoneBinding extends ViewDataBinding {
  /**
   * Each handle is set once by the constructor from a mapped slot.
   */
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final ClearEditText edtCode;

  @NonNull
  public final ClearEditText edtInviteCode;

  @NonNull
  public final ClearEditText edtPhone;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Typed as plain View, so any view class in the layout fits this cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * The parameters come alphabetically by id, not in layout order; the Impl passes slot 7 first,
   * for btSubmit.
   */
  protected ActBindingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit,
      ClearEditText edtCode,
      ClearEditText edtInviteCode,
      ClearEditText edtPhone,
      TitleView titleView,
      TextView tvGetCode,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.edtCode = edtCode;
    this.edtInviteCode = edtInviteCode;
    this.edtPhone = edtPhone;
    this.titleView = titleView;
    this.tvGetCode = tvGetCode;
    this.viewLine = viewLine;
  }

  /**
   * Resolves layout params against root; attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static ActBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActBindingPhoneBinding>inflateInternal(inflater, R.layout.act_binding_phone, root, attachToRoot, component);
  }

  /**
   * Uses a null root and false, so the view is returned unattached.
   */
  @NonNull
  public static ActBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActBindingPhoneBinding>inflateInternal(inflater, R.layout.act_binding_phone, null, false, component);
  }

  /**
   * The view must be the root of an act_binding_phone layout.
   */
  public static ActBindingPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds by this layout id and casts the result to this type.
   */
  @Deprecated
  public static ActBindingPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActBindingPhoneBinding)bind(component, view, R.layout.act_binding_phone);
  }
}
