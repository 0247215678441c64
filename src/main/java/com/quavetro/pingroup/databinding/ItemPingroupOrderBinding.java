/*
 * Holds typed references to the nine required children of the group-order item layout, whose root
 * is a LinearLayout. The inflate overloads inflate that layout and hand its root to bind. bind can
 * also be called directly on a view the caller already has, such as a recycled row. Every field is
 * final and set once in the constructor, so a binding always describes exactly one view tree. It
 * is never pointed at another tree.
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

import com.flyco.roundview.RoundTextView;
import com.quavetro.pingroup.R;
import com.velvevia.common.view.PriceView;

public final class ItemPingroupOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PriceView PVprice;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final RoundTextView rtvSetAddress;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodSpec;

  @NonNull
  public final TextView tvGroupNum;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private ItemPingroupOrderBinding(@NonNull LinearLayout rootView, @NonNull PriceView PVprice,
      @NonNull ImageView ivGood, @NonNull RoundTextView rtvSetAddress,
      @NonNull TextView tvGoodName, @NonNull TextView tvGoodSpec, @NonNull TextView tvGroupNum,
      @NonNull TextView tvNums, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.PVprice = PVprice;
    this.ivGood = ivGood;
    this.rtvSetAddress = rtvSetAddress;
    this.tvGoodName = tvGoodName;
    this.tvGoodSpec = tvGoodSpec;
    this.tvGroupNum = tvGroupNum;
    this.tvNums = tvNums;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPingroupOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPingroupOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is left to the explicit addView. A true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_pingroup_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPingroupOrderBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup misses and the block is left, id still
    // holds the id that failed. For example, if iv_good is absent, PVprice has already passed and
    // id equals R.id.iv_good at the throw.
    int id;
    missingId: {
      id = R.id.PVprice;
      // findChildViewById searches only under the root and returns null when the root is not a
      // ViewGroup. With a leaf root, this first check therefore fails and PVprice is the id
      // reported.
      PriceView PVprice = ViewBindings.findChildViewById(rootView, id);
      if (PVprice == null) {
        break missingId;
      }

      id = R.id.iv_good;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.rtvSetAddress;
      // The generic result is cast to the declared type. An id that belongs to a view of another
      // class throws ClassCastException here rather than being reported as missing.
      RoundTextView rtvSetAddress = ViewBindings.findChildViewById(rootView, id);
      if (rtvSetAddress == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tvGoodSpec;
      TextView tvGoodSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodSpec == null) {
        break missingId;
      }

      id = R.id.tvGroupNum;
      TextView tvGroupNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNum == null) {
        break missingId;
      }

      id = R.id.tvNums;
      TextView tvNums = ViewBindings.findChildViewById(rootView, id);
      if (tvNums == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast needs the layout's root to be a
      // LinearLayout, even though every child was already found.
      return new ItemPingroupOrderBinding((LinearLayout) rootView, PVprice, ivGood, rtvSetAddress,
          tvGoodName, tvGoodSpec, tvGroupNum, tvNums, tvStatus, tvTime);
    }
    // Builds the message from the resource name of whichever id failed first, in "package:id/name"
    // form. getResourceName throws Resources.NotFoundException for an id that is not in the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
