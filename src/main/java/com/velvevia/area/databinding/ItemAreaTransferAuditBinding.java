/*
 * Binds the item_area_transfer_audit row layout. Its LinearLayout root, which is also flBody, is
 * linked to a name text, a status text and a line view. A holder comes from inflating the layout
 * or from bind on an existing root. bind checks the three ids in order and throws on the first one
 * missing, so every returned holder has all its fields set.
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

public final class ItemAreaTransferAuditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flBody;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvStatusStr;

  @NonNull
  public final View viewLine;

  private ItemAreaTransferAuditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flBody, @NonNull TextView tvAreaName, @NonNull TextView tvStatusStr,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.flBody = flBody;
    this.tvAreaName = tvAreaName;
    this.tvStatusStr = tvStatusStr;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaTransferAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaTransferAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater stays false, so the parent only provides layout params;
    // attachToParent then adds the root by hand, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_area_transfer_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaTransferAuditBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction and leaves id holding the lookup that found
    // nothing.
    missingId: {
      // The root view is reused as flBody and must be a LinearLayout for the cast to succeed.
      LinearLayout flBody = (LinearLayout) rootView;

      id = R.id.tv_area_name;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tv_status_str;
      // A view with this id must be a TextView, or the assignment throws ClassCastException before
      // the null check runs.
      TextView tvStatusStr = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusStr == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so any view with the id view_line is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemAreaTransferAuditBinding((LinearLayout) rootView, flBody, tvAreaName,
          tvStatusStr, viewLine);
    }
    // If tv_status_str is absent, for example, the lookup stops there and the message names that
    // id, even when view_line is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
