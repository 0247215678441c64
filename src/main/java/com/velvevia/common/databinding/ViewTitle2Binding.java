/*
 * Binds the title-bar layout that has a back icon and a tab strip to typed view references. Both
 * inflate overloads inflate that layout and pass its root to bind. bind looks up each required
 * child by id, then either builds the binding or throws, naming the first id it could not find.
 * The root LinearLayout is held twice: as the private root that getRoot returns, and as the public
 * rlBody field.
 */
package com.velvevia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.velvevia.common.R;

public final class ViewTitle2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout rlBody;

  @NonNull
  public final RelativeLayout rlStatusBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout titleBack;

  @NonNull
  public final View titleLine;

  private ViewTitle2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull LinearLayout rlBody, @NonNull RelativeLayout rlStatusBar,
      @NonNull TabLayout tabLayout, @NonNull LinearLayout titleBack, @NonNull View titleLine) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.rlBody = rlBody;
    this.rlStatusBar = rlStatusBar;
    this.tabLayout = tabLayout;
    this.titleBack = titleBack;
    this.titleLine = titleLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, which bind
    // needs. parent is still used for layout params, and attaching happens separately through
    // addView.
    View root = inflater.inflate(R.layout.view_title2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitle2Binding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      // rlBody is not looked up because it is the root view itself. A root that is not a
      // LinearLayout fails this cast with a ClassCastException.
      LinearLayout rlBody = (LinearLayout) rootView;

      id = R.id.rlStatusBar;
      RelativeLayout rlStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_back;
      LinearLayout titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      return new ViewTitle2Binding((LinearLayout) rootView, ivLeft, rlBody, rlStatusBar, tabLayout,
          titleBack, titleLine);
    }
    // id still holds the last id tried. So if only title_back is missing, the message ends with
    // its full resource name in the form package:id/title_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
