/*
 * Binds the toast layout, a LinearLayout root holding a single rounded text view, so callers can
 * set the message through rtvStr. inflate inflates the layout without attaching it, optionally
 * adds it to parent, and then calls bind. bind resolves rtvStr and throws, naming its id, if it is
 * absent.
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

public final class ViewToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView rtvStr;

  private ViewToastBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView rtvStr) {
    this.rootView = rootView;
    this.rtvStr = rtvStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result the layout root rather than parent, as bind requires.
    View root = inflater.inflate(R.layout.view_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.rtvStr;
      RoundTextView rtvStr = ViewBindings.findChildViewById(rootView, id);
      if (rtvStr == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ViewToastBinding((LinearLayout) rootView, rtvStr);
    }
    // With only one lookup, this message can only name rtvStr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
