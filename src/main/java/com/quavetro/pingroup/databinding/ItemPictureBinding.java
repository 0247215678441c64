/*
 * Wraps the item_picture layout, whose FrameLayout root is exposed twice, as getRoot() and as
 * LLBody, alongside three ImageViews found by id. bind casts the root first and then looks up the
 * children, so a root of the wrong class fails before any id check.
 */
package com.quavetro.pingroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.pingroup.R;

public final class ItemPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, assigned from the root in bind rather than found by id.
   */
  @NonNull
  public final FrameLayout LLBody;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivDelete;

  private ItemPictureBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout LLBody,
      @NonNull ImageView iv, @NonNull ImageView ivDefault, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.LLBody = LLBody;
    this.iv = iv;
    this.ivDefault = ivDefault;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the FrameLayout root itself, which bind needs for
    // both LLBody and getRoot().
    View root = inflater.inflate(R.layout.item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a non-FrameLayout root throws ClassCastException even
      // when every child id is present.
      FrameLayout LLBody = (FrameLayout) rootView;

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_default;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      return new ItemPictureBinding((FrameLayout) rootView, LLBody, iv, ivDefault, ivDelete);
    }
    // Reached when iv, iv_default or iv_delete is absent; id names the first of them, in that
    // order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
