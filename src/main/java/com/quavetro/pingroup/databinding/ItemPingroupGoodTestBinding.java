/*
 * Binds the item_pingroup_good_test row, whose root is a LinearLayout, to seven typed child
 * fields. inflate creates the view tree and delegates to bind; bind finds each required child once
 * and either returns a complete binding or throws naming the first missing id. Fields are final
 * and set only by the private constructor, so holders can keep the binding for the life of the
 * row.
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

import com.quavetro.pingroup.R;
import com.velvevia.common.view.PriceView;

public final class ItemPingroupGoodTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private ItemPingroupGoodTestBinding(@NonNull LinearLayout rootView, @NonNull PriceView PVprice,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPingroupGoodTestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPingroupGoodTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Adding to it happens below, so
    // attachToParent true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_pingroup_good_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPingroupGoodTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Setting id before each lookup means the break leaves id on the first child that was not
    // found, which the code after the block reports.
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

      // The root must be a LinearLayout; a different root type throws ClassCastException here even
      // when every child was found.
      return new ItemPingroupGoodTestBinding((LinearLayout) rootView, PVprice, ivGood, tvGoodName,
          tvGroupNum, tvNoWinTotal, tvOriginPrice, tvWinTotal);
    }
    // Reached only via a break. getResourceName converts the stored id into a readable name, such
    // as one ending in tvGroupNum, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
