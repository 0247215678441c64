/*
 * Declares the typed view holder for the act_pingroup_aftersale_refund_detail layout: thirty-one
 * final view references grouped by widget type, one bindable click listener and static factory
 * methods. The subclass fills every reference from a single mapped array and decides which views
 * share the listener. The inflate overloads end in inflateInternal with that layout id, while bind
 * adopts a view already inflated from it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.quavetro.pingroup.R;
import com.velvevia.common.view.ClearEditText;
import com.velvevia.common.view.ItemView;
import com.velvevia.common.view.PriceView;
import com.velvevia.common.view.TitleView;

public abstract class ActPingroupAftersaleRefundDetailBinding extends ViewDataBinding {
  /**
   * These six ItemView rows, from IVApplyTime to IVcouponDiscount, are not written by the
   * subclass's binding pass, so any content has to be set through these references.
   */
  @NonNull
  public final ItemView IVApplyTime;

  @NonNull
  public final ItemView IVReason;

  @NonNull
  public final ItemView IVRefundMoney;

  @NonNull
  public final ItemView IVamount;

  @NonNull
  public final ItemView IVcount;

  @NonNull
  public final ItemView IVcouponDiscount;

  @NonNull
  public final PriceView PVprice;

  @NonNull
  public final ConstraintLayout ctlAddressInfo;

  /**
   * The binding does not track this field's text, so reading input means calling getText on this
   * reference directly.
   */
  @NonNull
  public final ClearEditText edtLogisticsNo;

  @NonNull
  public final ImageView ivGood;

  /**
   * One of five views, with llLogisticsCompany, rtvCancel, rtvRefundNoCopy and rtvSubmitExpress,
   * that the subclass gives the shared click listener.
   */
  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLogistics;

  @NonNull
  public final LinearLayout llLogisticsCompany;

  @NonNull
  public final LinearLayout llShoreRemark;

  /**
   * rtvAddress and rtvAddressCopy are only located by id, so unlike rtvCancel the binding sets no
   * click listener on them.
   */
  @NonNull
  public final RoundTextView rtvAddress;

  @NonNull
  public final RoundTextView rtvAddressCopy;

  @NonNull
  public final RoundTextView rtvCancel;

  @NonNull
  public final RoundTextView rtvRefundNoCopy;

  @NonNull
  public final RoundTextView rtvSubmitExpress;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvLogisticsCompany;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRefundNo;

  @NonNull
  public final TextView tvRefundRemark;

  @NonNull
  public final TextView tvRefundStatusStr;

  @NonNull
  public final TextView tvShoreRemark;

  @NonNull
  public final TextView tvSpe;

  @NonNull
  public final TextView tvTime;

  /**
   * Set only through setClickListener; one instance serves five views, so it has to tell them
   * apart by the View it receives.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The parameter order must match the subclass's cast order exactly. Each argument is cast from a
   * fixed array slot, so swapping two views of the same type would compile but wire the wrong
   * widget.
   */
  protected ActPingroupAftersaleRefundDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemView IVApplyTime, ItemView IVReason, ItemView IVRefundMoney,
      ItemView IVamount, ItemView IVcount, ItemView IVcouponDiscount, PriceView PVprice,
      ConstraintLayout ctlAddressInfo, ClearEditText edtLogisticsNo, ImageView ivGood,
      ImageView ivScan, LinearLayout ll3, LinearLayout llBottom, LinearLayout llLogistics,
      LinearLayout llLogisticsCompany, LinearLayout llShoreRemark, RoundTextView rtvAddress,
      RoundTextView rtvAddressCopy, RoundTextView rtvCancel, RoundTextView rtvRefundNoCopy,
      RoundTextView rtvSubmitExpress, TitleView titleView, TextView tvGoodName,
      TextView tvLogisticsCompany, TextView tvNum, TextView tvRefundNo, TextView tvRefundRemark,
      TextView tvRefundStatusStr, TextView tvShoreRemark, TextView tvSpe, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IVApplyTime = IVApplyTime;
    this.IVReason = IVReason;
    this.IVRefundMoney = IVRefundMoney;
    this.IVamount = IVamount;
    this.IVcount = IVcount;
    this.IVcouponDiscount = IVcouponDiscount;
    this.PVprice = PVprice;
    this.ctlAddressInfo = ctlAddressInfo;
    this.edtLogisticsNo = edtLogisticsNo;
    this.ivGood = ivGood;
    this.ivScan = ivScan;
    this.ll3 = ll3;
    this.llBottom = llBottom;
    this.llLogistics = llLogistics;
    this.llLogisticsCompany = llLogisticsCompany;
    this.llShoreRemark = llShoreRemark;
    this.rtvAddress = rtvAddress;
    this.rtvAddressCopy = rtvAddressCopy;
    this.rtvCancel = rtvCancel;
    this.rtvRefundNoCopy = rtvRefundNoCopy;
    this.rtvSubmitExpress = rtvSubmitExpress;
    this.titleView = titleView;
    this.tvGoodName = tvGoodName;
    this.tvLogisticsCompany = tvLogisticsCompany;
    this.tvNum = tvNum;
    this.tvRefundNo = tvRefundNo;
    this.tvRefundRemark = tvRefundRemark;
    this.tvRefundStatusStr = tvRefundStatusStr;
    this.tvShoreRemark = tvShoreRemark;
    this.tvSpe = tvSpe;
    this.tvTime = tvTime;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActPingroupAftersaleRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered; attachToRoot true adds
    // the result to root, while false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPingroupAftersaleRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPingroupAftersaleRefundDetailBinding>inflateInternal(inflater, R.layout.act_pingroup_aftersale_refund_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActPingroupAftersaleRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the layout root's layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPingroupAftersaleRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActPingroupAftersaleRefundDetailBinding>inflateInternal(inflater, R.layout.act_pingroup_aftersale_refund_detail, null, false, component);
  }

  public static ActPingroupAftersaleRefundDetailBinding bind(@NonNull View view) {
    // Resolves with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPingroupAftersaleRefundDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout and not of another one.
    return (ActPingroupAftersaleRefundDetailBinding)bind(component, view, R.layout.act_pingroup_aftersale_refund_detail);
  }
}
