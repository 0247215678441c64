/*
 * Binds the item_other_auction row, a LinearLayout root holding three TextView1 views and three
 * TextViews, each kept in a public final field. inflate builds the tree from
 * R.layout.item_other_auction and passes it to bind. bind locates the six children by id in a
 * fixed order, with the three TextView1 ids first. It throws naming the first missing id and
 * otherwise returns a binding whose fields are all non-null.
 */
package com.velvevia.area.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevia.area.R;
import com.velvevia.common.view.TextView1;

public final class ItemOtherAuctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flBody;

  @NonNull
  public final TextView1 tv1ApplyAmount;

  @NonNull
  public final TextView1 tv1ApplyPerson;

  @NonNull
  public final TextView1 tv1NewAmount;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvAuctionPrice;

  private ItemOtherAuctionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flBody,
      @NonNull TextView1 tv1ApplyAmount, @NonNull TextView1 tv1ApplyPerson,
      @NonNull TextView1 tv1NewAmount, @NonNull TextView tvApply, @NonNull TextView tvAreaName,
      @NonNull TextView tvAuctionPrice) {
    this.rootView = rootView;
    this.flBody = flBody;
    this.tv1ApplyAmount = tv1ApplyAmount;
    this.tv1ApplyPerson = tv1ApplyPerson;
    this.tv1NewAmount = tv1NewAmount;
    this.tvApply = tvApply;
    this.tvAreaName = tvAreaName;
    this.tvAuctionPrice = tvAuctionPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; with attachToParent true it must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_other_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherAuctionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Casting a root of another type throws ClassCastException.
      LinearLayout flBody = (LinearLayout) rootView;

      id = R.id.tv1_apply_amount;
      // The generic lookup casts to TextView1, so a view with this id of another class throws
      // ClassCastException instead of taking the missing-view path.
      TextView1 tv1ApplyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tv1ApplyAmount == null) {
        break missingId;
      }

      id = R.id.tv1_apply_person;
      TextView1 tv1ApplyPerson = ViewBindings.findChildViewById(rootView, id);
      if (tv1ApplyPerson == null) {
        break missingId;
      }

      id = R.id.tv1_new_amount;
      TextView1 tv1NewAmount = ViewBindings.findChildViewById(rootView, id);
      if (tv1NewAmount == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_area_name;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tv_auction_price;
      TextView tvAuctionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionPrice == null) {
        break missingId;
      }

      return new ItemOtherAuctionBinding((LinearLayout) rootView, flBody, tv1ApplyAmount,
          tv1ApplyPerson, tv1NewAmount, tvApply, tvAreaName, tvAuctionPrice);
    }
    // Example: if all TextView1 views exist but tv_apply does not, id is R.id.tv_apply and the
    // message ends with a name of the form package:id/tv_apply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
