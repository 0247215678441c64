/*
 * Holds typed references to the five child views of one dialog layout and its RelativeLayout root,
 * found once so callers skip repeated lookups. inflate builds the layout and passes its root to
 * bind. bind looks the children up by id in a fixed order and either returns a fully filled object
 * or throws. edit is typed as ClearEditText, so a view of another class under that id fails with
 * ClassCastException when it is assigned.
 */
package com.quavetro.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.redpacket.R;
import com.velvevia.common.view.ClearEditText;

public final class DialogSettingWechatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText edit;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOK;

  private DialogSettingWechatBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText edit, @NonNull LinearLayout ll, @NonNull TextView tv,
      @NonNull TextView tvCancel, @NonNull TextView tvOK) {
    this.rootView = rootView;
    this.edit = edit;
    this.ll = ll;
    this.tv = tv;
    this.tvCancel = tvCancel;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs. parent
    // still supplies the layout params, and the view is attached afterwards only if asked, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_setting_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingWechatBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run edit, ll, tv, tvCancel, tvOK. The first one that comes back null breaks out
    // with its id still in id, and the remaining lookups are skipped.
    missingId: {
      id = R.id.edit;
      ClearEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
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

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout fails here with
      // ClassCastException even when all five children were found.
      return new DialogSettingWechatBinding((RelativeLayout) rootView, edit, ll, tv, tvCancel,
          tvOK);
    }
    // Produces a message like "Missing required view with ID: com.quavetro.redpacket:id/tvOK".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
