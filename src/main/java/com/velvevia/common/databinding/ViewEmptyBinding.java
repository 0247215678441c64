/*
 * Holds the three child views of view_empty under its LinearLayout root and builds that holder
 * either by inflating the layout or by looking up the views in an existing root. Both inflate
 * overloads end in bind, which fails with a NullPointerException naming the first required view it
 * cannot find. The no-parent overload passes a null parent and no attachment.
 */
package com.velvevia.common.databinding;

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

import com.velvevia.common.R;

/**
 * The image, title and action text of view_empty, all under the root LinearLayout.
 */
public final class ViewEmptyBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewEmptyConfirmTv;

  @NonNull
  public final ImageView viewEmptyIv;

  @NonNull
  public final TextView viewEmptyTitleTv;

  private ViewEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView viewEmptyConfirmTv,
      @NonNull ImageView viewEmptyIv, @NonNull TextView viewEmptyTitleTv) {
    this.rootView = rootView;
    this.viewEmptyConfirmTv = viewEmptyConfirmTv;
    this.viewEmptyIv = viewEmptyIv;
    this.viewEmptyTitleTv = viewEmptyTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so bind always receives the
    // layout's own root and not the parent. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block stores each id before its lookup, so a break leaves id holding the first
    // missing view, which the message then names. Lookups run in order: confirm text, image, then
    // title.
    missingId: {
      id = R.id.viewEmptyConfirmTv;
      TextView viewEmptyConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyConfirmTv == null) {
        break missingId;
      }

      id = R.id.viewEmptyIv;
      ImageView viewEmptyIv = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyIv == null) {
        break missingId;
      }

      id = R.id.viewEmptyTitleTv;
      TextView viewEmptyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyTitleTv == null) {
        break missingId;
      }

      // The cast requires the view passed in to be the layout's LinearLayout root; any other view
      // type throws ClassCastException.
      return new ViewEmptyBinding((LinearLayout) rootView, viewEmptyConfirmTv, viewEmptyIv,
          viewEmptyTitleTv);
    }
    // getResourceName returns the full resource name, so the message shows which id in which
    // package was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
