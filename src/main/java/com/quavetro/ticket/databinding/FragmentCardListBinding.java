/*
 * Binds the fragment_card_list layout, whose root is itself a SmartRefreshLayout, to typed fields
 * for that root, an EmptyRecyclerView and a RecyclerView. inflate creates the tree and always
 * passes it to bind. bind uses the root directly as the refresh layout and looks up only the two
 * list views below it. rootView and layoutSrl therefore always hold the same object.
 */
package com.quavetro.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.ticket.R;
import com.velvevia.common.view.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCardListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Always the same object as rootView.
   */
  @NonNull
  public final SmartRefreshLayout layoutSrl;

  @NonNull
  public final EmptyRecyclerView viewEv;

  @NonNull
  public final RecyclerView viewRv;

  private FragmentCardListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout layoutSrl, @NonNull EmptyRecyclerView viewEv,
      @NonNull RecyclerView viewRv) {
    this.rootView = rootView;
    this.layoutSrl = layoutSrl;
    this.viewEv = viewEv;
    this.viewRv = viewRv;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the root layout params without attaching; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardListBinding bind(@NonNull View rootView) {
    // The root view itself is the refresh layout.
    SmartRefreshLayout layoutSrl = (SmartRefreshLayout) rootView;

    // Records the id of the current lookup, so the error after the block can name the first view
    // that is missing.
    int id;
    missingId: {
      id = R.id.viewEv;
      // If viewEv is missing, the block breaks here and viewRv is never searched.
      EmptyRecyclerView viewEv = ViewBindings.findChildViewById(rootView, id);
      if (viewEv == null) {
        break missingId;
      }

      id = R.id.viewRv;
      RecyclerView viewRv = ViewBindings.findChildViewById(rootView, id);
      if (viewRv == null) {
        break missingId;
      }

      // Both arguments are the same root object, cast twice.
      return new FragmentCardListBinding((SmartRefreshLayout) rootView, layoutSrl, viewEv, viewRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message shows the full resource name, such as "package:id/viewEv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
