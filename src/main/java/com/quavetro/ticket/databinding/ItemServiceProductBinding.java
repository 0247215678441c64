/*
 * Holds typed references to the message and title TextViews of the item_service_product layout
 * under its LinearLayout root. Both inflate overloads end in bind, which is the only path that
 * runs the constructor, so every instance has both children resolved. The one-argument inflate
 * passes a null parent, so the root gets no layout params from a container.
 */
package com.quavetro.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.ticket.R;

public final class ItemServiceProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewMessageTv;

  @NonNull
  public final TextView viewTitleTv;

  private ItemServiceProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewMessageTv, @NonNull TextView viewTitleTv) {
    this.rootView = rootView;
    this.viewMessageTv = viewMessageTv;
    this.viewTitleTv = viewTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    // Lookup order decides the report: if both children are absent, only viewMessageTv is named,
    // because the first break leaves the block.
    missingId: {
      id = R.id.viewMessageTv;
      TextView viewMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageTv == null) {
        break missingId;
      }

      id = R.id.viewTitleTv;
      TextView viewTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the LinearLayout cast here throws
      // ClassCastException for another root type, after the children were already checked.
      return new ItemServiceProductBinding((LinearLayout) rootView, viewMessageTv, viewTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
