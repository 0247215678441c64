/*
 * Holds typed references to the nine views of the act_withdraw layout, and has no bindable
 * variables. The inflate overloads inflate that layout through ViewDataBinding, and bind attaches
 * to a view that was already inflated from it. The concrete subclass finds every view by id in one
 * pass and passes them to the protected constructor, which stores them in final public fields for
 * activity code.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;

/**
 * View handles for R.layout.act_withdraw.
 */
public abstract class ActWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtMoney;

  @NonNull
  public final LinearLayout llInputMoney;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView rtvBankName;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final View viewLine;

  /**
   * The local field count is passed on unchanged, and the subclass gives 0 because the layout
   * observes no fields.
   */
  protected ActWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, EditText edtMoney, LinearLayout llInputMoney, RecyclerView recyclerView, RoundTextView rtvBankName, TitleView titleView, TextView tvIntroduce, TextView tvMoney, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtMoney = edtMoney;
    this.llInputMoney = llInputMoney;
    this.recyclerView = recyclerView;
    this.rtvBankName = rtvBankName;
    this.titleView = titleView;
    this.tvIntroduce = tvIntroduce;
    this.tvMoney = tvMoney;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null when none was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated root is added to root, but the binding still refers to
    // the act_withdraw root view.
    return ViewDataBinding.<ActWithdrawBinding>inflateInternal(inflater, R.layout.act_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout parameters until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ActWithdrawBinding>inflateInternal(inflater, R.layout.act_withdraw, null, false, component);
  }

  public static ActWithdrawBinding bind(@NonNull View view) {
    // Binds with the default component, and the view must be the root of an inflated act_withdraw
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to act_withdraw.
    return (ActWithdrawBinding)bind(component, view, R.layout.act_withdraw);
  }
}
