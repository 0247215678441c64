/*
 * Binds the item_update_explain layout, whose LinearLayout root doubles as the LLBody field and
 * which must contain a tvName TextView. inflate creates the tree and hands it to bind. bind either
 * returns a holder with both views or throws an exception naming the missing id.
 */
package com.velvevia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevia.common.R;

public final class ItemUpdateExplainBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LLBody;

  @NonNull
  public final TextView tvName;

  private ItemUpdateExplainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LLBody,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.LLBody = LLBody;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdateExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the root is added separately and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_update_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateExplainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // LLBody is the root itself. A root that is not a LinearLayout fails here with
      // ClassCastException, before any lookup runs.
      LinearLayout LLBody = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemUpdateExplainBinding((LinearLayout) rootView, LLBody, tvName);
    }
    // id still holds the id whose lookup failed, so for a missing tvName the message ends with the
    // resource name of R.id.tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
