/*
 * Holds the views of the item_select_picture layout: a FrameLayout root, also exposed as LLBody,
 * plus three required image views. inflate builds the tree without letting the inflater attach it,
 * attaches it on request, and calls bind. bind checks the three ids in order and either returns a
 * complete binding or throws with the first missing resource name.
 */
package com.quavetro.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.redpacket.R;

public final class ItemSelectPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout LLBody;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView rflAdd;

  private ItemSelectPictureBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout LLBody,
      @NonNull ImageView iv, @NonNull ImageView ivDelete, @NonNull ImageView rflAdd) {
    this.rootView = rootView;
    this.LLBody = LLBody;
    this.iv = iv;
    this.ivDelete = ivDelete;
    this.rflAdd = rflAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before the lookups, so a root that is not a FrameLayout fails with
      // ClassCastException before any child is checked.
      FrameLayout LLBody = (FrameLayout) rootView;

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // ivDelete and rflAdd are both typed ImageView. A view carrying one of these ids but of
      // another class throws ClassCastException at the assignment instead of reaching the
      // missing-id path.
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rflAdd;
      ImageView rflAdd = ViewBindings.findChildViewById(rootView, id);
      if (rflAdd == null) {
        break missingId;
      }

      return new ItemSelectPictureBinding((FrameLayout) rootView, LLBody, iv, ivDelete, rflAdd);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
