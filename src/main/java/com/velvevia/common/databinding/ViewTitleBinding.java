/*
 * Binds the main title-bar layout to typed view references: a back icon, a title text, a
 * right-hand text and a right-hand button area. inflate builds the view tree and hands its root to
 * bind. bind resolves nine children by id in a fixed order, stops at the first one that is absent,
 * and throws with that id's resource name. The root LinearLayout doubles as rlBody, so getRoot and
 * rlBody return the same object.
 */
package com.velvevia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevia.common.R;

public final class ViewTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRightBtn;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final LinearLayout rlBody;

  @NonNull
  public final RelativeLayout rlStatusBar;

  @NonNull
  public final LinearLayout titleBack;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightBtn;

  private ViewTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRightBtn, @NonNull LinearLayout rightLayout,
      @NonNull LinearLayout rlBody, @NonNull RelativeLayout rlStatusBar,
      @NonNull LinearLayout titleBack, @NonNull View titleLine, @NonNull TextView titleName,
      @NonNull TextView tvRight, @NonNull TextView tvRightBtn) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRightBtn = ivRightBtn;
    this.rightLayout = rightLayout;
    this.rlBody = rlBody;
    this.rlStatusBar = rlStatusBar;
    this.titleBack = titleBack;
    this.titleLine = titleLine;
    this.titleName = titleName;
    this.tvRight = tvRight;
    this.tvRightBtn = tvRightBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. Attaching
    // to parent, when asked, happens in the next step.
    View root = inflater.inflate(R.layout.view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // Lookups run in field order starting with ivLeft, so when several children are missing only
    // the earliest one is reported.
    missingId: {
      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right_btn;
      ImageView ivRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBtn == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      // Taken from the root itself with no lookup, so it can never be the id reported as missing.
      LinearLayout rlBody = (LinearLayout) rootView;

      id = R.id.rlStatusBar;
      RelativeLayout rlStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusBar == null) {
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

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      TextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root cast requires the layout's top
      // element to be a LinearLayout.
      return new ViewTitleBinding((LinearLayout) rootView, ivLeft, ivRightBtn, rightLayout, rlBody,
          rlStatusBar, titleBack, titleLine, titleName, tvRight, tvRightBtn);
    }
    // getResourceName turns the integer id back into a readable package:id/name string; for
    // example, it ends in id/tv_right when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
