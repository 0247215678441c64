/*
 * Binds the LinearLayout root of the dialog_task_red layout and its seven child views, two
 * ImageViews and five TextViews, to final fields. Callers get an instance through inflate, which
 * inflates the layout and hands its root to bind, or by calling bind on an already inflated view.
 * bind finds the children by id in declaration order and throws NullPointerException naming the
 * first id that is absent, so a returned object never holds a null view. Each field is set once in
 * the private constructor, and nothing else is stored.
 */
package com.quavetro.redpacket.databinding;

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

import com.quavetro.redpacket.R;

public final class DialogTaskRedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final TextView moreTask;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView taskname;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView username;

  private DialogTaskRedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivUserHead, @NonNull TextView moreTask, @NonNull TextView price,
      @NonNull TextView taskname, @NonNull TextView tvOk, @NonNull TextView username) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivUserHead = ivUserHead;
    this.moreTask = moreTask;
    this.price = price;
    this.taskname = taskname;
    this.tvOk = tvOk;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root, not parent, which is the view bind expects. A
    // true attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.dialog_task_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskRedBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run iv_close, iv_user_head, more_task, price, taskname, tv_ok, username. If
    // price is the first one missing, id is R.id.price at the break, and taskname, tv_ok and
    // username are never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.more_task;
      TextView moreTask = ViewBindings.findChildViewById(rootView, id);
      if (moreTask == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.taskname;
      TextView taskname = ViewBindings.findChildViewById(rootView, id);
      if (taskname == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // This line is reached only with all seven views found. The cast fails with
      // ClassCastException if rootView is not a LinearLayout.
      return new DialogTaskRedBinding((LinearLayout) rootView, ivClose, ivUserHead, moreTask, price,
          taskname, tvOk, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
