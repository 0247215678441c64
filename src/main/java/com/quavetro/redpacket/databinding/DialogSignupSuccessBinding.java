/*
 * Gives typed, final access to the RelativeLayout root and four child views of the
 * dialog_signup_success layout. inflate creates the layout and passes its root to bind, and bind
 * may also be called on a view inflated elsewhere from the same layout. bind returns only when
 * btCancel, ll, tv and tvOK are all found, so none of the fields is ever null.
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

public final class DialogSignupSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btCancel;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvOK;

  private DialogSignupSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btCancel,
      @NonNull LinearLayout ll, @NonNull TextView tv, @NonNull TextView tvOK) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.ll = ll;
    this.tv = tv;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignupSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation yields the layout root for bind. When attachToParent is true, parent
    // must be non-null, and it then receives the view via addView.
    View root = inflater.inflate(R.layout.dialog_signup_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignupSuccessBinding bind(@NonNull View rootView) {
    int id;
    // If, say, btCancel and ll are found but tv is not, id is R.id.tv at the break and the
    // exception names that view. tvOK is then never searched.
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

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogSignupSuccessBinding((RelativeLayout) rootView, btCancel, ll, tv, tvOK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
