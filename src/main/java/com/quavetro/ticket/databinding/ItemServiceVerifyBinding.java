/*
 * Gives the item_service_verify layout a holder with its service name, service time and store name
 * TextViews. Callers inflate through either overload or call bind on an existing root. Both paths
 * end in bind, which resolves the three IDs in a fixed order before the root cast. The fields are
 * final and set once, so each binding keeps the views it found when it was bound.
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

public final class ItemServiceVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewServiceNameTv;

  @NonNull
  public final TextView viewServiceTimeTv;

  @NonNull
  public final TextView viewStoreNameTv;

  private ItemServiceVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewServiceNameTv, @NonNull TextView viewServiceTimeTv,
      @NonNull TextView viewStoreNameTv) {
    this.rootView = rootView;
    this.viewServiceNameTv = viewServiceNameTv;
    this.viewServiceTimeTv = viewServiceTimeTv;
    this.viewStoreNameTv = viewStoreNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so the same bind call serves
    // both the attached and the detached case.
    View root = inflater.inflate(R.layout.item_service_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceVerifyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    // Because id is overwritten before each lookup, on break it still holds the ID that failed;
    // for example, it holds viewStoreNameTv when the first two views were found.
    missingId: {
      id = R.id.viewServiceNameTv;
      TextView viewServiceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceNameTv == null) {
        break missingId;
      }

      id = R.id.viewServiceTimeTv;
      TextView viewServiceTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceTimeTv == null) {
        break missingId;
      }

      id = R.id.viewStoreNameTv;
      TextView viewStoreNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewStoreNameTv == null) {
        break missingId;
      }

      return new ItemServiceVerifyBinding((LinearLayout) rootView, viewServiceNameTv,
          viewServiceTimeTv, viewStoreNameTv);
    }
    // The message names the resource rather than its integer value, so the missing entry can be
    // matched to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
