/*
 * Binds layout_refresh_normal_list, whose SmartRefreshLayout root is exposed both as rootView and
 * as layoutSrl. The root holds a FrameLayout layoutContentFl and two lists, viewErv and viewRv.
 * inflate inflates without attaching, adds the root to the parent on request and then calls bind.
 * bind checks three ids in a fixed order and casts the root partway through. It either returns a
 * complete binding or throws, naming the first missing id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutRefreshNormalListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout layoutContentFl;

  @NonNull
  public final SmartRefreshLayout layoutSrl;

  @NonNull
  public final EmptyRecyclerView viewErv;

  @NonNull
  public final RecyclerView viewRv;

  private LayoutRefreshNormalListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout layoutContentFl, @NonNull SmartRefreshLayout layoutSrl,
      @NonNull EmptyRecyclerView viewErv, @NonNull RecyclerView viewRv) {
    this.rootView = rootView;
    this.layoutContentFl = layoutContentFl;
    this.layoutSrl = layoutSrl;
    this.viewErv = viewErv;
    this.viewRv = viewRv;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshNormalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshNormalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params; attaching is done just below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_refresh_normal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshNormalListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    missingId: {
      // Lookups run in the order layoutContentFl, viewErv, viewRv. The first null one breaks out
      // with id naming it, so only one missing view is ever reported.
      id = R.id.layoutContentFl;
      FrameLayout layoutContentFl = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentFl == null) {
        break missingId;
      }

      // This cast runs only after layoutContentFl is found; a root of the wrong type fails with
      // ClassCastException. If layoutContentFl is also absent, the missing-view exception comes
      // first.
      SmartRefreshLayout layoutSrl = (SmartRefreshLayout) rootView;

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

      // Both rootView and layoutSrl refer to the same root object.
      return new LayoutRefreshNormalListBinding((SmartRefreshLayout) rootView, layoutContentFl,
          layoutSrl, viewErv, viewRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name of the id whose lookup came back
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
