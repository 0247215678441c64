/*
 * Looks up the five child views of one item_performance_statistics row and keeps them with the
 * root LinearLayout. Both inflate overloads end in bind, which finds each view by id and fails at
 * once if any is absent, so a constructed binding always holds all five. The constructor is
 * private, so bind is the only way to build one.
 */
package com.quavetro.ground.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.ground.R;

/**
 * View binding of the item_performance_statistics layout: one member's avatar, name, mobile, invite
 * count and verified amount.
 */
public final class ItemPerformanceStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewAvatarIv;

  @NonNull
  public final TextView viewCancelCountTv;

  @NonNull
  public final TextView viewInviteCountTv;

  @NonNull
  public final TextView viewNameTv;

  @NonNull
  public final TextView viewPhoneTv;

  private ItemPerformanceStatisticsBinding(@NonNull LinearLayout rootView, @NonNull ImageView viewAvatarIv, @NonNull TextView viewCancelCountTv, @NonNull TextView viewInviteCountTv, @NonNull TextView viewNameTv, @NonNull TextView viewPhoneTv) {
    this.rootView = rootView;
    this.viewAvatarIv = viewAvatarIv;
    this.viewCancelCountTv = viewCancelCountTv;
    this.viewInviteCountTv = viewInviteCountTv;
    this.viewNameTv = viewNameTv;
    this.viewPhoneTv = viewPhoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerformanceStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds getRoot() to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerformanceStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is asked, so the returned view is the
    // row's own root rather than parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_performance_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerformanceStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so on the first missing view the break leaves
    // id pointing at that view.
    missingId: {
      id = R.id.viewAvatarIv;
      ImageView viewAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatarIv == null) {
        break missingId;
      }

      id = R.id.viewCancelCountTv;
      TextView viewCancelCountTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelCountTv == null) {
        break missingId;
      }

      id = R.id.viewInviteCountTv;
      TextView viewInviteCountTv = ViewBindings.findChildViewById(rootView, id);
      if (viewInviteCountTv == null) {
        break missingId;
      }

      id = R.id.viewNameTv;
      TextView viewNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewNameTv == null) {
        break missingId;
      }

      id = R.id.viewPhoneTv;
      TextView viewPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneTv == null) {
        break missingId;
      }

      // rootView must be the LinearLayout at the top of this layout; any other root fails this
      // cast.
      return new ItemPerformanceStatisticsBinding((LinearLayout) rootView, viewAvatarIv, viewCancelCountTv, viewInviteCountTv, viewNameTv, viewPhoneTv);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
