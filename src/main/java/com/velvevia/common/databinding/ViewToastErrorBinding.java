/*
 * Binds the error-toast layout to typed references: its LinearLayout root and one rounded text
 * view, rtvStr, that shows the message. The layout differs from the plain toast's, but the binding
 * works the same way. inflate builds the tree and calls bind, which returns the binding or throws
 * a NullPointerException carrying the resource name of the missing id.
 */
package com.velvevia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.velvevia.common.R;

public final class ViewToastErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView rtvStr;

  private ViewToastErrorBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView rtvStr) {
    this.rootView = rootView;
    this.rtvStr = rtvStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so this method always gets the layout's own root back to
    // pass to bind.
    View root = inflater.inflate(R.layout.view_toast_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastErrorBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.rtvStr;
      RoundTextView rtvStr = ViewBindings.findChildViewById(rootView, id);
      if (rtvStr == null) {
        break missingId;
      }

      // Because the root is cast, bind fails with a ClassCastException on any root that is not a
      // LinearLayout.
      return new ViewToastErrorBinding((LinearLayout) rootView, rtvStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
