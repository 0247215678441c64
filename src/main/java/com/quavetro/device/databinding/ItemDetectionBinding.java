/*
 * Binds the item_detection layout to typed fields. inflate builds the view tree and passes it to
 * bind. bind looks up the two text views by id and either returns a binding holding them or
 * throws, naming the first id it could not find.
 */
package com.quavetro.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.device.R;

public final class ItemDetectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView viewMessageTv;

  @NonNull
  public final TextView viewTitleTv;

  private ItemDetectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutItem,
      @NonNull TextView viewMessageTv, @NonNull TextView viewTitleTv) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.viewMessageTv = viewMessageTv;
    this.viewTitleTv = viewTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent still supplies layout params, then adds the
    // view only when asked. bind runs on the root in both cases.
    View root = inflater.inflate(R.layout.item_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view
    int id;
    // Each failed lookup breaks out with id still set to that view. If viewMessageTv is found but
    // viewTitleTv is not, the exception names R.id.viewTitleTv.
    missingId: {
      // layoutItem is the root cast, so it and rootView are the same LinearLayout. A root of any
      // other type fails here with ClassCastException.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.viewMessageTv;
      TextView viewMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageTv == null) {
        break missingId;
      }

      id = R.id.viewTitleTv;
      TextView viewTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleTv == null) {
        break missingId;
      }

      return new ItemDetectionBinding((LinearLayout) rootView, layoutItem, viewMessageTv, viewTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
