/*
 * Gives typed access to a fragment layout whose root is a SmartRefreshLayout holding two lists, an
 * EmptyRecyclerView and a RecyclerView. The root is also exposed as layoutSrl, so getRoot() and
 * layoutSrl return the same object. inflate builds the tree and then calls bind. bind casts the
 * root and finds both lists by id, in a fixed order. It throws a NullPointerException for the
 * first list that is missing.
 */
package com.quavetro.ground.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.ground.R;
import com.velvevia.common.view.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGroundThrustBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout layoutSrl;

  @NonNull
  public final EmptyRecyclerView viewErv;

  @NonNull
  public final RecyclerView viewRv;

  private FragmentGroundThrustBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout layoutSrl, @NonNull EmptyRecyclerView viewErv,
      @NonNull RecyclerView viewRv) {
    this.rootView = rootView;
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
  public static FragmentGroundThrustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroundThrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, so parent only supplies layout params. When attachToParent
    // is true the view is added explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ground_thrust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroundThrustBinding bind(@NonNull View rootView) {
    // The root itself is layoutSrl, so it needs no lookup. A root of another type fails here with
    // ClassCastException before any id is checked.
    SmartRefreshLayout layoutSrl = (SmartRefreshLayout) rootView;

    int id;
    missingId: {
      // The lookups run in this order, so the first missing view decides the error. For example,
      // if viewErv is present but viewRv is absent, id ends as R.id.viewRv.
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

      return new FragmentGroundThrustBinding((SmartRefreshLayout) rootView, layoutSrl, viewErv,
          viewRv);
    }
    // Reached only through a break; id still holds the last id tried, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
