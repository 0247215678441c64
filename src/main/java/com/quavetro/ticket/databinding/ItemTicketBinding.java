/*
 * Collects the ten child views of the item_ticket layout into one holder so callers can reach them
 * without ID lookups: text views, an image, a top LinearLayout and a tag RecyclerView. Every
 * inflation goes through bind, which looks up the ten IDs in a fixed order and stops at the first
 * one that is absent. The root must be a LinearLayout, and the cast to it runs only after all
 * lookups succeed. The constructor is private, so bind is the only way to get an instance with
 * every field set.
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

public final class ItemTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTopLl;

  @NonNull
  public final TextView viewAfterCouponPriceTv;

  @NonNull
  public final TextView viewConfirmTv;

  @NonNull
  public final TextView viewDistanceTv;

  @NonNull
  public final ImageView viewIv;

  @NonNull
  public final TextView viewOriginalPriceTv;

  @NonNull
  public final TextView viewShareTv;

  @NonNull
  public final TextView viewShopTv;

  /**
   * The nested RecyclerView is returned as found; this class sets no adapter or layout manager on
   * it, so the caller must supply them before it shows items.
   */
  @NonNull
  public final RecyclerView viewTagRv;

  @NonNull
  public final TextView viewTitleTv;

  /**
   * Parameter order follows the lookup order in bind; all are NonNull because bind returns before
   * calling this if any view is missing.
   */
  private ItemTicketBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutTopLl,
      @NonNull TextView viewAfterCouponPriceTv, @NonNull TextView viewConfirmTv,
      @NonNull TextView viewDistanceTv, @NonNull ImageView viewIv,
      @NonNull TextView viewOriginalPriceTv, @NonNull TextView viewShareTv,
      @NonNull TextView viewShopTv, @NonNull RecyclerView viewTagRv,
      @NonNull TextView viewTitleTv) {
    this.rootView = rootView;
    this.layoutTopLl = layoutTopLl;
    this.viewAfterCouponPriceTv = viewAfterCouponPriceTv;
    this.viewConfirmTv = viewConfirmTv;
    this.viewDistanceTv = viewDistanceTv;
    this.viewIv = viewIv;
    this.viewOriginalPriceTv = viewOriginalPriceTv;
    this.viewShareTv = viewShareTv;
    this.viewShopTv = viewShopTv;
    this.viewTagRv = viewTagRv;
    this.viewTitleTv = viewTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from it; a
    // null parent leaves the root without them.
    View root = inflater.inflate(R.layout.item_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    // Example: if viewShopTv is absent, the first seven lookups succeed, id is last set to
    // R.id.viewShopTv, and the exception names that entry even if viewTagRv or viewTitleTv are
    // also missing.
    missingId: {
      id = R.id.layoutTopLl;
      LinearLayout layoutTopLl = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopLl == null) {
        break missingId;
      }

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

      id = R.id.viewDistanceTv;
      TextView viewDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (viewDistanceTv == null) {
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

      id = R.id.viewShopTv;
      TextView viewShopTv = ViewBindings.findChildViewById(rootView, id);
      if (viewShopTv == null) {
        break missingId;
      }

      id = R.id.viewTagRv;
      // findChildViewById is generic, so its result is cast to RecyclerView at this assignment; a
      // view of another type under this ID throws ClassCastException here, not the missing-ID
      // error.
      RecyclerView viewTagRv = ViewBindings.findChildViewById(rootView, id);
      if (viewTagRv == null) {
        break missingId;
      }

      id = R.id.viewTitleTv;
      TextView viewTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleTv == null) {
        break missingId;
      }

      return new ItemTicketBinding((LinearLayout) rootView, layoutTopLl, viewAfterCouponPriceTv,
          viewConfirmTv, viewDistanceTv, viewIv, viewOriginalPriceTv, viewShareTv, viewShopTv,
          viewTagRv, viewTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
