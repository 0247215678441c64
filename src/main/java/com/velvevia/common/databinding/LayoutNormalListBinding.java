/*
 * Binds layout_normal_list: a FrameLayout root holding an EmptyRecyclerView viewErv and a
 * RecyclerView viewRv. The root is stored twice, as rootView and as layoutFl. inflate inflates
 * without attaching and adds the root to the parent when asked. bind casts the root, then looks up
 * the two lists in order. It returns the binding only when both are present, and otherwise throws,
 * naming the first missing id.
 */
package com.velvevia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevia.common.R;
import com.velvevia.common.view.EmptyRecyclerView;

public final class LayoutNormalListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutFl;

  @NonNull
  public final EmptyRecyclerView viewErv;

  @NonNull
  public final RecyclerView viewRv;

  private LayoutNormalListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutFl,
      @NonNull EmptyRecyclerView viewErv, @NonNull RecyclerView viewRv) {
    this.rootView = rootView;
    this.layoutFl = layoutFl;
    this.viewErv = viewErv;
    this.viewRv = viewRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given here only supplies layout params; with attachToParent true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_normal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalListBinding bind(@NonNull View rootView) {
    // The root is the FrameLayout exposed as layoutFl. Casting it before any lookup means a root
    // of another type fails with ClassCastException, not the missing-view message.
    FrameLayout layoutFl = (FrameLayout) rootView;

    int id;
    // viewErv is checked before viewRv, so if both are missing only viewErv is reported. Each
    // break leaves id set to the view that was not found.
    missingId: {
      id = R.id.viewErv;
      EmptyRecyclerView viewErv = ViewBindings.findChildViewById(rootView, id);
      if (viewErv == null) {
        break missingId;
      }

      id = R.id.viewRv;
      RecyclerView viewRv = ViewBindings.findChildViewById(rootView, id);
      if (viewRv == null) {
        break missingId;
      }

      // The same FrameLayout is passed as both rootView and layoutFl.
      return new LayoutNormalListBinding((FrameLayout) rootView, layoutFl, viewErv, viewRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, so id is always the one whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
