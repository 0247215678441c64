/*
 * Provides direct references to the views of the item_red_info layout. inflate builds the layout,
 * adds it to the parent only when asked, and passes the new root to bind. bind confirms the two
 * required children and otherwise throws with the missing id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.redpacket.R;

public final class ItemRedInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flBody;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final TextView num;

  private ItemRedInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flBody,
      @NonNull ImageView ivUserHead, @NonNull TextView num) {
    this.rootView = rootView;
    this.flBody = flBody;
    this.ivUserHead = ivUserHead;
    this.num = num;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_red_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flBody is the root cast to LinearLayout, so it can never be the missing view and is
      // identical to what getRoot returns.
      LinearLayout flBody = (LinearLayout) rootView;

      id = R.id.iv_user_head;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      // Reached only if both lookups returned views; a failure at iv_user_head skips the num
      // lookup entirely.
      return new ItemRedInfoBinding((LinearLayout) rootView, flBody, ivUserHead, num);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
