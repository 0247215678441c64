/*
 * Declares the act_bank_card_list binding: six final view handles, plus static helpers to inflate
 * the layout or bind a view that already exists. The Impl subclass passes the mapped views through
 * the protected constructor. Helpers without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.velvevia.common.view.EmptyView;
import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;

/**
 * View handles for R.layout.act_bank_card_list.
 */
public abstract class ActBankCardListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNum;

  /**
   * The parameter order here sets the order of the slot casts in the Impl constructor.
   */
  protected ActBankCardListBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView, ImageView ivAdd, RecyclerView recyclerView, TitleView titleView, TextView tvAdd, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivAdd = ivAdd;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.tvAdd = tvAdd;
    this.tvNum = tvNum;
  }

  /**
   * The root is used to resolve layout params; attachToRoot decides whether the view is also added
   * to the root.
   */
  @NonNull
  public static ActBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.act_bank_card_list with the given component through inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActBankCardListBinding>inflateInternal(inflater, R.layout.act_bank_card_list, root, attachToRoot, component);
  }

  /**
   * Creates the view without a parent, so its root layout params from XML are ignored.
   */
  @NonNull
  public static ActBankCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false for attachToRoot.
   */
  @NonNull
  @Deprecated
  public static ActBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActBankCardListBinding>inflateInternal(inflater, R.layout.act_bank_card_list, null, false, component);
  }

  /**
   * Expects the root view of an act_bank_card_list layout.
   */
  public static ActBankCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up by this layout id and casts to this binding type.
   */
  @Deprecated
  public static ActBankCardListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActBankCardListBinding)bind(component, view, R.layout.act_bank_card_list);
  }
}
