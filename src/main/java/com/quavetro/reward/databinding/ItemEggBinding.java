/*
 * Binds the item_egg layout, whose FrameLayout root holds an ImageView, a TextView and a
 * RoundTextView from the flyco roundview library. inflate builds the tree and passes its root to
 * bind. bind finds the three children by ID in order and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.quavetro.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.quavetro.reward.R;

public final class ItemEggBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView rtvStatusStr;

  @NonNull
  public final RoundTextView rtvTime;

  private ItemEggBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView rtvStatusStr, @NonNull RoundTextView rtvTime) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.rtvStatusStr = rtvStatusStr;
    this.rtvTime = rtvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEggBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies the root's layout params. Because attachment is always false at
    // this step, the returned view stays the item's own root for bind.
    View root = inflater.inflate(R.layout.item_egg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEggBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups go iv_bg, then rtv_status_str, then rtv_time. If iv_bg is absent, the other two
      // are never searched and the message names iv_bg.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rtv_status_str;
      TextView rtvStatusStr = ViewBindings.findChildViewById(rootView, id);
      if (rtvStatusStr == null) {
        break missingId;
      }

      id = R.id.rtv_time;
      // The lookup's generic result is assigned to a RoundTextView. A view with this ID of another
      // class therefore throws ClassCastException here instead of reaching the null check.
      RoundTextView rtvTime = ViewBindings.findChildViewById(rootView, id);
      if (rtvTime == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast fails.
      return new ItemEggBinding((FrameLayout) rootView, ivBg, rtvStatusStr, rtvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
