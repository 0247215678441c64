/*
 * Binds the selectable group-good item layout: a LinearLayout root with seven required children,
 * namely a price view, two images, three text views and one rounded text view. The inflate
 * overloads pass the inflated root to bind. bind looks up each child in a fixed order and either
 * builds the binding or throws a NullPointerException naming the first id not found. Every field
 * is final, so a binding always refers to one tree.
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

public final class ItemSelectPingroupGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PriceView PVprice;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvGoodName;

  /**
   * A RoundTextView, so it carries the roundview library's own API on top of ordinary text.
   */
  @NonNull
  public final RoundTextView tvGroupNum;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances are created only by bind once every child is non-null.
   */
  private ItemSelectPingroupGoodBinding(@NonNull LinearLayout rootView,
      @NonNull PriceView PVprice, @NonNull ImageView ivGood, @NonNull ImageView ivSelect,
      @NonNull TextView tvGoodName, @NonNull RoundTextView tvGroupNum,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.PVprice = PVprice;
    this.ivGood = ivGood;
    this.ivSelect = ivSelect;
    this.tvGoodName = tvGoodName;
    this.tvGroupNum = tvGroupNum;
    this.tvOriginPrice = tvOriginPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPingroupGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPingroupGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.item_select_pingroup_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPingroupGoodBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the throw below can name the child that failed. For
    // example, if only tv_origin_price is missing, the five earlier lookups pass and id equals
    // R.id.tv_origin_price when the block is left.
    int id;
    missingId: {
      id = R.id.PVprice;
      // findChildViewById searches only below the root and returns null if the root is not a
      // ViewGroup, in which case PVprice is reported.
      PriceView PVprice = ViewBindings.findChildViewById(rootView, id);
      if (PVprice == null) {
        break missingId;
      }

      id = R.id.iv_good;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_group_num;
      // The result is cast to RoundTextView here. A view of another class under this id throws
      // ClassCastException rather than a missing-view error.
      RoundTextView tvGroupNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNum == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws even after all seven children
      // were found.
      return new ItemSelectPingroupGoodBinding((LinearLayout) rootView, PVprice, ivGood, ivSelect,
          tvGoodName, tvGroupNum, tvOriginPrice, tvTime);
    }
    // getResourceName gives the "package:id/name" form used in the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
