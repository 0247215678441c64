/*
 * Wraps the item_refund_reason layout, a FrameLayout holding one title TextView, in a holder with
 * that view as a field. inflate always inflates unattached, adds the root to the parent only on
 * request, and delegates to bind, which checks for the title before building the object.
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

public final class ItemRefundReasonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView viewTitleTv;

  private ItemRefundReasonBinding(@NonNull FrameLayout rootView, @NonNull TextView viewTitleTv) {
    this.rootView = rootView;
    this.viewTitleTv = viewTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; with attachToParent true the parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_refund_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundReasonBinding bind(@NonNull View rootView) {
    int id = R.id.viewTitleTv;
    TextView viewTitleTv = ViewBindings.findChildViewById(rootView, id);
    if (viewTitleTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The FrameLayout cast comes only after the title is found, so a missing title is reported
    // before a wrong root type would raise ClassCastException.
    return new ItemRefundReasonBinding((FrameLayout) rootView, viewTitleTv);
  }
}
