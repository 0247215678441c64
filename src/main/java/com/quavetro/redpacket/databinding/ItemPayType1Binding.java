/*
 * Binds the item_pay_type1 layout, a LinearLayout root with three required children, into one
 * object of final references. inflate creates and optionally attaches the tree before calling
 * bind, which looks up each child in order and throws on the first one absent.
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

public final class ItemPayType1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvName;

  private ItemPayType1Binding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llWechat, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivSelect = ivSelect;
    this.llWechat = llWechat;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayType1Binding bind(@NonNull View rootView) {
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

      // llWechat is the root itself, not a lookup, so it can never be the missing view. The cast
      // fails with ClassCastException only if the root is not a LinearLayout, and only after the
      // first two ids were found.
      LinearLayout llWechat = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemPayType1Binding((LinearLayout) rootView, iv, ivSelect, llWechat, tvName);
    }
    // On failure id holds the last id tried. If tv_name is absent, the two earlier finds are
    // discarded and the message names R.id.tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
