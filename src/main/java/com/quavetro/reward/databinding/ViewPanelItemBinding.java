/*
 * Binds view_panel_item, a FrameLayout root holding an ImageView image, a RelativeLayout itemBg
 * and a plain View overlay. inflate inflates the layout and passes its root to bind. bind finds
 * the three children by ID in that order and either builds the binding or throws a
 * NullPointerException naming the first missing ID.
 */
package com.quavetro.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.reward.R;

public final class ViewPanelItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout itemBg;

  /**
   * overlay is typed as plain View, so a view of any class with ID overlay satisfies bind.
   */
  @NonNull
  public final View overlay;

  private ViewPanelItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout itemBg, @NonNull View overlay) {
    this.rootView = rootView;
    this.image = image;
    this.itemBg = itemBg;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPanelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only; the false flag keeps the returned view the
    // FrameLayout root that bind needs. A true attachToParent requires a non-null parent below.
    View root = inflater.inflate(R.layout.view_panel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPanelItemBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Field itemBg comes from ID item_bg. Because it is assigned to a RelativeLayout, a view of
      // another class at that ID throws ClassCastException here.
      id = R.id.item_bg;
      RelativeLayout itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast fails.
      return new ViewPanelItemBinding((FrameLayout) rootView, image, itemBg, overlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
