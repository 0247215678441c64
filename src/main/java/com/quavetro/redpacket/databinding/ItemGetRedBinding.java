/*
 * Holds typed references to the views of the item_get_red layout, so callers reach them without
 * repeated lookups. A caller gets an instance in one of two ways: inflate builds the layout and
 * hands the new tree to bind, or bind is called directly on an existing view tree. bind checks the
 * ten required children one by one and fails with the resource name of the first one it cannot
 * find. The constructor only stores what bind has already resolved, and getRoot returns the
 * top-level view.
 */
package com.quavetro.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.redpacket.R;

public final class ItemGetRedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view, because bind casts rootView for both this field and rootView, so
   * changes made through either one affect one view.
   */
  @NonNull
  public final ConstraintLayout flBody;

  @NonNull
  public final ImageView ivNotObtain;

  @NonNull
  public final ImageView ivObtain;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  private ItemGetRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flBody, @NonNull ImageView ivNotObtain,
      @NonNull ImageView ivObtain, @NonNull ImageView ivUserHead, @NonNull LinearLayout ll1,
      @NonNull TextView tvApply, @NonNull TextView tvPrice, @NonNull TextView tvStatus,
      @NonNull TextView tvTaskName, @NonNull TextView tvTime, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.flBody = flBody;
    this.ivNotObtain = ivNotObtain;
    this.ivObtain = ivObtain;
    this.ivUserHead = ivUserHead;
    this.ll1 = ll1;
    this.tvApply = tvApply;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTaskName = tvTaskName;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only builds matching LayoutParams for the
    // root. Attaching happens separately below, which makes bind receive the inflated layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_get_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetRedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. When a break leaves the block, id names
    // the view that was missing, and views found earlier are simply dropped.
    missingId: {
      // No lookup here because the root itself serves as flBody. A root that is not a
      // ConstraintLayout throws ClassCastException before any child is checked.
      ConstraintLayout flBody = (ConstraintLayout) rootView;

      id = R.id.iv_not_obtain;
      ImageView ivNotObtain = ViewBindings.findChildViewById(rootView, id);
      if (ivNotObtain == null) {
        break missingId;
      }

      id = R.id.iv_obtain;
      ImageView ivObtain = ViewBindings.findChildViewById(rootView, id);
      if (ivObtain == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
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

      // Reached only when all ten lookups succeeded. rootView is cast again for the private root
      // field, giving the same object as flBody.
      return new ItemGetRedBinding((ConstraintLayout) rootView, flBody, ivNotObtain, ivObtain,
          ivUserHead, ll1, tvApply, tvPrice, tvStatus, tvTaskName, tvTime, tvUsername);
    }
    // Reached only by a break. The message carries the full resource name, e.g.
    // "com.quavetro.redpacket:id/iv_obtain".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
