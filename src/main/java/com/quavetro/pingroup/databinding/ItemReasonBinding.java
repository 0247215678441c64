/*
 * Binds the reason-list item layout: the root LinearLayout, exposed again as LLBody, a name text,
 * and a selection image. The inflate overloads route into bind, which checks the two children in
 * order. bind throws a NullPointerException naming the first missing one.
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

public final class ItemReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LLBody;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as ImageView, so callers set an image or selection state on it, not text.
   */
  @NonNull
  public final ImageView tvSelect;

  private ItemReasonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LLBody,
      @NonNull TextView tvName, @NonNull ImageView tvSelect) {
    this.rootView = rootView;
    this.LLBody = LLBody;
    this.tvName = tvName;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given here supplies layout params only, and attachment happens below if requested.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReasonBinding bind(@NonNull View rootView) {
    // The cast runs before the labeled block, so a root that is not a LinearLayout fails with
    // ClassCastException before any child lookup.
    LinearLayout llBody = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Checked after tv_name, so when both are absent only tv_name is reported.
      id = R.id.tv_select;
      ImageView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      return new ItemReasonBinding((LinearLayout) rootView, llBody, tvName, tvSelect);
    }
    // The message names the failing id in resource-name form, for example "package:id/tv_select".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
