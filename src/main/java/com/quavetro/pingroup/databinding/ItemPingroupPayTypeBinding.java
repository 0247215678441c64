/*
 * Binds the payment-type item layout: an icon, a selection image, a name text and the root
 * LinearLayout, which is exposed again as llWechat. The inflate overloads route into bind. bind
 * checks the three children in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names it.
 */
package com.quavetro.pingroup.databinding;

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

import com.quavetro.pingroup.R;

public final class ItemPingroupPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvPayName;

  private ItemPingroupPayTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llWechat, @NonNull TextView tvPayName) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivSelect = ivSelect;
    this.llWechat = llWechat;
    this.tvPayName = tvPayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPingroupPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPingroupPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pingroup_pay_type, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPingroupPayTypeBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first, so a break leaves id naming the child that was missing. If iv
    // and tv_pay_name are both absent, only iv is reported.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // llWechat is the root itself, cast rather than looked up, since the child search covers
      // only views under the root. No id is assigned for it, so it can never be the id reported as
      // missing.
      LinearLayout llWechat = (LinearLayout) rootView;

      id = R.id.tv_pay_name;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as llWechat.
      return new ItemPingroupPayTypeBinding((LinearLayout) rootView, iv, ivSelect, llWechat,
          tvPayName);
    }
    // The message carries the resource name of the failing id, for example of the form
    // "package:id/iv_select".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
