/*
 * Holds typed references to the ten views of the view_title_3 layout. Inflating builds the tree
 * and passes its root to bind, which looks up nine required children by ID and throws naming the
 * first missing one. Unlike the other fields, rlBody is not looked up: bind takes it from the root
 * itself, so rlBody and getRoot return the same LinearLayout.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.hyphenate.easeui.R;

/**
 * {@link ViewBinding} class for {@code view_title_3.xml}.
 *
 * using {@link #inflate(LayoutInflater, ViewGroup, boolean)} to create binding object
 */
public final class ViewTitle3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBtn;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRightBtn;

  @NonNull
  public final ImageView ivRightBtn1;

  /**
   * Same object as rootView, so changing its padding, background or children changes the root
   * itself.
   */
  @NonNull
  public final LinearLayout rlBody;

  @NonNull
  public final RelativeLayout rlStatusBar;

  /**
   * Type from the flyco roundview library; the found view is cast to it, so the layout must
   * declare that class under this ID or the lookup fails with ClassCastException.
   */
  @NonNull
  public final RoundTextView rtvMessageCount;

  @NonNull
  public final LinearLayout titleBack;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView titleName;

  private ViewTitle3Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBtn,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRightBtn, @NonNull ImageView ivRightBtn1,
      @NonNull LinearLayout rlBody, @NonNull RelativeLayout rlStatusBar,
      @NonNull RoundTextView rtvMessageCount, @NonNull LinearLayout titleBack,
      @NonNull View titleLine, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.flBtn = flBtn;
    this.ivLeft = ivLeft;
    this.ivRightBtn = ivRightBtn;
    this.ivRightBtn1 = ivRightBtn1;
    this.rlBody = rlBody;
    this.rlStatusBar = rlStatusBar;
    this.rtvMessageCount = rtvMessageCount;
    this.titleBack = titleBack;
    this.titleLine = titleLine;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is inflated without attaching; if attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_title_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitle3Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view for the message
    // below.
    missingId: {
      id = R.id.fl_btn;
      FrameLayout flBtn = ViewBindings.findChildViewById(rootView, id);
      if (flBtn == null) {
        break missingId;
      }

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

      id = R.id.iv_right_btn1;
      ImageView ivRightBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBtn1 == null) {
        break missingId;
      }

      // The root layout itself is the rlBody view
      LinearLayout rlBody = (LinearLayout) rootView;

      id = R.id.rlStatusBar;
      RelativeLayout rlStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusBar == null) {
        break missingId;
      }

      id = R.id.rtvMessageCount;
      RoundTextView rtvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (rtvMessageCount == null) {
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

      // rootView is passed twice, as the root and as rlBody. A root that is not a LinearLayout
      // would already have failed at the earlier rlBody cast, after the first four lookups
      // succeeded.
      return new ViewTitle3Binding((LinearLayout) rootView, flBtn, ivLeft, ivRightBtn, ivRightBtn1,
          rlBody, rlStatusBar, rtvMessageCount, titleBack, titleLine, titleName);
    }
    // Only the first missing view is reported because lookups stop at the first failure; a layout
    // lacking both title_back and title_name reports title_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
