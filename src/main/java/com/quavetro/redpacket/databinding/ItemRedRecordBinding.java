/*
 * Keeps typed handles to the item_red_record layout, whose ConstraintLayout root holds four
 * required children. inflate builds the layout without letting the inflater attach it, attaches it
 * when asked, and then binds it. bind walks the ids in field order, treats flBody as the root
 * itself, and throws naming the first missing id.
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

public final class ItemRedRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ConstraintLayout flBody;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView username;

  private ItemRedRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull ConstraintLayout flBody, @NonNull ImageView ivUserHead, @NonNull TextView time,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.amount = amount;
    this.flBody = flBody;
    this.ivUserHead = ivUserHead;
    this.time = time;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_red_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // Placed between lookups only to follow field order. The root is cast rather than searched,
      // so flBody can never trigger the missing-id path.
      ConstraintLayout flBody = (ConstraintLayout) rootView;

      id = R.id.iv_user_head;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root, so getRoot() and flBody refer to one
      // object.
      return new ItemRedRecordBinding((ConstraintLayout) rootView, amount, flBody, ivUserHead, time,
          username);
    }
    // For example, if amount is present but time is absent, id equals R.id.time and the exception
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
