/*
 * Exposes the views of the act_edit_bank_card layout as final fields: four ClearEditText inputs, a
 * name TextView, the title bar, and the root LinearLayout held as layout_2. The static inflate and
 * bind methods are the ways to obtain one. The short overloads fill in DataBindingUtil's default
 * component and forward to versions that give ViewDataBinding the layout id, which builds the
 * concrete class.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvevia.common.view.ClearEditText;
import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;

public abstract class ActEditBankCardBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText edtBankName;

  @NonNull
  public final ClearEditText edtBankNo;

  @NonNull
  public final ClearEditText edtBranchBank;

  @NonNull
  public final ClearEditText edtPhone;

  /**
   * Unlike the other fields, layout_2 holds the layout's root view, taken from slot 0 of the
   * mapped bindings.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters follow field-name order rather than layout order, so the caller must match each
   * view to its parameter by name; the four ClearEditText arguments share a type and would accept
   * each other without any error.
   */
  protected ActEditBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText edtBankName, ClearEditText edtBankNo, ClearEditText edtBranchBank,
      ClearEditText edtPhone, LinearLayout layout_2, TitleView titleView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtBankName = edtBankName;
    this.edtBankNo = edtBankNo;
    this.edtBranchBank = edtBranchBank;
    this.edtPhone = edtPhone;
    this.layout_2 = layout_2;
    this.titleView = titleView;
    this.tvName = tvName;
  }

  @NonNull
  public static ActEditBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActEditBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only given layout
    // parameters from it.
    return ViewDataBinding.<ActEditBankCardBinding>inflateInternal(inflater, R.layout.act_edit_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActEditBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActEditBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, leaving the view detached and without parent layout parameters.
    return ViewDataBinding.<ActEditBankCardBinding>inflateInternal(inflater, R.layout.act_edit_bank_card, null, false, component);
  }

  public static ActEditBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActEditBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding around an already inflated view; the cast relies on that view coming from
    // act_edit_bank_card.
    return (ActEditBankCardBinding)bind(component, view, R.layout.act_edit_bank_card);
  }
}
