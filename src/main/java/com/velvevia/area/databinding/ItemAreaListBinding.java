/*
 * Binds the item_area_list row, whose ConstraintLayout root is also flBody, to five child views
 * found by id: three text views, a RoundTextView and a line view. The layout can be inflated or an
 * existing view wrapped. bind checks the ids in a fixed order and stops at the first one missing,
 * reporting it by resource name.
 */
package com.velvevia.area.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.velvevia.area.R;

public final class ItemAreaListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flBody;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvToTransfer;

  @NonNull
  public final RoundTextView tvTransferIng;

  @NonNull
  public final View viewLine;

  private ItemAreaListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flBody, @NonNull TextView tvAreaName, @NonNull TextView tvEndTime,
      @NonNull TextView tvToTransfer, @NonNull RoundTextView tvTransferIng,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.flBody = flBody;
    this.tvAreaName = tvAreaName;
    this.tvEndTime = tvEndTime;
    this.tvToTransfer = tvToTransfer;
    this.tvTransferIng = tvTransferIng;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so the parent only shapes the layout params; the root is added
    // manually when asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_area_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early exit: each break skips construction and falls to the
    // error code with id still set.
    missingId: {
      // This cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      ConstraintLayout flBody = (ConstraintLayout) rootView;

      id = R.id.tv_area_name;
      // Only the root's descendants are searched, so an id on the root itself is not matched.
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_to_transfer;
      TextView tvToTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvToTransfer == null) {
        break missingId;
      }

      id = R.id.tv_transfer_ing;
      // The generic lookup assigns straight to RoundTextView, so a view with this id that has
      // another type throws ClassCastException instead of failing the null check.
      RoundTextView tvTransferIng = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferIng == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Any view type is accepted for view_line, since the field is plain View.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemAreaListBinding((ConstraintLayout) rootView, flBody, tvAreaName, tvEndTime,
          tvToTransfer, tvTransferIng, viewLine);
    }
    // Because lookups run in order, when both tv_end_time and view_line are absent only
    // tv_end_time is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
