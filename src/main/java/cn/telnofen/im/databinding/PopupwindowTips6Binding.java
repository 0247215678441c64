/*
 * Binds the popupwindow_tips_6 layout, a LinearLayout holding three text views: tvAddDroup,
 * tvAddFriend and tvScan. inflate builds the views from the layout and calls bind. bind looks each
 * one up by id and returns an instance only when all three exist, so callers can attach click
 * handling to the fields.
 */
package cn.telnofen.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telnofen.im.R;

public final class PopupwindowTips6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddDroup;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvScan;

  private PopupwindowTips6Binding(@NonNull LinearLayout rootView, @NonNull TextView tvAddDroup,
      @NonNull TextView tvAddFriend, @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.tvAddDroup = tvAddDroup;
    this.tvAddFriend = tvAddFriend;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowTips6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowTips6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attachment follows only if attachToParent is true.
    // In that case parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.popupwindow_tips_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowTips6Binding bind(@NonNull View rootView) {
    int id;
    // Lookups go tv_add_droup, tv_add_friend, tv_scan. id is set before each one, so a break
    // leaves it on the first missing view.
    missingId: {
      id = R.id.tv_add_droup;
      TextView tvAddDroup = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDroup == null) {
        break missingId;
      }

      id = R.id.tv_add_friend;
      TextView tvAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      // Built only when all three text views were found. The root is cast to LinearLayout and
      // fails with a ClassCastException for any other root type.
      return new PopupwindowTips6Binding((LinearLayout) rootView, tvAddDroup, tvAddFriend, tvScan);
    }
    // Uses the resource name of the missing id to make the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
