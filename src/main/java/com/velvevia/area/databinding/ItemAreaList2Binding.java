/*
 * Binds the item_area_list2 row, whose LinearLayout root is also exposed as flBody, to a name text
 * view and a line view found by id. The layout can be inflated through the inflate methods or an
 * existing root can be passed to bind. A missing child aborts with an exception that names the
 * absent id.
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

public final class ItemAreaList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flBody;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final View viewLine;

  private ItemAreaList2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout flBody,
      @NonNull TextView tvAreaName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flBody = flBody;
    this.tvAreaName = tvAreaName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_area_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaList2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break leaves the id that failed.
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout flBody = (LinearLayout) rootView;

      id = R.id.tv_area_name;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.view_line;
      // viewLine is typed as plain View, so any view type with this id satisfies it.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemAreaList2Binding((LinearLayout) rootView, flBody, tvAreaName, viewLine);
    }
    // If view_line is missing, for example, the exception text is the fixed prefix followed by the
    // resource name of R.id.view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
