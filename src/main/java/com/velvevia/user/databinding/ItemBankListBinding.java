/*
 * Binds item_bank_list to typed fields: an image and four text views for bank name, bank number,
 * branch name and holder name, under a LinearLayout root. Unlike several bindings in this package,
 * it has no LLBody field, and the root is reachable only through getRoot(). Both inflate overloads
 * end in bind. bind checks the five children in declaration order and builds the binding only when
 * every one is found.
 */
package com.velvevia.user.databinding;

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

import com.velvevia.user.R;

public final class ItemBankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNo;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvName;

  private ItemBankListBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvBankName, @NonNull TextView tvBankNo, @NonNull TextView tvBranchName,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvBankName = tvBankName;
    this.tvBankNo = tvBankNo;
    this.tvBranchName = tvBranchName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. If attachToParent is true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // No cast of the root happens before the lookups here, so a root of the wrong type only
      // fails at construction.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_no;
      TextView tvBankNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNo == null) {
        break missingId;
      }

      id = R.id.tv_branch_name;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      // tv_name is checked last. A layout missing both tv_bank_no and tv_name is reported as
      // missing tv_bank_no.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point. If it has another type, all five
      // lookups succeed first and then ClassCastException is thrown.
      return new ItemBankListBinding((LinearLayout) rootView, iv, tvBankName, tvBankNo,
          tvBranchName, tvName);
    }
    // id identifies the lookup that broke out of the block, and getResourceName turns it into text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
