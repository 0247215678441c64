/*
 * Gives typed access to the views of the ease_row_sent_pingroup_good layout so callers avoid
 * repeated findViewById calls. Either inflate overload builds the layout and passes its root to
 * bind, or bind can be given an already inflated root directly. bind looks up eighteen child views
 * by id in a fixed order, stops at the first one that is absent and throws with that view's
 * resource name, and otherwise hands them with the root to the private constructor. The object
 * holds only final references, so it reflects the tree as it was when bind ran.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseImageView;
import com.velvevia.common.view.PriceView;

public final class EaseRowSentPingroupGoodBinding implements ViewBinding {
  /**
   * Private and read through getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as PriceView, so bind's assignment from the generic lookup throws ClassCastException if
   * the view with this id has another class; every field's declared type is enforced the same way.
   */
  @NonNull
  public final PriceView PVprice;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final ImageView ivGood;

  /**
   * Found through the id iv_userhead. Some ids are snake_case (iv_userhead, ll_loading, tv_ack)
   * while others such as ivGood are already camelCase, so a field name does not always equal its
   * id.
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
  public final TextView tv1;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPinGroupAmount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final View viewLine;

  private EaseRowSentPingroupGoodBinding(@NonNull LinearLayout rootView,
      @NonNull PriceView PVprice, @NonNull LinearLayout bubble, @NonNull ImageView ivGood,
      @NonNull EaseImageView ivUserhead, @NonNull LinearLayout llLoading,
      @NonNull ImageView msgStatus, @NonNull TextView percentage, @NonNull ProgressBar progressBar,
      @NonNull TextView timestamp, @NonNull TextView tv1, @NonNull TextView tvAck,
      @NonNull TextView tvDelivered, @NonNull TextView tvGoodName,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvPinGroupAmount,
      @NonNull TextView tvStatus, @NonNull TextView tvUserid, @NonNull View viewLine) {
    this.rootView = rootView;
    this.PVprice = PVprice;
    this.bubble = bubble;
    this.ivGood = ivGood;
    this.ivUserhead = ivUserhead;
    this.llLoading = llLoading;
    this.msgStatus = msgStatus;
    this.percentage = percentage;
    this.progressBar = progressBar;
    this.timestamp = timestamp;
    this.tv1 = tv1;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
    this.tvGoodName = tvGoodName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPinGroupAmount = tvPinGroupAmount;
    this.tvStatus = tvStatus;
    this.tvUserid = tvUserid;
    this.viewLine = viewLine;
  }

  /**
   * The covariant return type narrows ViewBinding's View to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
   * attributes are not applied and the view is attached nowhere.
   */
  @NonNull
  public static EaseRowSentPingroupGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentPingroupGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create LayoutParams that suit the parent's type, while
    // false defers attaching to the step below. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ease_row_sent_pingroup_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated row root, not parent, so its lookups see only this row's views
    // even after the row is attached.
    return bind(root);
  }

  /**
   * Accepts any root whose tree holds the required ids, but the root itself must be a
   * LinearLayout. That cast runs only after all eighteen lookups succeed, so a wrong root type
   * shows up as ClassCastException rather than as the missing-view error.
   */
  @NonNull
  public static EaseRowSentPingroupGoodBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The order of checks below decides which id is reported: if both bubble and timestamp are
    // absent, bubble is checked first, so the error names bubble.
    missingId: {
      id = R.id.PVprice;
      PriceView PVprice = ViewBindings.findChildViewById(rootView, id);
      if (PVprice == null) {
        break missingId;
      }

      id = R.id.bubble;
      LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.ivGood;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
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

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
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

      id = R.id.tvGoodName;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tvOriginPrice;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tvPinGroupAmount;
      TextView tvPinGroupAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPinGroupAmount == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view.
      return new EaseRowSentPingroupGoodBinding((LinearLayout) rootView, PVprice, bubble, ivGood,
          ivUserhead, llLoading, msgStatus, percentage, progressBar, timestamp, tv1, tvAck,
          tvDelivered, tvGoodName, tvOriginPrice, tvPinGroupAmount, tvStatus, tvUserid, viewLine);
    }
    // getResourceName returns the full package:type/entry name, so if tvStatus were the first view
    // absent, the message would end in id/tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
