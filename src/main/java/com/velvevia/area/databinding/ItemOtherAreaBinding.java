/*
 * Binds the item_other_area row: a LinearLayout root with an ImageView and four TextViews exposed
 * as public final fields. The inflate overloads turn R.layout.item_other_area into views and hand
 * them to bind. bind checks the five required children in a fixed order and only constructs the
 * binding once all of them exist; otherwise it throws naming the first missing one. The root
 * doubles as flBody.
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

public final class ItemOtherAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flBody;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserName;

  private ItemOtherAreaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flBody,
      @NonNull ImageView ivUserHead, @NonNull TextView tvAreaName, @NonNull TextView tvLevel,
      @NonNull TextView tvPhone, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flBody = flBody;
    this.ivUserHead = ivUserHead;
    this.tvAreaName = tvAreaName;
    this.tvLevel = tvLevel;
    this.tvPhone = tvPhone;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; the explicit addView below does it instead and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_other_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout flBody = (LinearLayout) rootView;

      id = R.id.iv_user_head;
      // Each lookup reassigns id first, so a break always reports the view that was not found.
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tv_area_name;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemOtherAreaBinding((LinearLayout) rootView, flBody, ivUserHead, tvAreaName,
          tvLevel, tvPhone, tvUserName);
    }
    // Example: with tv_level absent and the earlier two present, the message ends with a name of
    // the form package:id/tv_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
