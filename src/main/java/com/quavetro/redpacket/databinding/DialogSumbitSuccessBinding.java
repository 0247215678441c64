/*
 * Binds the RelativeLayout root and the five child views btCancel, ll, msg, title and tvOK of the
 * dialog_sumbit_success layout to final fields, so callers can set texts and listeners without
 * their own lookups. The one-argument inflate inflates without a parent, the three-argument form
 * can attach to one, and both end in bind. bind searches the children by id in a fixed order and
 * throws on the first one not found, so a returned object never holds a null view.
 */
package com.quavetro.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.redpacket.R;

public final class DialogSumbitSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btCancel;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvOK;

  private DialogSumbitSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btCancel, @NonNull LinearLayout ll, @NonNull TextView msg,
      @NonNull TextView title, @NonNull TextView tvOK) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.ll = ll;
    this.msg = msg;
    this.title = title;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSumbitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSumbitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself for bind. parent, if
    // given, only supplies layout params until the optional addView, which needs it to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_sumbit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSumbitSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, on a break, it names the view that was not
    // found. With msg missing, the exception names msg, and title and tvOK are not looked up.
    missingId: {
      id = R.id.btCancel;
      ImageView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      // This line is reached only with all five children found. The cast throws ClassCastException
      // if rootView is not a RelativeLayout.
      return new DialogSumbitSuccessBinding((RelativeLayout) rootView, btCancel, ll, msg, title,
          tvOK);
    }
    // Turns the numeric id into its name, e.g. com.quavetro.redpacket:id/msg, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
