/*
 * Gives typed access to the views of a list row whose LinearLayout root is also exposed as
 * layoutContentLl. Besides the root, the row has a top section, a bottom section and eleven child
 * views. inflate creates the row's tree and then calls bind. bind casts the root and looks up the
 * other views by id in a fixed order. The first missing view stops the search, and bind throws a
 * NullPointerException naming that view. A returned binding therefore has every field filled, and
 * rootView and layoutContentLl are the same object.
 */
package com.quavetro.ground.databinding;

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

import com.quavetro.ground.R;

public final class ItemGroundThrustBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutBottomRl;

  @NonNull
  public final LinearLayout layoutContentLl;

  @NonNull
  public final LinearLayout layoutTopLl;

  @NonNull
  public final TextView viewAddressTv;

  @NonNull
  public final TextView viewCancelVerifyTv;

  @NonNull
  public final TextView viewGroupTitleTv;

  @NonNull
  public final TextView viewInviteCountTv;

  @NonNull
  public final ImageView viewIv;

  @NonNull
  public final TextView viewNameTv;

  @NonNull
  public final TextView viewPerformanceStatisticsTv;

  @NonNull
  public final TextView viewStatusTv;

  @NonNull
  public final TextView viewTimeTv;

  private ItemGroundThrustBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutBottomRl, @NonNull LinearLayout layoutContentLl,
      @NonNull LinearLayout layoutTopLl, @NonNull TextView viewAddressTv,
      @NonNull TextView viewCancelVerifyTv, @NonNull TextView viewGroupTitleTv,
      @NonNull TextView viewInviteCountTv, @NonNull ImageView viewIv, @NonNull TextView viewNameTv,
      @NonNull TextView viewPerformanceStatisticsTv, @NonNull TextView viewStatusTv,
      @NonNull TextView viewTimeTv) {
    this.rootView = rootView;
    this.layoutBottomRl = layoutBottomRl;
    this.layoutContentLl = layoutContentLl;
    this.layoutTopLl = layoutTopLl;
    this.viewAddressTv = viewAddressTv;
    this.viewCancelVerifyTv = viewCancelVerifyTv;
    this.viewGroupTitleTv = viewGroupTitleTv;
    this.viewInviteCountTv = viewInviteCountTv;
    this.viewIv = viewIv;
    this.viewNameTv = viewNameTv;
    this.viewPerformanceStatisticsTv = viewPerformanceStatisticsTv;
    this.viewStatusTv = viewStatusTv;
    this.viewTimeTv = viewTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroundThrustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroundThrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout params. When attachToParent is true
    // the row is added manually, and parent must be non-null.
    View root = inflater.inflate(R.layout.item_ground_thrust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroundThrustBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layoutBottomRl is checked before the root cast, so a missing bottom section is reported
      // even when the root's type is also wrong.
      id = R.id.layoutBottomRl;
      RelativeLayout layoutBottomRl = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomRl == null) {
        break missingId;
      }

      // The root is cast only after the first lookup succeeds. A root that is not a LinearLayout
      // then throws ClassCastException here rather than the missing-view exception.
      LinearLayout layoutContentLl = (LinearLayout) rootView;

      // Each later lookup reassigns id first, so a break leaves it on the view that failed. For
      // example, with viewStatusTv absent, id is R.id.viewStatusTv and the views after it are
      // never searched.
      id = R.id.layoutTopLl;
      LinearLayout layoutTopLl = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopLl == null) {
        break missingId;
      }

      id = R.id.viewAddressTv;
      TextView viewAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressTv == null) {
        break missingId;
      }

      id = R.id.viewCancelVerifyTv;
      TextView viewCancelVerifyTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelVerifyTv == null) {
        break missingId;
      }

      id = R.id.viewGroupTitleTv;
      TextView viewGroupTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupTitleTv == null) {
        break missingId;
      }

      id = R.id.viewInviteCountTv;
      TextView viewInviteCountTv = ViewBindings.findChildViewById(rootView, id);
      if (viewInviteCountTv == null) {
        break missingId;
      }

      id = R.id.viewIv;
      ImageView viewIv = ViewBindings.findChildViewById(rootView, id);
      if (viewIv == null) {
        break missingId;
      }

      id = R.id.viewNameTv;
      TextView viewNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewNameTv == null) {
        break missingId;
      }

      id = R.id.viewPerformanceStatisticsTv;
      TextView viewPerformanceStatisticsTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPerformanceStatisticsTv == null) {
        break missingId;
      }

      id = R.id.viewStatusTv;
      TextView viewStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusTv == null) {
        break missingId;
      }

      id = R.id.viewTimeTv;
      TextView viewTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeTv == null) {
        break missingId;
      }

      // rootView appears both as the root and as layoutContentLl, so those two fields share one
      // view.
      return new ItemGroundThrustBinding((LinearLayout) rootView, layoutBottomRl, layoutContentLl,
          layoutTopLl, viewAddressTv, viewCancelVerifyTv, viewGroupTitleTv, viewInviteCountTv,
          viewIv, viewNameTv, viewPerformanceStatisticsTv, viewStatusTv, viewTimeTv);
    }
    // Reached only by a break, so id is always the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
