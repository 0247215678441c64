/*
 * View binding for a tab item whose whole layout is a single TextView, so getRoot and viewTabTv
 * return the same object.
 */
package com.quavetro.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavetro.exhibition.R;

public final class ItemExhibitionTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView viewTabTv;

  private ItemExhibitionTabBinding(@NonNull TextView rootView, @NonNull TextView viewTabTv) {
    this.rootView = rootView;
    this.viewTabTv = viewTabTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExhibitionTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExhibitionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params, then added by hand; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_exhibition_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhibitionTabBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException before the cast; a root that is not a
    // TextView throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView viewTabTv = (TextView) rootView;

    return new ItemExhibitionTabBinding((TextView) rootView, viewTabTv);
  }
}
