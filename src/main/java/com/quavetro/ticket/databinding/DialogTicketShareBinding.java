/*
 * Gives typed access to the views of the dialog_ticket_share layout: a QR frame, a QR image and
 * four text views under a LinearLayout root. Both inflate overloads build the view tree and then
 * pass it to bind, which is also the entry point for a tree that already exists. bind looks up
 * every child in turn and either returns a fully populated instance or throws. All fields are
 * final and set once in the private constructor, so a binding always refers to the same views for
 * its whole life.
 */
package com.quavetro.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.ticket.R;

public final class DialogTicketShareBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the concrete LinearLayout type so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutQrFl;

  @NonNull
  public final TextView viewCancelTv;

  @NonNull
  public final TextView viewFriendTv;

  @NonNull
  public final ImageView viewQrcodeIv;

  @NonNull
  public final TextView viewSaveTv;

  @NonNull
  public final TextView viewWeiXinTv;

  private DialogTicketShareBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout layoutQrFl,
      @NonNull TextView viewCancelTv, @NonNull TextView viewFriendTv,
      @NonNull ImageView viewQrcodeIv, @NonNull TextView viewSaveTv,
      @NonNull TextView viewWeiXinTv) {
    this.rootView = rootView;
    this.layoutQrFl = layoutQrFl;
    this.viewCancelTv = viewCancelTv;
    this.viewFriendTv = viewFriendTv;
    this.viewQrcodeIv = viewQrcodeIv;
    this.viewSaveTv = viewSaveTv;
    this.viewWeiXinTv = viewWeiXinTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTicketShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false gives a detached tree whose root gets no
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTicketShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can make layout params for the
    // root; attaching is done separately below. If attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.dialog_ticket_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTicketShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first missing view breaks out of the block. For
    // example, if viewFriendTv is absent, id still holds R.id.viewFriendTv when the break happens,
    // and the two views after it are never searched.
    missingId: {
      id = R.id.layoutQrFl;
      // findChildViewById searches only below rootView, not rootView itself. A view found under
      // the right id but of another type fails with ClassCastException at this assignment.
      FrameLayout layoutQrFl = ViewBindings.findChildViewById(rootView, id);
      if (layoutQrFl == null) {
        break missingId;
      }

      id = R.id.viewCancelTv;
      TextView viewCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelTv == null) {
        break missingId;
      }

      id = R.id.viewFriendTv;
      TextView viewFriendTv = ViewBindings.findChildViewById(rootView, id);
      if (viewFriendTv == null) {
        break missingId;
      }

      id = R.id.viewQrcodeIv;
      ImageView viewQrcodeIv = ViewBindings.findChildViewById(rootView, id);
      if (viewQrcodeIv == null) {
        break missingId;
      }

      id = R.id.viewSaveTv;
      TextView viewSaveTv = ViewBindings.findChildViewById(rootView, id);
      if (viewSaveTv == null) {
        break missingId;
      }

      id = R.id.viewWeiXinTv;
      TextView viewWeiXinTv = ViewBindings.findChildViewById(rootView, id);
      if (viewWeiXinTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast assumes the layout root is a
      // LinearLayout.
      return new DialogTicketShareBinding((LinearLayout) rootView, layoutQrFl, viewCancelTv,
          viewFriendTv, viewQrcodeIv, viewSaveTv, viewWeiXinTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing id, in the form
    // "package:id/viewFriendTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
