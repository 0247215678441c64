/*
 * Wraps the fragment_ticket_share_dialog layout, which has no child views with ids, so the binding
 * holds only its FrameLayout root. inflate creates the tree, optionally attaches it, and passes it
 * to bind. bind just checks for null and casts.
 */
package com.quavetro.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavetro.ticket.R;

public final class FragmentTicketShareDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentTicketShareDialogBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only for layout params; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ticket_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketShareDialogBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this null check is the only way bind fails before the cast. It
    // throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new FragmentTicketShareDialogBinding((FrameLayout) rootView);
  }
}
