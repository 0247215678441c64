/*
 * Binds the fragment_ticket_list layout, a FrameLayout root with a SmartRefreshLayout, an
 * EmptyRecyclerView and a RecyclerView inside, to typed fields. inflate creates the tree and
 * optionally attaches it to a parent, then always calls bind. bind looks up the three children in
 * a fixed order and builds an immutable binding only when every one is present.
 */
package com.quavetro.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.ticket.R;
import com.velvevia.common.view.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTicketListBinding implements ViewBinding {
  /**
   * Returned typed as a FrameLayout by getRoot and never searched by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout layoutSrl;

  @NonNull
  public final EmptyRecyclerView viewEv;

  @NonNull
  public final RecyclerView viewRv;

  private FragmentTicketListBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout layoutSrl, @NonNull EmptyRecyclerView viewEv,
      @NonNull RecyclerView viewRv) {
    this.rootView = rootView;
    this.layoutSrl = layoutSrl;
    this.viewEv = viewEv;
    this.viewRv = viewRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching waits for the flag, and a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null lookup breaks with id naming that view. For example, a missing viewEv stops the
    // search after layoutSrl, so viewRv is not checked.
    missingId: {
      id = R.id.layoutSrl;
      // The search runs below the root. A view under this id with a type other than
      // SmartRefreshLayout throws ClassCastException here.
      SmartRefreshLayout layoutSrl = ViewBindings.findChildViewById(rootView, id);
      if (layoutSrl == null) {
        break missingId;
      }

      id = R.id.viewEv;
      EmptyRecyclerView viewEv = ViewBindings.findChildViewById(rootView, id);
      if (viewEv == null) {
        break missingId;
      }

      id = R.id.viewRv;
      RecyclerView viewRv = ViewBindings.findChildViewById(rootView, id);
      if (viewRv == null) {
        break missingId;
      }

      // Runs only with all three views found. The root must be a FrameLayout.
      return new FragmentTicketListBinding((FrameLayout) rootView, layoutSrl, viewEv, viewRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error text ends with a name such as "package:id/layoutSrl".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
