/*
 * Binds the item_detection_record layout, which holds a time label, a go label and a RecyclerView,
 * to typed fields. inflate creates the view tree and passes it to bind. bind resolves each child
 * by id in a fixed order. It returns a binding only when all three exist and otherwise throws
 * NullPointerException naming the first missing id.
 */
package com.quavetro.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.device.R;

public final class ItemDetectionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView viewDetectionTimeTv;

  @NonNull
  public final TextView viewGoTv;

  @NonNull
  public final RecyclerView viewRv;

  private ItemDetectionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItem, @NonNull TextView viewDetectionTimeTv,
      @NonNull TextView viewGoTv, @NonNull RecyclerView viewRv) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.viewDetectionTimeTv = viewDetectionTimeTv;
    this.viewGoTv = viewGoTv;
    this.viewRv = viewRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetectionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetectionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is a separate step so the same bind
    // path serves both the attached and detached cases.
    View root = inflater.inflate(R.layout.item_detection_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetectionRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view
    int id;
    // id always holds the last id tried. Every break reaches the error path with exactly the view
    // that was not found, and the successful path returns from inside the block.
    missingId: {
      // The root doubles as layoutItem, so both fields point to one LinearLayout. A root of
      // another view type throws ClassCastException here.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.viewDetectionTimeTv;
      TextView viewDetectionTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (viewDetectionTimeTv == null) {
        break missingId;
      }

      id = R.id.viewGoTv;
      TextView viewGoTv = ViewBindings.findChildViewById(rootView, id);
      if (viewGoTv == null) {
        break missingId;
      }

      id = R.id.viewRv;
      // The generic lookup takes its RecyclerView type from the assignment. Views are checked in
      // order, so only the earliest missing one is reported.
      RecyclerView viewRv = ViewBindings.findChildViewById(rootView, id);
      if (viewRv == null) {
        break missingId;
      }

      return new ItemDetectionRecordBinding((LinearLayout) rootView, layoutItem, viewDetectionTimeTv,
          viewGoTv, viewRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
