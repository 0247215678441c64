/*
 * Holds typed references to the views of the item_lower_member layout, so callers read them as
 * fields instead of looking each one up. Both inflate overloads end in bind. bind resolves every
 * child ID in a fixed order and builds the instance only when all eight children are found. The
 * first missing ID aborts with a NullPointerException that names that resource. The root
 * LinearLayout is stored twice, as rootView for getRoot and as LLBody.
 */
package com.quavetro.gift.databinding;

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

import com.flyco.roundview.RoundTextView;
import com.quavetro.gift.R;

public final class ItemLowerMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Root of the row, not a child: bind takes it by casting rootView, with no ID lookup.
   */
  @NonNull
  public final LinearLayout LLBody;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RoundTextView rtvValid;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShopLevel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked that no child view is
   * null.
   */
  private ItemLowerMemberBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LLBody,
      @NonNull ImageView iv, @NonNull RoundTextView rtvValid, @NonNull TextView tvAmount,
      @NonNull TextView tvCreateTime, @NonNull TextView tvName, @NonNull TextView tvShopLevel,
      @NonNull TextView tvStatus, @NonNull View viewLine) {
    this.rootView = rootView;
    this.LLBody = LLBody;
    this.iv = iv;
    this.rtvValid = rtvValid;
    this.tvAmount = tvAmount;
    this.tvCreateTime = tvCreateTime;
    this.tvName = tvName;
    this.tvShopLevel = tvShopLevel;
    this.tvStatus = tvStatus;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLowerMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLowerMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when the caller asks to attach, so the parent still supplies layout
    // params; the addView below does the attaching. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_lower_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLowerMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The layout's root is itself the body LinearLayout, so no lookup is needed; a root of
      // another type throws ClassCastException here.
      LinearLayout LLBody = (LinearLayout) rootView;

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rtv_valid;
      RoundTextView rtvValid = ViewBindings.findChildViewById(rootView, id);
      if (rtvValid == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shop_level;
      TextView tvShopLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvShopLevel == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemLowerMemberBinding((LinearLayout) rootView, LLBody, iv, rtvValid, tvAmount,
          tvCreateTime, tvName, tvShopLevel, tvStatus, viewLine);
    }
    // id still holds the last ID tried, so the message names the first missing view. For example,
    // if iv and rtv_valid were found but tv_amount was not, it names tv_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
