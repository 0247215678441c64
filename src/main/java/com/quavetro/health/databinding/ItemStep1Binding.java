/*
 * Binds the item_step_1 layout: a ConstraintLayout root holding an image view, a time text view
 * and a plain view. inflate builds the tree unattached, adds it to the parent on request, and
 * passes the root to bind. bind reuses the root as clBody, then looks up iv, tv_time and viewLine
 * in that order. It stops at the first one that is absent and throws NullPointerException with
 * that resource name. In the returned holder, getRoot and clBody are the same object.
 */
package com.quavetro.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.health.R;

public final class ItemStep1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so any widget class placed in the layout under the viewLine ID satisfies
   * the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemStep1Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBody,
      @NonNull ImageView iv, @NonNull TextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.iv = iv;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStep1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-ID message.
      ConstraintLayout clBody = (ConstraintLayout) rootView;

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemStep1Binding((ConstraintLayout) rootView, clBody, iv, tvTime, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
