/*
 * Binds the item_ticket_tab layout, whose root is a LinearLayout holding an ImageView and a
 * TextView, to typed fields so callers skip repeated view lookups. Both inflate overloads inflate
 * the layout and pass its root to bind, which finds the two children by ID and builds the holder.
 * getRoot hands back that root for attaching to a parent or to a list adapter.
 */
package com.quavetro.ticket.databinding;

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

import com.quavetro.ticket.R;

public final class ItemTicketTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewTabLineIv;

  @NonNull
  public final TextView viewTabTv;

  private ItemTicketTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView viewTabLineIv,
      @NonNull TextView viewTabTv) {
    this.rootView = rootView;
    this.viewTabLineIv = viewTabLineIv;
    this.viewTabTv = viewTabTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view stays detached, and layout_* attributes on the root have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the parent only supplies layout params and the
    // addView below does any attaching; passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_ticket_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketTabBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump to one error path while id still holds the
    // failing ID; reaching the return means every child was found.
    missingId: {
      id = R.id.viewTabLineIv;
      ImageView viewTabLineIv = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (viewTabLineIv == null) {
        break missingId;
      }

      id = R.id.viewTabTv;
      TextView viewTabTv = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (viewTabTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; binding any other root throws
      // ClassCastException.
      return new ItemTicketTabBinding((LinearLayout) rootView, viewTabLineIv, viewTabTv);
    }
    // Reached only through a break, so a root lacking viewTabTv reports the resource name of that
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
