/*
 * Binds the item_apply row layout with plain view binding. It inflates the layout or wraps an
 * existing root, looks up four text views by id and returns a holder with direct references to
 * them. The root LinearLayout also serves as flBody. If any lookup fails, construction stops and
 * an exception names the missing id.
 */
package com.velvevia.area.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevia.area.R;

public final class ItemApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flBody;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvAreaStatus;

  @NonNull
  public final TextView tvTime;

  private ItemApplyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flBody,
      @NonNull TextView tvAmount, @NonNull TextView tvAreaName, @NonNull TextView tvAreaStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flBody = flBody;
    this.tvAmount = tvAmount;
    this.tvAreaName = tvAreaName;
    this.tvAreaStatus = tvAreaStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is false, so the parent only provides layout params; the
    // root is added below, and a true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out leaves the failing id for the error
    // message.
    missingId: {
      // The root must be a LinearLayout or this cast throws ClassCastException.
      LinearLayout flBody = (LinearLayout) rootView;

      id = R.id.tv_amount;
      // findChildViewById searches the descendants of the root, not the root itself.
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_area_name;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tv_area_status;
      TextView tvAreaStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemApplyBinding((LinearLayout) rootView, flBody, tvAmount, tvAreaName,
          tvAreaStatus, tvTime);
    }
    // For example, if tv_area_status is absent, id here is R.id.tv_area_status and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
