/*
 * Gives typed access to the ten views of the act_shop_promotion layout, from the refresh layout
 * and record list to the level and amount texts. A generated subclass passes each view into the
 * protected constructor, which stores it in a final field. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.act_shop_promotion, and bind builds a binding for
 * a view that is already inflated. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.quavetro.gift.databinding;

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

import com.quavetro.gift.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvevia.common.view.EmptyView;
import com.velvevia.common.view.TextView1;

/**
 * Binding of the act_shop_promotion layout: the user's store level, rebate totals and the rebate record list.
 */
public abstract class ActShopPromotionBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView1 tv1Amount;

  @NonNull
  public final TextView1 tv1BuyNum;

  @NonNull
  public final TextView1 tv1WaitAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShopLevelName;

  @NonNull
  public final TextView tvTime;

  /**
   * Only a subclass calls this. The view arguments must come in the same order as the fields, and
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ActShopPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView, ImageView ivUserHead, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView1 tv1Amount, TextView1 tv1BuyNum, TextView1 tv1WaitAmount, TextView tvName, TextView tvShopLevelName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivUserHead = ivUserHead;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tv1Amount = tv1Amount;
    this.tv1BuyNum = tv1BuyNum;
    this.tv1WaitAmount = tv1WaitAmount;
    this.tvName = tvName;
    this.tvShopLevelName = tvShopLevelName;
    this.tvTime = tvTime;
  }

  /**
   * Inflates the layout under root and attaches it only when attachToRoot is true, using the
   * process-wide default binding component.
   */
  @NonNull
  public static ActShopPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActShopPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActShopPromotionBinding>inflateInternal(inflater, R.layout.act_shop_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ActShopPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so layout parameters from a parent are not
   * applied. The caller adds the returned root view itself.
   */
  @Deprecated
  @NonNull
  public static ActShopPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActShopPromotionBinding>inflateInternal(inflater, R.layout.act_shop_promotion, null, false, component);
  }

  public static ActShopPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActShopPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an inflated view of this layout through ViewDataBinding.bind and
    // casts it to this type.
    return (ActShopPromotionBinding)bind(component, view, R.layout.act_shop_promotion);
  }
}
