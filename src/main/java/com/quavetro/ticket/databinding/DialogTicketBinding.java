/*
 * Holds direct references to the views of the dialog_ticket layout: the root LinearLayout, one
 * ImageView and six TextViews. Both inflate overloads inflate the layout and end in bind. bind
 * checks the seven required children in a fixed order and builds the object only when all of them
 * are found, throwing NullPointerException for the first one that is missing. The fields are set
 * once and never changed.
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

public final class DialogTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewAddressTv;

  @NonNull
  public final TextView viewBottomTipTv;

  @NonNull
  public final ImageView viewCloseIv;

  @NonNull
  public final TextView viewConfirmTv;

  @NonNull
  public final TextView viewNameTv;

  @NonNull
  public final TextView viewRewardTv;

  @NonNull
  public final TextView viewTipTv;

  private DialogTicketBinding(@NonNull LinearLayout rootView, @NonNull TextView viewAddressTv,
      @NonNull TextView viewBottomTipTv, @NonNull ImageView viewCloseIv,
      @NonNull TextView viewConfirmTv, @NonNull TextView viewNameTv,
      @NonNull TextView viewRewardTv, @NonNull TextView viewTipTv) {
    this.rootView = rootView;
    this.viewAddressTv = viewAddressTv;
    this.viewBottomTipTv = viewBottomTipTv;
    this.viewCloseIv = viewCloseIv;
    this.viewConfirmTv = viewConfirmTv;
    this.viewNameTv = viewNameTv;
    this.viewRewardTv = viewRewardTv;
    this.viewTipTv = viewTipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the view; when attachToParent is true,
    // addView attaches it below, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTicketBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of field name, and the first one that returns null breaks
    // out with id set to that view. If both viewNameTv and viewTipTv are missing, only viewNameTv
    // is reported.
    missingId: {
      id = R.id.viewAddressTv;
      TextView viewAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressTv == null) {
        break missingId;
      }

      // id is reassigned before every lookup, so after a break it always names the view that
      // failed.
      id = R.id.viewBottomTipTv;
      TextView viewBottomTipTv = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomTipTv == null) {
        break missingId;
      }

      id = R.id.viewCloseIv;
      ImageView viewCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (viewCloseIv == null) {
        break missingId;
      }

      id = R.id.viewConfirmTv;
      TextView viewConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmTv == null) {
        break missingId;
      }

      id = R.id.viewNameTv;
      TextView viewNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewNameTv == null) {
        break missingId;
      }

      id = R.id.viewRewardTv;
      TextView viewRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (viewRewardTv == null) {
        break missingId;
      }

      id = R.id.viewTipTv;
      TextView viewTipTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTipTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new DialogTicketBinding((LinearLayout) rootView, viewAddressTv, viewBottomTipTv,
          viewCloseIv, viewConfirmTv, viewNameTv, viewRewardTv, viewTipTv);
    }
    // Runs only after a break. The resource name of the missing id is put into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
