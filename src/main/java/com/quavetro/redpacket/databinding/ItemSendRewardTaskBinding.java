/*
 * Collects the views of the item_send_reward_task layout into typed fields: the root
 * ConstraintLayout, an ImageView, three TextView1 views and three TextViews. inflate builds the
 * view tree and passes it to bind; bind can also be called directly on a view that is already
 * inflated. bind searches for each child by ID in declaration order. It stops at the first one
 * missing and throws an exception naming it, so a successful call always yields all eight
 * references.
 */
package com.quavetro.redpacket.databinding;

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

import com.quavetro.redpacket.R;
import com.velvevia.common.view.TextView1;

public final class ItemSendRewardTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, because bind passes the same cast object for rootView and
   * flBody.
   */
  @NonNull
  public final ConstraintLayout flBody;

  @NonNull
  public final ImageView ivRed;

  /**
   * tv11, tv12 and tv13 are the common module's TextView1 type. bind assigns the generic lookup
   * result to that type, so the views with these IDs in the layout must be TextView1 instances, or
   * the assignment throws ClassCastException.
   */
  @NonNull
  public final TextView1 tv11;

  @NonNull
  public final TextView1 tv12;

  @NonNull
  public final TextView1 tv13;

  @NonNull
  public final TextView tvCheckNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTaskName;

  private ItemSendRewardTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flBody, @NonNull ImageView ivRed, @NonNull TextView1 tv11,
      @NonNull TextView1 tv12, @NonNull TextView1 tv13, @NonNull TextView tvCheckNum,
      @NonNull TextView tvPrice, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.flBody = flBody;
    this.ivRed = ivRed;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tvCheckNum = tvCheckNum;
    this.tvPrice = tvPrice;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendRewardTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendRewardTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the parent only provides layout params. Attaching is done
    // below, and only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_send_reward_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendRewardTaskBinding bind(@NonNull View rootView) {
    // The layout root must be a ConstraintLayout, or this cast fails before any lookup.
    ConstraintLayout flBody = (ConstraintLayout) rootView;

    int id;
    // Labeled block: id is set before each lookup, so a break on the first null leaves id holding
    // the missing view's ID. For example, if tv1_2 is absent, the loop never reaches tv1_3 and the
    // message names tv1_2.
    missingId: {
      id = R.id.iv_red;
      ImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.tv1_1;
      TextView1 tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv1_2;
      TextView1 tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv1_3;
      TextView1 tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv_check_num;
      TextView tvCheckNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      return new ItemSendRewardTaskBinding((ConstraintLayout) rootView, flBody, ivRed, tv11, tv12,
          tv13, tvCheckNum, tvPrice, tvTaskName);
    }
    // Resolves the ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
