/*
 * Binds the views of the item_scene layout into one immutable holder. inflate creates the layout
 * without attaching it, adds it to the parent only when asked, and then hands the root to bind.
 * bind casts the root to FrameLayout and uses it as both the root and flBody, so the layout's top
 * element must be a FrameLayout. It then looks up the one required child by ID, and if that child
 * is absent it throws NullPointerException naming the resource.
 */
package com.quavetro.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.health.R;

public final class ItemSceneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBody;

  @NonNull
  public final ImageView iv;

  private ItemSceneBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBody,
      @NonNull ImageView iv) {
    this.rootView = rootView;
    this.flBody = flBody;
    this.iv = iv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed to false still applies the parent's layout params, while the
    // addView call below does the attaching explicitly.
    View root = inflater.inflate(R.layout.item_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends every failed lookup to one shared error path; id holds the last ID
    // tried, so the message names that view.
    missingId: {
      FrameLayout flBody = (FrameLayout) rootView;

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      return new ItemSceneBinding((FrameLayout) rootView, flBody, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
