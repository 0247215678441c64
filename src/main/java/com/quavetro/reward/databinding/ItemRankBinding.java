/*
 * Binds item_rank, a LinearLayout root, to seven child views: two ImageViews and five TextViews.
 * inflate inflates the layout, optionally adds it to a parent, and passes the root to bind. bind
 * searches the seven IDs in field-declaration order and stops at the first missing one, throwing a
 * NullPointerException with that ID's resource name. On success the private constructor stores
 * each view once, so the binding keeps the same references for its whole life.
 */
package com.quavetro.reward.databinding;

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

import com.quavetro.reward.R;

public final class ItemRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView level;

  @NonNull
  public final ImageView rankImage;

  @NonNull
  public final TextView rankNum;

  @NonNull
  public final TextView setpCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvcount;

  private ItemRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView level, @NonNull ImageView rankImage, @NonNull TextView rankNum,
      @NonNull TextView setpCount, @NonNull TextView tvName, @NonNull TextView tvcount) {
    this.rootView = rootView;
    this.iv = iv;
    this.level = level;
    this.rankImage = rankImage;
    this.rankNum = rankNum;
    this.setpCount = setpCount;
    this.tvName = tvName;
    this.tvcount = tvcount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; passing false makes the returned view the
    // item root that bind expects.
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Example: if only tvcount is missing, the first six lookups succeed and the exception names
      // tvcount, the last ID tried.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.rankImage;
      // rankImage is assigned to an ImageView, so a view of another class with this ID throws
      // ClassCastException here rather than reaching the null check.
      ImageView rankImage = ViewBindings.findChildViewById(rootView, id);
      if (rankImage == null) {
        break missingId;
      }

      id = R.id.rankNum;
      TextView rankNum = ViewBindings.findChildViewById(rootView, id);
      if (rankNum == null) {
        break missingId;
      }

      id = R.id.setpCount;
      TextView setpCount = ViewBindings.findChildViewById(rootView, id);
      if (setpCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvcount;
      TextView tvcount = ViewBindings.findChildViewById(rootView, id);
      if (tvcount == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Five arguments share the TextView type, so reordering
      // them without reordering the constructor's parameters still compiles but silently swaps
      // fields.
      return new ItemRankBinding((LinearLayout) rootView, iv, level, rankImage, rankNum, setpCount,
          tvName, tvcount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
