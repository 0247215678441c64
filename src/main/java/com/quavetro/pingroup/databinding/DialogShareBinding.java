/*
 * Gives typed access to the four text views of the dialog_share layout, one for cancel and three
 * share targets. inflate builds the tree unattached, adds it to a parent only on request and
 * passes it to bind, which resolves the children by id and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.quavetro.pingroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.pingroup.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvIM;

  @NonNull
  public final TextView tvWechatFriends;

  @NonNull
  public final TextView tvWechatFriendsCircle;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvIM, @NonNull TextView tvWechatFriends,
      @NonNull TextView tvWechatFriendsCircle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvIM = tvIM;
    this.tvWechatFriends = tvWechatFriends;
    this.tvWechatFriendsCircle = tvWechatFriendsCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    // parent must be non-null when attachToParent is true; inflation itself never attaches, so the
    // view is added here exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvIM;
      TextView tvIM = ViewBindings.findChildViewById(rootView, id);
      if (tvIM == null) {
        break missingId;
      }

      id = R.id.tvWechatFriends;
      TextView tvWechatFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatFriends == null) {
        break missingId;
      }

      id = R.id.tvWechatFriendsCircle;
      TextView tvWechatFriendsCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatFriendsCircle == null) {
        break missingId;
      }

      // Unlike in the other lookups, the root is only cast here, after all four children were
      // found, so a wrong root type surfaces as ClassCastException rather than the missing-view
      // error.
      return new DialogShareBinding((LinearLayout) rootView, tvCancel, tvIM, tvWechatFriends,
          tvWechatFriendsCircle);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
