/*
 * Wraps the item_nine_picture layout: inflate builds it without attaching and then binds it. bind
 * checks for the single required child and returns a binding whose root and LLBody are the same
 * FrameLayout.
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

public final class ItemNinePictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout LLBody;

  @NonNull
  public final ImageView iv;

  private ItemNinePictureBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout LLBody,
      @NonNull ImageView iv) {
    this.rootView = rootView;
    this.LLBody = LLBody;
    this.iv = iv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNinePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNinePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nine_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNinePictureBinding bind(@NonNull View rootView) {
    // The root doubles as LLBody, so a root that is not a FrameLayout fails with
    // ClassCastException before the child check.
    FrameLayout LLBody = (FrameLayout) rootView;

    int id = R.id.iv;
    ImageView iv = ViewBindings.findChildViewById(rootView, id);
    // With only one required view, no labelled block is needed, and the missing id's resource name
    // goes straight into the exception message.
    if (iv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemNinePictureBinding((FrameLayout) rootView, LLBody, iv);
  }
}
