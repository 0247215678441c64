/*
 * Binds the act_add_bank_card layout to a typed object that exposes its four ClearEditText inputs,
 * camera ImageView, TitleView and name TextView as public final fields. The inflate overloads
 * create the layout via ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * already inflated from it. Overloads that lack a component pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take it. A concrete subclass locates
 * the views and hands them to the protected constructor.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvevia.common.view.ClearEditText;
import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;

public abstract class ActAddBankCardBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText edtBankName;

  @NonNull
  public final ClearEditText edtBankNo;

  @NonNull
  public final ClearEditText edtBranchBank;

  @NonNull
  public final ClearEditText edtPhone;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters follow the fields' alphabetical order, not their place in the layout, so a subclass
   * must cast each binding slot to the matching position.
   */
  protected ActAddBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ClearEditText edtBankName, ClearEditText edtBankNo,
                                  ClearEditText edtBranchBank, ClearEditText edtPhone,
                                  ImageView ivCamera, TitleView titleView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtBankName = edtBankName;
    this.edtBankNo = edtBankNo;
    this.edtBranchBank = edtBranchBank;
    this.edtPhone = edtPhone;
    this.ivCamera = ivCamera;
    this.titleView = titleView;
    this.tvName = tvName;
  }

  @NonNull
  public static ActAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_add_bank_card, root, attachToRoot, component)
   *   instead.
   */
  @NonNull
  @Deprecated
  public static ActAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object component) {
    // Inflates act_add_bank_card under root; with attachToRoot true the new view is added to root,
    // otherwise root only lends layout parameters.
    return ViewDataBinding.<ActAddBankCardBinding>inflateInternal(inflater, R.layout.act_add_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_add_bank_card, null, false, component)
   *   instead.
   */
  @NonNull
  @Deprecated
  public static ActAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
    // A null parent and false leave the returned root detached, to be added by the caller.
    return ViewDataBinding.<ActAddBankCardBinding>inflateInternal(inflater, R.layout.act_add_bank_card, null, false, component);
  }

  public static ActAddBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *   instead.
   */
  @Deprecated
  public static ActAddBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from act_add_bank_card; the inherited helper looks the
    // binding up by this layout id.
    return (ActAddBankCardBinding)bind(component, view, R.layout.act_add_bank_card);
  }
}
