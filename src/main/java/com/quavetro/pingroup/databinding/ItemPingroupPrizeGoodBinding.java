/*
 * Binds the prize-good item layout, whose root is a rounded LinearLayout from the roundview
 * library, to its sixteen required children. These are two price views, an image, two inner rows,
 * four rounded text buttons and seven text views. Both inflate overloads route through bind, which
 * either fills every reference or throws. A constructed binding therefore never holds a null
 * field. getRoot returns the rounded type, so callers can use its own API without casting.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.quavetro.pingroup.R;
import com.velvevia.common.view.PriceView;

public final class ItemPingroupPrizeGoodBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as RoundLinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final PriceView PVallPrice;

  @NonNull
  public final PriceView PVprice;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RoundTextView rtvDelayReceive;

  @NonNull
  public final RoundTextView rtvEditAddress;

  @NonNull
  public final RoundTextView rtvLogistics;

  @NonNull
  public final RoundTextView rtvSureReceive;

  @NonNull
  public final TextView tvAttr;

  @NonNull
  public final TextView tvBackMoney;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance passes through bind's sixteen non-null checks first.
   */
  private ItemPingroupPrizeGoodBinding(@NonNull RoundLinearLayout rootView,
      @NonNull PriceView PVallPrice, @NonNull PriceView PVprice, @NonNull ImageView iv,
      @NonNull LinearLayout ll3, @NonNull LinearLayout llBottom,
      @NonNull RoundTextView rtvDelayReceive, @NonNull RoundTextView rtvEditAddress,
      @NonNull RoundTextView rtvLogistics, @NonNull RoundTextView rtvSureReceive,
      @NonNull TextView tvAttr, @NonNull TextView tvBackMoney, @NonNull TextView tvGoodName,
      @NonNull TextView tvNumber, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvRefundStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.PVallPrice = PVallPrice;
    this.PVprice = PVprice;
    this.iv = iv;
    this.ll3 = ll3;
    this.llBottom = llBottom;
    this.rtvDelayReceive = rtvDelayReceive;
    this.rtvEditAddress = rtvEditAddress;
    this.rtvLogistics = rtvLogistics;
    this.rtvSureReceive = rtvSureReceive;
    this.tvAttr = tvAttr;
    this.tvBackMoney = tvBackMoney;
    this.tvGoodName = tvGoodName;
    this.tvNumber = tvNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvRefundStatus = tvRefundStatus;
    this.tvTime = tvTime;
  }

  /**
   * The covariant return type narrows the interface's View to the actual root class.
   */
  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPingroupPrizeGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPingroupPrizeGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params while attachment is decided separately below.
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_pingroup_prize_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPingroupPrizeGoodBinding bind(@NonNull View rootView) {
    // Each successful lookup falls through to the next, and the first null breaks to the throw
    // below with id still naming it. Lookups follow field order, so if both ll3 and tvTime are
    // missing, only ll3 is reported.
    int id;
    missingId: {
      id = R.id.PVallPrice;
      // findChildViewById looks only under the root and returns null when the root is not a
      // ViewGroup. In that case the first check fails and PVallPrice is reported.
      PriceView PVallPrice = ViewBindings.findChildViewById(rootView, id);
      if (PVallPrice == null) {
        break missingId;
      }

      id = R.id.PVprice;
      PriceView PVprice = ViewBindings.findChildViewById(rootView, id);
      if (PVprice == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll3;
      // The generic result is cast to LinearLayout at this assignment. If the id belongs to a view
      // of another class, a ClassCastException is thrown here instead of the missing-view error.
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rtvDelayReceive;
      RoundTextView rtvDelayReceive = ViewBindings.findChildViewById(rootView, id);
      if (rtvDelayReceive == null) {
        break missingId;
      }

      id = R.id.rtvEditAddress;
      RoundTextView rtvEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (rtvEditAddress == null) {
        break missingId;
      }

      id = R.id.rtvLogistics;
      RoundTextView rtvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (rtvLogistics == null) {
        break missingId;
      }

      id = R.id.rtvSureReceive;
      RoundTextView rtvSureReceive = ViewBindings.findChildViewById(rootView, id);
      if (rtvSureReceive == null) {
        break missingId;
      }

      id = R.id.tvAttr;
      TextView tvAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvAttr == null) {
        break missingId;
      }

      id = R.id.tvBackMoney;
      TextView tvBackMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBackMoney == null) {
        break missingId;
      }

      id = R.id.tvGoodName;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_refund_status;
      TextView tvRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only when all sixteen children were found. The root must be a RoundLinearLayout,
      // since a plain LinearLayout root throws ClassCastException at this cast.
      return new ItemPingroupPrizeGoodBinding((RoundLinearLayout) rootView, PVallPrice, PVprice, iv,
          ll3, llBottom, rtvDelayReceive, rtvEditAddress, rtvLogistics, rtvSureReceive, tvAttr,
          tvBackMoney, tvGoodName, tvNumber, tvOrderStatus, tvRefundStatus, tvTime);
    }
    // Resolves the failing id to its "package:id/name" resource name for the message. An id
    // unknown to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
