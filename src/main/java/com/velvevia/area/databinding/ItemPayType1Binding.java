/*
 * Binds the item_pay_type1 row: a LinearLayout root with two ImageViews and a TextView, where the
 * root itself is exposed as llWechat. inflate builds the tree and finishes through bind, which
 * resolves the three children by id and throws naming the first missing one.
 */
package com.velvevia.area.databinding;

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

import com.velvevia.area.R;

public final class ItemPayType1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Same object as the root view, so it is never null once bind succeeds.
   */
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
    // Builds the row detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_pay_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayType1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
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

      // Placed between lookups with no null check, because the root always exists; a root that is
      // not a LinearLayout throws ClassCastException here, only after the two ImageView lookups
      // have succeeded.
      LinearLayout llWechat = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemPayType1Binding((LinearLayout) rootView, iv, ivSelect, llWechat, tvName);
    }
    // Reached only after a break, with id naming the missing child, for example
    // package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
