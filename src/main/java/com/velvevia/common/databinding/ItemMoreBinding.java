/*
 * Binds item_more, whose root is also its only bound view: the same TextView is stored as rootView
 * and viewShowMoreTv. inflate always inflates without attaching. It adds the root to the parent
 * itself only when asked, then wraps it with bind.
 */
package com.velvevia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvevia.common.R;

public final class ItemMoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView viewShowMoreTv;

  private ItemMoreBinding(@NonNull TextView rootView, @NonNull TextView viewShowMoreTv) {
    this.rootView = rootView;
    this.viewShowMoreTv = viewShowMoreTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent only lends layout params here; when attachToParent is true, parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreBinding bind(@NonNull View rootView) {
    // A null view fails with a NullPointerException named "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done; a root that is not a TextView fails with ClassCastException.
    TextView viewShowMoreTv = (TextView) rootView;

    return new ItemMoreBinding((TextView) rootView, viewShowMoreTv);
  }
}
