/*
 * Binds the dialog_used_order_info layout, a LinearLayout holding a close image and five text
 * views, to final typed fields. inflate builds the tree, attaches it to the parent only when
 * asked, and always finishes in bind. bind can also be called alone on a view tree that already
 * exists. bind resolves every child before constructing the instance, so a returned binding never
 * has an unset field. A layout missing any of these ids throws NullPointerException instead of
 * giving a partial binding.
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

public final class DialogUsedOrderInfoBinding implements ViewBinding {
  /**
   * Only the root is private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewCloseIv;

  @NonNull
  public final TextView viewLimitNumTv;

  @NonNull
  public final TextView viewNameTv;

  @NonNull
  public final TextView viewQrcodeTv;

  @NonNull
  public final TextView viewReceiveTimeTv;

  @NonNull
  public final TextView viewVerifyTimeTv;

  private DialogUsedOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView viewCloseIv, @NonNull TextView viewLimitNumTv,
      @NonNull TextView viewNameTv, @NonNull TextView viewQrcodeTv,
      @NonNull TextView viewReceiveTimeTv, @NonNull TextView viewVerifyTimeTv) {
    this.rootView = rootView;
    this.viewCloseIv = viewCloseIv;
    this.viewLimitNumTv = viewLimitNumTv;
    this.viewNameTv = viewNameTv;
    this.viewQrcodeTv = viewQrcodeTv;
    this.viewReceiveTimeTv = viewReceiveTimeTv;
    this.viewVerifyTimeTv = viewVerifyTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsedOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: with no parent, the root gets no container layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsedOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false lets the root get layout params from parent
    // while control of attaching stays with the flag below. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog_used_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsedOrderInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step records the id before searching, so when a lookup returns null, id names exactly
    // that view. For example, a layout without viewQrcodeTv stops here after three successful
    // lookups, and the last two views are never searched.
    missingId: {
      id = R.id.viewCloseIv;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself. It returns null when nothing matches.
      ImageView viewCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (viewCloseIv == null) {
        break missingId;
      }

      id = R.id.viewLimitNumTv;
      TextView viewLimitNumTv = ViewBindings.findChildViewById(rootView, id);
      if (viewLimitNumTv == null) {
        break missingId;
      }

      id = R.id.viewNameTv;
      TextView viewNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewNameTv == null) {
        break missingId;
      }

      id = R.id.viewQrcodeTv;
      TextView viewQrcodeTv = ViewBindings.findChildViewById(rootView, id);
      if (viewQrcodeTv == null) {
        break missingId;
      }

      id = R.id.viewReceiveTimeTv;
      TextView viewReceiveTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (viewReceiveTimeTv == null) {
        break missingId;
      }

      id = R.id.viewVerifyTimeTv;
      TextView viewVerifyTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (viewVerifyTimeTv == null) {
        break missingId;
      }

      // Runs only after all six views were found. The LinearLayout cast throws ClassCastException
      // if the inflated root is some other type.
      return new DialogUsedOrderInfoBinding((LinearLayout) rootView, viewCloseIv, viewLimitNumTv,
          viewNameTv, viewQrcodeTv, viewReceiveTimeTv, viewVerifyTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into a readable name such as "package:id/viewQrcodeTv", so
    // the error shows which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
