/*
 * View binding for the ease_activity_baidumap layout, giving typed access to its root
 * ConstraintLayout and its title bar. Callers get it through inflate, which inflates the layout
 * and hands the root to bind, or by calling bind on an already inflated view. bind fails at once
 * when the title bar is absent.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class EaseActivityBaidumapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EaseTitleBar titleBarMap;

  private EaseActivityBaidumapBinding(@NonNull ConstraintLayout rootView,
      @NonNull EaseTitleBar titleBarMap) {
    this.rootView = rootView;
    this.titleBarMap = titleBarMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseActivityBaidumapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseActivityBaidumapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, and the addView below needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ease_activity_baidumap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseActivityBaidumapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.title_bar_map;
      EaseTitleBar titleBarMap = ViewBindings.findChildViewById(rootView, id);
      if (titleBarMap == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new EaseActivityBaidumapBinding((ConstraintLayout) rootView, titleBarMap);
    }
    // Reached only through the break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
