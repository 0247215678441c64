/*
 * Declares typed handles for the views of act_pingroup_order_detail and one click-listener
 * variable, plus factories that inflate or bind that layout. The view types mix platform widgets
 * with PileView from this module, the shared ItemView, PriceView and TitleView, and rounded
 * RoundLinearLayout containers. A concrete class passes the found views into the protected
 * constructor and implements setClickListener. This class keeps the listener in mClickListener for
 * getClickListener. Each factory reaches inflateInternal or bind with
 * R.layout.act_pingroup_order_detail, so only bindings for that layout are returned.
 */
package com.quavetro.pingroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.flyco.roundview.RoundLinearLayout;
import com.quavetro.pingroup.R;
import com.quavetro.pingroup.view.PileView;
import com.velvevia.common.view.ItemView;
import com.velvevia.common.view.PriceView;
import com.velvevia.common.view.TitleView;

/**
 * Typed holder for the act_pingroup_order_detail layout: its views with ids as final fields, and its variables.
 */
public abstract class ActPingroupOrderDetailBinding extends ViewDataBinding {

  @NonNull
  public final ItemView IVPayTime;

  @NonNull
  public final ItemView IVPayType;

  @NonNull
  public final ItemView IVopenRewardTime;

  @NonNull
  public final ItemView IVrefundTime;

  @NonNull
  public final ItemView IVrewardNo;

  @NonNull
  public final PriceView PVprice;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final PileView pileView;

  @NonNull
  public final RoundLinearLayout rllPinGroupStatusStr;

  @NonNull
  public final RoundLinearLayout rllRemainTime;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGroupRecordNum;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvPinGroupStatusStr;

  @NonNull
  public final TextView tvSaveAmount;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Takes 25 views in a fixed order and stores each in the like-named final field.
   * _localFieldCount is passed through to the base class as the number of observable fields.
   */
  protected ActPingroupOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemView IVPayTime, ItemView IVPayType, ItemView IVopenRewardTime, ItemView IVrefundTime, ItemView IVrewardNo, PriceView PVprice, ImageView ivCopy, ImageView ivGood, ImageView ivMore, LinearLayout llAddress, PileView pileView, RoundLinearLayout rllPinGroupStatusStr, RoundLinearLayout rllRemainTime, TitleView titleView, TextView tvAddressInfo, TextView tvGoodName, TextView tvGroupRecordNum, TextView tvHour, TextView tvMin, TextView tvOriginPrice, TextView tvPicture, TextView tvPinGroupStatusStr, TextView tvSaveAmount, TextView tvSecond, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IVPayTime = IVPayTime;
    this.IVPayType = IVPayType;
    this.IVopenRewardTime = IVopenRewardTime;
    this.IVrefundTime = IVrefundTime;
    this.IVrewardNo = IVrewardNo;
    this.PVprice = PVprice;
    this.ivCopy = ivCopy;
    this.ivGood = ivGood;
    this.ivMore = ivMore;
    this.llAddress = llAddress;
    this.pileView = pileView;
    this.rllPinGroupStatusStr = rllPinGroupStatusStr;
    this.rllRemainTime = rllRemainTime;
    this.titleView = titleView;
    this.tvAddressInfo = tvAddressInfo;
    this.tvGoodName = tvGoodName;
    this.tvGroupRecordNum = tvGroupRecordNum;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPicture = tvPicture;
    this.tvPinGroupStatusStr = tvPinGroupStatusStr;
    this.tvSaveAmount = tvSaveAmount;
    this.tvSecond = tvSecond;
    this.tvStatus = tvStatus;
  }

  /**
   * The implementation records the listener, flags it dirty and requests a rebind; until then the
   * views keep their earlier listener.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    // Returns whatever the last setClickListener stored, including null.
    return mClickListener;
  }

  @NonNull
  public static ActPingroupOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil for the full inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPingroupOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the inflated view is added to root; otherwise
    // root, if given, only provides layout params.
    return ViewDataBinding.<ActPingroupOrderDetailBinding>inflateInternal(inflater, R.layout.act_pingroup_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActPingroupOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPingroupOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied and the view is left
    // detached.
    return ViewDataBinding.<ActPingroupOrderDetailBinding>inflateInternal(inflater, R.layout.act_pingroup_order_detail, null, false, component);
  }

  public static ActPingroupOrderDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPingroupOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the layout id tells the base class which binding
    // to create.
    return (ActPingroupOrderDetailBinding)bind(component, view, R.layout.act_pingroup_order_detail);
  }
}
