/*
 * Maps the item_rob_red_record layout onto final fields: the ConstraintLayout root, also exposed
 * as flBody, and three required text views. inflate constructs the tree without letting the
 * inflater attach it, optionally adds it to the parent, and delegates to bind. bind checks the
 * children in order and throws on the first absent one.
 */
package com.quavetro.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.redpacket.R;

public final class ItemRobRedRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flBody;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  private ItemRobRedRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flBody, @NonNull TextView tvAmount, @NonNull TextView tvSource,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flBody = flBody;
    this.tvAmount = tvAmount;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRobRedRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRobRedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rob_red_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRobRedRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root first means a root of the wrong type throws ClassCastException before any
      // of the three lookups runs.
      ConstraintLayout flBody = (ConstraintLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only with all three views found; the root cast here yields the same object already
      // stored as flBody.
      return new ItemRobRedRecordBinding((ConstraintLayout) rootView, flBody, tvAmount, tvSource,
          tvTime);
    }
    // For instance, if tv_source is absent, id is R.id.tv_source and the tv_time lookup never
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
