/*
 * Binds the item_ticket_record layout, resolving its eleven children into final fields: two
 * LinearLayout sections, text views for status, price, shop name, tag, title, confirm and a count,
 * an image and a tag RecyclerView. Both inflate overloads inflate unattached, optionally add the
 * root to the parent, and delegate to bind. bind checks each ID in a fixed order and builds the
 * binding only when all are present; otherwise it throws with the name of the first absent ID.
 * Instances share no state, and each call yields a new holder over the given view tree.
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

public final class ItemTicketRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so when it is missing it is the ID reported, whatever else is absent.
   */
  @NonNull
  public final LinearLayout layoutCancelVerificationLl;

  @NonNull
  public final LinearLayout layoutContentLl;

  @NonNull
  public final TextView viewCancelVerifyCountTv;

  @NonNull
  public final TextView viewConfirmTv;

  @NonNull
  public final ImageView viewIv;

  @NonNull
  public final TextView viewPriceTv;

  @NonNull
  public final TextView viewShopNameTv;

  @NonNull
  public final TextView viewStatusTv;

  /**
   * Both viewTagRv and viewTagTv are required; bind fails if the layout has only one of them.
   */
  @NonNull
  public final RecyclerView viewTagRv;

  @NonNull
  public final TextView viewTagTv;

  @NonNull
  public final TextView viewTitleTv;

  private ItemTicketRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCancelVerificationLl, @NonNull LinearLayout layoutContentLl,
      @NonNull TextView viewCancelVerifyCountTv, @NonNull TextView viewConfirmTv,
      @NonNull ImageView viewIv, @NonNull TextView viewPriceTv, @NonNull TextView viewShopNameTv,
      @NonNull TextView viewStatusTv, @NonNull RecyclerView viewTagRv, @NonNull TextView viewTagTv,
      @NonNull TextView viewTitleTv) {
    this.rootView = rootView;
    this.layoutCancelVerificationLl = layoutCancelVerificationLl;
    this.layoutContentLl = layoutContentLl;
    this.viewCancelVerifyCountTv = viewCancelVerifyCountTv;
    this.viewConfirmTv = viewConfirmTv;
    this.viewIv = viewIv;
    this.viewPriceTv = viewPriceTv;
    this.viewShopNameTv = viewShopNameTv;
    this.viewStatusTv = viewStatusTv;
    this.viewTagRv = viewTagRv;
    this.viewTagTv = viewTagTv;
    this.viewTitleTv = viewTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root has no parent to take layout params
   * from and is returned unattached.
   */
  @NonNull
  public static ItemTicketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ticket_record, parent, false);
    // attachToParent is handled here rather than in the inflater call, so the root can be added
    // while bind still receives the inflated view itself rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    // Example: with layoutContentLl present but viewCancelVerifyCountTv absent, id is left at
    // R.id.viewCancelVerifyCountTv and the throw below names it.
    missingId: {
      id = R.id.layoutCancelVerificationLl;
      LinearLayout layoutCancelVerificationLl = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelVerificationLl == null) {
        break missingId;
      }

      id = R.id.layoutContentLl;
      LinearLayout layoutContentLl = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentLl == null) {
        break missingId;
      }

      id = R.id.viewCancelVerifyCountTv;
      TextView viewCancelVerifyCountTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelVerifyCountTv == null) {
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

      id = R.id.viewPriceTv;
      TextView viewPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPriceTv == null) {
        break missingId;
      }

      id = R.id.viewShopNameTv;
      TextView viewShopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewShopNameTv == null) {
        break missingId;
      }

      id = R.id.viewStatusTv;
      TextView viewStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusTv == null) {
        break missingId;
      }

      id = R.id.viewTagRv;
      RecyclerView viewTagRv = ViewBindings.findChildViewById(rootView, id);
      if (viewTagRv == null) {
        break missingId;
      }

      id = R.id.viewTagTv;
      TextView viewTagTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTagTv == null) {
        break missingId;
      }

      id = R.id.viewTitleTv;
      TextView viewTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleTv == null) {
        break missingId;
      }

      // Each child was checked non-null above; the root cast is the last point of failure and
      // throws ClassCastException if the root is not a LinearLayout.
      return new ItemTicketRecordBinding((LinearLayout) rootView, layoutCancelVerificationLl,
          layoutContentLl, viewCancelVerifyCountTv, viewConfirmTv, viewIv, viewPriceTv,
          viewShopNameTv, viewStatusTv, viewTagRv, viewTagTv, viewTitleTv);
    }
    // The exception type is NullPointerException, so a caller handling missing views must catch
    // that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
