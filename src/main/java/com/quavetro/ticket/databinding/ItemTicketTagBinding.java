/*
 * Binds the item_ticket_tag layout, a FrameLayout root with one TextView, to a typed holder. The
 * inflate overloads inflate the layout and pass its root to bind, which finds the TextView by ID
 * or throws, naming the missing ID.
 */
package com.quavetro.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.ticket.R;

public final class ItemTicketTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView viewTagTv;

  private ItemTicketTagBinding(@NonNull FrameLayout rootView, @NonNull TextView viewTagTv) {
    this.rootView = rootView;
    this.viewTagTv = viewTagTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned detached and the root's layout_* attributes are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is left to the explicit addView;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_ticket_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketTagBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, its ID is reported.
    int id;
    // A single failed lookup breaks out of the block with id set, so the code after the block runs
    // only when the child is missing.
    missingId: {
      id = R.id.viewTagTv;
      TextView viewTagTv = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (viewTagTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemTicketTagBinding((FrameLayout) rootView, viewTagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
