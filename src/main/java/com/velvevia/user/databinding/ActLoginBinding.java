/*
 * Abstract binding for the login layout. It holds twelve view references supplied by a subclass
 * constructor, plus one bindable click listener whose setter the subclass implements. The static
 * inflate and bind methods are the entry points, and each delegates to
 * ViewDataBinding.inflateInternal or bind with R.layout.act_login. The three-argument and
 * one-argument inflate overloads, and bind(View), pass DataBindingUtil.getDefaultComponent() to
 * their deprecated counterparts.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Binding for R.layout.act_login: phone login by password or SMS code, with the click listener variable.
 */
public abstract class ActLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final ClearEditText edtCode;

  @NonNull
  public final ClearEditText edtPassWord;

  @NonNull
  public final ClearEditText edtPhone;

  @NonNull
  public final ImageView ivPsd;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPsd;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSetPassWord;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. Each view argument
   * arrives already cast to its declared type, and each is kept in a public final field.
   */
  protected ActLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit,
      ClearEditText edtCode,
      ClearEditText edtPassWord,
      ClearEditText edtPhone,
      ImageView ivPsd,
      ImageView ivWechatLogin,
      LinearLayout llCode,
      LinearLayout llPsd,
      TitleView titleView,
      TextView tvGetCode,
      TextView tvRegister,
      TextView tvSetPassWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.edtCode = edtCode;
    this.edtPassWord = edtPassWord;
    this.edtPhone = edtPhone;
    this.ivPsd = ivPsd;
    this.ivWechatLogin = ivWechatLogin;
    this.llCode = llCode;
    this.llPsd = llPsd;
    this.titleView = titleView;
    this.tvGetCode = tvGetCode;
    this.tvRegister = tvRegister;
    this.tvSetPassWord = tvSetPassWord;
  }

  /**
   * The subclass implementation shown stores the value in mClickListener, raises a dirty bit and
   * requests a rebind. The listener reaches the views only when that rebind runs.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the component last given to setDefaultComponent,
    // or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated tree. When attachToRoot is true, root also
    // becomes its parent.
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false creates a detached tree, so the caller must add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, null, false, component);
  }

  public static ActLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an act_login inflation, because the cast assumes that bind returns
    // this layout's binding.
    return (ActLoginBinding)bind(component, view, R.layout.act_login);
  }
}
