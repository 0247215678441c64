/*
 * Gives typed access to the views of the ease_row_sent_search_red_packet layout. Calls flow from
 * inflate to bind, or straight to bind with an existing root. bind looks up twelve child views by
 * id in fixed order and stops at the first one that is absent, throwing with its resource name.
 * Otherwise it builds the binding through the private constructor, so no field of a returned
 * instance is null.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class EaseRowSentSearchRedPacketBinding implements ViewBinding {
  /**
   * Private and returned from getRoot; it is the exact view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  /**
   * Typed as ConstraintLayout, so bind throws ClassCastException if the view with id ctl_body is a
   * different layout class.
   */
  @NonNull
  public final ConstraintLayout ctlBody;

  @NonNull
  public final ImageView ivMap;

  /**
   * Looked up by the snake_case id iv_userhead, so its field name differs from its id.
   */
  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvUserid;

  /**
   * Private, so bind is the only caller and calls it only after all twelve views were found.
   * Several parameters share TextView or LinearLayout types, so a swapped argument would still
   * compile.
   */
  private EaseRowSentSearchRedPacketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bubble, @NonNull ConstraintLayout ctlBody, @NonNull ImageView ivMap,
      @NonNull EaseImageView ivUserhead, @NonNull LinearLayout llLoading,
      @NonNull ImageView msgStatus, @NonNull TextView percentage, @NonNull ProgressBar progressBar,
      @NonNull TextView timestamp, @NonNull TextView tvAck, @NonNull TextView tvDelivered,
      @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ctlBody = ctlBody;
    this.ivMap = ivMap;
    this.ivUserhead = ivUserhead;
    this.llLoading = llLoading;
    this.msgStatus = msgStatus;
    this.percentage = percentage;
    this.progressBar = progressBar;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
    this.tvUserid = tvUserid;
  }

  /**
   * Returns the root as a LinearLayout, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowSentSearchRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are derived for the root and it is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentSearchRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive LayoutParams here. With attachToParent true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ease_row_sent_search_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the row root rather than parent, so lookups do not reach parent's other
    // children.
    return bind(root);
  }

  @NonNull
  public static EaseRowSentSearchRedPacketBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The order below fixes which id is reported: if ctl_body and iv_map were both absent,
    // ctl_body comes first and is named.
    missingId: {
      id = R.id.bubble;
      LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.ctl_body;
      ConstraintLayout ctlBody = ViewBindings.findChildViewById(rootView, id);
      if (ctlBody == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.msg_status;
      ImageView msgStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_ack;
      TextView tvAck = ViewBindings.findChildViewById(rootView, id);
      if (tvAck == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView tvDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      // Reached only when every one of the twelve lookups returned a view.
      return new EaseRowSentSearchRedPacketBinding((LinearLayout) rootView, bubble, ctlBody, ivMap,
          ivUserhead, llLoading, msgStatus, percentage, progressBar, timestamp, tvAck, tvDelivered,
          tvUserid);
    }
    // getResourceName yields package:type/entry, so a missing iv_map gives a name ending in
    // id/iv_map.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever holds a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
