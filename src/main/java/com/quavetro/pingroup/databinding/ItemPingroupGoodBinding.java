/*
 * Wraps the item_pingroup_good layout in a holder for its ConstraintLayout root and seven
 * children: a PriceView, an ImageView and five TextViews. Its fields, ids and lookup order are the
 * same as ItemHomePingroupGoodBinding's, and only the layout resource passed to inflate differs. A
 * change to one list of ids may need repeating in the other.
 */
package com.quavetro.pingroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.pingroup.R;
import com.velvevia.common.view.PriceView;

public final class ItemPingroupGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PriceView PVprice;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGroupNum;

  @NonNull
  public final TextView tvNoWinTotal;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvWinTotal;

  /**
   * bind is the only caller, so each argument has already passed a null check and each field is
   * non-null for the binding's lifetime.
   */
  private ItemPingroupGoodBinding(@NonNull ConstraintLayout rootView, @NonNull PriceView PVprice,
      @NonNull ImageView ivGood, @NonNull TextView tvGoodName, @NonNull TextView tvGroupNum,
      @NonNull TextView tvNoWinTotal, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvWinTotal) {
    this.rootView = rootView;
    this.PVprice = PVprice;
    this.ivGood = ivGood;
    this.tvGoodName = tvGoodName;
    this.tvGroupNum = tvGroupNum;
    this.tvNoWinTotal = tvNoWinTotal;
    this.tvOriginPrice = tvOriginPrice;
    this.tvWinTotal = tvWinTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPingroupGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no LayoutParams yet
    // and is not in any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPingroupGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only for LayoutParams; keeping attachToRoot false means the
    // returned view is the layout root, which the later cast in bind expects.
    View root = inflater.inflate(R.layout.item_pingroup_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPingroupGoodBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // If several ids are missing, only the earliest in this order is reported; for example, with
    // PVprice and ivGood both absent, the message names PVprice.
    missingId: {
      id = R.id.PVprice;
      PriceView PVprice = ViewBindings.findChildViewById(rootView, id);
      if (PVprice == null) {
        break missingId;
      }

      id = R.id.ivGood;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.tvGoodName;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tvGroupNum;
      TextView tvGroupNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNum == null) {
        break missingId;
      }

      // The underscored ids tv_noWinTotal, tv_origin_price and tv_winTotal feed the camel-case
      // fields tvNoWinTotal, tvOriginPrice and tvWinTotal.
      id = R.id.tv_noWinTotal;
      TextView tvNoWinTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvNoWinTotal == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_winTotal;
      TextView tvWinTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvWinTotal == null) {
        break missingId;
      }

      return new ItemPingroupGoodBinding((ConstraintLayout) rootView, PVprice, ivGood, tvGoodName,
          tvGroupNum, tvNoWinTotal, tvOriginPrice, tvWinTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
