/*
 * Gives the item_ticket_shop_reward layout a holder with seven children: five TextViews for the
 * two prices, confirm, share and title, an ImageView and a tag RecyclerView. Unlike item_ticket it
 * has no top LinearLayout, distance text or shop text, so the two bindings cannot stand in for
 * each other. inflate and bind run the same sequence: inflate unattached, optionally attach, then
 * look up each child in a fixed order and throw on the first missing one.
 */
package com.quavetro.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.ticket.R;

public final class ItemTicketShopRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two price TextViews are separate required children; bind fails if either
   * viewAfterCouponPriceTv or viewOriginalPriceTv is absent.
   */
  @NonNull
  public final TextView viewAfterCouponPriceTv;

  @NonNull
  public final TextView viewConfirmTv;

  @NonNull
  public final ImageView viewIv;

  @NonNull
  public final TextView viewOriginalPriceTv;

  @NonNull
  public final TextView viewShareTv;

  @NonNull
  public final RecyclerView viewTagRv;

  @NonNull
  public final TextView viewTitleTv;

  private ItemTicketShopRewardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewAfterCouponPriceTv, @NonNull TextView viewConfirmTv,
      @NonNull ImageView viewIv, @NonNull TextView viewOriginalPriceTv,
      @NonNull TextView viewShareTv, @NonNull RecyclerView viewTagRv,
      @NonNull TextView viewTitleTv) {
    // The constructor only stores references; it does no lookup or null check of its own and
    // relies on bind for both.
    this.rootView = rootView;
    this.viewAfterCouponPriceTv = viewAfterCouponPriceTv;
    this.viewConfirmTv = viewConfirmTv;
    this.viewIv = viewIv;
    this.viewOriginalPriceTv = viewOriginalPriceTv;
    this.viewShareTv = viewShareTv;
    this.viewTagRv = viewTagRv;
    this.viewTitleTv = viewTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketShopRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketShopRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater, so bind always receives the inflated root and
    // not the parent.
    View root = inflater.inflate(R.layout.item_ticket_shop_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketShopRewardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.viewAfterCouponPriceTv;
      TextView viewAfterCouponPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (viewAfterCouponPriceTv == null) {
        break missingId;
      }

      id = R.id.viewConfirmTv;
      TextView viewConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmTv == null) {
        break missingId;
      }

      id = R.id.viewIv;
      ImageView viewIv = ViewBindings.findChildViewById(rootView, id);
      if (viewIv == null) {
        break missingId;
      }

      id = R.id.viewOriginalPriceTv;
      TextView viewOriginalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (viewOriginalPriceTv == null) {
        break missingId;
      }

      id = R.id.viewShareTv;
      TextView viewShareTv = ViewBindings.findChildViewById(rootView, id);
      if (viewShareTv == null) {
        break missingId;
      }

      // The generic result of findChildViewById is cast to RecyclerView here, so a different view
      // type under viewTagRv throws ClassCastException instead of reaching the missing-ID path.
      id = R.id.viewTagRv;
      RecyclerView viewTagRv = ViewBindings.findChildViewById(rootView, id);
      if (viewTagRv == null) {
        break missingId;
      }

      id = R.id.viewTitleTv;
      TextView viewTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleTv == null) {
        break missingId;
      }

      return new ItemTicketShopRewardBinding((LinearLayout) rootView, viewAfterCouponPriceTv,
          viewConfirmTv, viewIv, viewOriginalPriceTv, viewShareTv, viewTagRv, viewTitleTv);
    }
    // Example: if only viewTitleTv is missing, all six earlier lookups pass, the last assignment
    // left id at R.id.viewTitleTv, and the message ends with id/viewTitleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
