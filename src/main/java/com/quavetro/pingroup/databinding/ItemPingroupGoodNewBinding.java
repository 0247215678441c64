/*
 * Binds one goods row whose root is a RelativeLayout and exposes the same seven child views as
 * direct fields. A view comes from inflate or from the caller and always goes through bind. bind
 * resolves each child in a fixed order and throws as soon as one is missing, so no half-filled
 * binding exists. The private constructor only stores references; it never looks anything up
 * itself.
 */
package com.quavetro.pingroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.pingroup.R;
import com.velvevia.common.view.PriceView;

public final class ItemPingroupGoodNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  private ItemPingroupGoodNewBinding(@NonNull RelativeLayout rootView, @NonNull PriceView PVprice,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPingroupGoodNewBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no container, so the root is neither attached nor given parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPingroupGoodNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it happens just below, and only when asked.
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_pingroup_good_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPingroupGoodNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order and record the id first. A break therefore always carries
    // the id of the first missing child, even if later ones are also absent.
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

      // If the root is not a RelativeLayout, this cast throws ClassCastException rather than the
      // missing-view exception.
      return new ItemPingroupGoodNewBinding((RelativeLayout) rootView, PVprice, ivGood, tvGoodName,
          tvGroupNum, tvNoWinTotal, tvOriginPrice, tvWinTotal);
    }
    // Only a failed lookup reaches this point. The id is turned into its resource name, for
    // example one ending in tv_origin_price, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
