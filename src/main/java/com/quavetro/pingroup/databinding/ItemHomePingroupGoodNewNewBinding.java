/*
 * Wraps one list-item layout whose root is a LinearLayout and keeps direct references to its seven
 * child views, so callers never repeat id lookups. Either inflate builds the layout and passes it
 * to bind, or a caller hands an existing view straight to bind. bind looks up every child once and
 * fails at once if any is absent. All fields are final and set only through the private
 * constructor, so an instance always holds the full set of views.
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

/**
 * The constructor is private and bind is its only caller, so every instance has passed the
 * missing-view checks.
 */
public final class ItemHomePingroupGoodNewNewBinding implements ViewBinding {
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

  private ItemHomePingroupGoodNewNewBinding(@NonNull LinearLayout rootView,
      @NonNull PriceView PVprice, @NonNull ImageView ivGood, @NonNull TextView tvGoodName,
      @NonNull TextView tvGroupNum, @NonNull TextView tvNoWinTotal,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvWinTotal) {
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
  public static ItemHomePingroupGoodNewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePingroupGoodNewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build layout params from it but
    // leaves attaching to the next step. The parent must be non-null when attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.item_home_pingroup_good_new_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePingroupGoodNewNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching. When a child is missing, the break therefore
    // leaves id holding exactly that id for the error below.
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

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemHomePingroupGoodNewNewBinding((LinearLayout) rootView, PVprice, ivGood,
          tvGoodName, tvGroupNum, tvNoWinTotal, tvOriginPrice, tvWinTotal);
    }
    // This is reached only through a break. The numeric id becomes its full resource name, so a
    // layout lacking tv_winTotal reports that name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
