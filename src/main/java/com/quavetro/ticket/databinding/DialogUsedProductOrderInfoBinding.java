/*
 * Binds the dialog_used_product_order_info layout, a LinearLayout with a close image, a count text
 * and a RecyclerView, to typed fields. inflate creates the tree and always finishes in bind. bind
 * checks the three children in order and either builds an immutable binding or throws, naming the
 * first missing id.
 */
package com.quavetro.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.ticket.R;

public final class DialogUsedProductOrderInfoBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout; nothing else reads it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewCloseIv;

  @NonNull
  public final TextView viewCountTv;

  @NonNull
  public final RecyclerView viewRv;

  private DialogUsedProductOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView viewCloseIv, @NonNull TextView viewCountTv, @NonNull RecyclerView viewRv) {
    this.rootView = rootView;
    this.viewCloseIv = viewCloseIv;
    this.viewCountTv = viewCountTv;
    this.viewRv = viewRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsedProductOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsedProductOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; if attachToParent is true, parent must
    // be non-null for addView to work.
    View root = inflater.inflate(R.layout.dialog_used_product_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsedProductOrderInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup breaks with id still set to that view. For example, a missing
    // viewCountTv means viewRv is never searched.
    missingId: {
      id = R.id.viewCloseIv;
      ImageView viewCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (viewCloseIv == null) {
        break missingId;
      }

      id = R.id.viewCountTv;
      TextView viewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCountTv == null) {
        break missingId;
      }

      id = R.id.viewRv;
      // The RecyclerView comes back without an adapter or layout manager from this code; those
      // have to be set by whoever uses the binding.
      RecyclerView viewRv = ViewBindings.findChildViewById(rootView, id);
      if (viewRv == null) {
        break missingId;
      }

      // Reached only with all three views found. The cast requires a LinearLayout root.
      return new DialogUsedProductOrderInfoBinding((LinearLayout) rootView, viewCloseIv, viewCountTv,
          viewRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message shows the resource name of the missing view, for example
    // "package:id/viewCountTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
