/*
 * Wraps the item_group_round_avatar layout in a typed holder for its LinearLayout root and three
 * ImageView children found by id. Both inflate overloads build the view tree and pass it to bind.
 * bind is the only caller of the private constructor, so no binding exists with a child missing.
 */
package com.quavetro.pingroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.pingroup.R;

public final class ItemGroupRoundAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarNew;

  @NonNull
  public final ImageView ivSucceful;

  private ItemGroupRoundAvatarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivAvatarNew, @NonNull ImageView ivSucceful) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarNew = ivAvatarNew;
    this.ivSucceful = ivSucceful;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupRoundAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to turn the root's layout_ attributes into
    // LayoutParams, so they stay unset until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupRoundAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root instead of parent, which bind needs; when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_group_round_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupRoundAvatarBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // A break jumps past the return with id still holding the failed lookup; if ivAvatarNew and
    // ivSucceful are both absent, the message names ivAvatarNew because it is tried first.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarNew;
      ImageView ivAvatarNew = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarNew == null) {
        break missingId;
      }

      id = R.id.ivSucceful;
      ImageView ivSucceful = ViewBindings.findChildViewById(rootView, id);
      if (ivSucceful == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemGroupRoundAvatarBinding((LinearLayout) rootView, ivAvatar, ivAvatarNew,
          ivSucceful);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
