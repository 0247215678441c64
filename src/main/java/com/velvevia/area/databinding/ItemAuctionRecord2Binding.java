/*
 * Binds the item_auction_record2 row: a LinearLayout root with one ImageView and five TextViews,
 * each kept in a public final field. inflate builds the tree from the layout and always finishes
 * through bind. bind resolves the children in declaration order and stops at the first id it
 * cannot find. Callers reach the views only through a returned binding, so getRoot and every field
 * are non-null once construction succeeds.
 */
package com.velvevia.area.databinding;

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

import com.velvevia.area.R;

public final class ItemAuctionRecord2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flBody;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatusStr;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private ItemAuctionRecord2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout flBody,
      @NonNull ImageView ivUserHead, @NonNull TextView tvAmount, @NonNull TextView tvPhone,
      @NonNull TextView tvStatusStr, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flBody = flBody;
    this.ivUserHead = ivUserHead;
    this.tvAmount = tvAmount;
    this.tvPhone = tvPhone;
    this.tvStatusStr = tvStatusStr;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuctionRecord2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached row with no parent to size against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuctionRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately, and attachToParent
    // true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_auction_record2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuctionRecord2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Fails with ClassCastException when the given root is not a LinearLayout.
      LinearLayout flBody = (LinearLayout) rootView;

      id = R.id.iv_user_head;
      // A null here exits the labeled block with id set to R.id.iv_user_head, so the error names
      // this view.
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_status_str;
      TextView tvStatusStr = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusStr == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemAuctionRecord2Binding((LinearLayout) rootView, flBody, ivUserHead, tvAmount,
          tvPhone, tvStatusStr, tvTime, tvUserName);
    }
    // Converts the id of the first missing view into its resource name, for example
    // package:id/tv_phone when only tv_phone is absent, and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
