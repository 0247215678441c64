/*
 * Collects the views of the item_send_red_record layout into typed fields, so one object holds the
 * root LinearLayout and its five TextViews. A caller can call inflate, which inflates the layout
 * and passes it to bind, or it can hand a view that is already inflated straight to bind. bind
 * looks up each child by ID in a fixed order. If a child is absent, it throws an exception naming
 * the first ID it could not find.
 */
package com.quavetro.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.redpacket.R;

public final class ItemSendRedRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root and passes it for both
   * fields.
   */
  @NonNull
  public final LinearLayout flBody;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  private ItemSendRedRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flBody,
      @NonNull TextView tvAmount, @NonNull TextView tvNum, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.flBody = flBody;
    this.tvAmount = tvAmount;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendRedRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendRedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent can still supply layout params, then adds
    // the view by hand only when asked. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_send_red_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendRedRecordBinding bind(@NonNull View rootView) {
    // The root must itself be a LinearLayout, or this cast throws ClassCastException before any
    // child lookup runs.
    LinearLayout flBody = (LinearLayout) rootView;

    int id;
    // Each step stores its ID in id before searching. Breaking out on the first null lookup
    // therefore leaves id pointing at the missing view, and the code after the block uses it for
    // the error message.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ItemSendRedRecordBinding((LinearLayout) rootView, flBody, tvAmount, tvNum,
          tvStatus, tvTime, tvUsername);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
