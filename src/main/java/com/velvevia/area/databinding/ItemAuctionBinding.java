/*
 * Wraps an inflated item_auction row, whose root is a LinearLayout holding a RecyclerView and five
 * TextViews, and exposes each of them as a public final field. Both inflate overloads build the
 * tree from R.layout.item_auction and pass it to bind. bind looks up each child by id in a fixed
 * order and either returns a fully populated binding or throws. All fields are set once in the
 * private constructor, so a returned binding holds no null view.
 */
package com.velvevia.area.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevia.area.R;

public final class ItemAuctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of looking up a child by id.
   */
  @NonNull
  public final LinearLayout flBody;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvAreaStatus;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvToPay;

  private ItemAuctionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flBody,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAmount,
      @NonNull TextView tvAreaName, @NonNull TextView tvAreaStatus, @NonNull TextView tvPayStatus,
      @NonNull TextView tvToPay) {
    this.rootView = rootView;
    this.flBody = flBody;
    this.recyclerView = recyclerView;
    this.tvAmount = tvAmount;
    this.tvAreaName = tvAreaName;
    this.tvAreaStatus = tvAreaStatus;
    this.tvPayStatus = tvPayStatus;
    this.tvToPay = tvToPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false leaves attaching
    // to the step below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuctionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // A root that is not a LinearLayout makes this cast throw ClassCastException before any
      // lookup runs.
      LinearLayout flBody = (LinearLayout) rootView;

      id = R.id.recyclerView;
      // Searches beneath rootView, not the root itself; a null result leaves the block with id
      // still naming this lookup.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_area_name;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tv_area_status;
      TextView tvAreaStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      TextView tvToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvToPay == null) {
        break missingId;
      }

      return new ItemAuctionBinding((LinearLayout) rootView, flBody, recyclerView, tvAmount,
          tvAreaName, tvAreaStatus, tvPayStatus, tvToPay);
    }
    // Example: if recyclerView is found but tv_amount is not, id holds R.id.tv_amount and the
    // message ends with a name of the form package:id/tv_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
