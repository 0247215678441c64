/*
 * Gives typed access to the views of a list row whose RelativeLayout root is also exposed as
 * layoutContentLl. inflate creates the row's tree and then calls bind. bind casts the root and
 * then checks nine child views by id, one after another. The first missing view stops the search,
 * and bind throws a NullPointerException naming that view's id. Because every field is final and
 * checked before the constructor runs, a returned binding always holds a non-null value in every
 * field.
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

public final class ItemGroundInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutContentLl;

  @NonNull
  public final LinearLayout layoutGroundPushTimeLl;

  @NonNull
  public final TextView viewAddressTv;

  @NonNull
  public final TextView viewConfirmTv;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final TextView viewGroundPushTimeTv;

  @NonNull
  public final ImageView viewIv;

  @NonNull
  public final TextView viewNameTv;

  @NonNull
  public final TextView viewTimeTv;

  @NonNull
  public final TextView viewTitleTv;

  private ItemGroundInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutContentLl, @NonNull LinearLayout layoutGroundPushTimeLl,
      @NonNull TextView viewAddressTv, @NonNull TextView viewConfirmTv, @NonNull View viewDivider,
      @NonNull TextView viewGroundPushTimeTv, @NonNull ImageView viewIv,
      @NonNull TextView viewNameTv, @NonNull TextView viewTimeTv, @NonNull TextView viewTitleTv) {
    this.rootView = rootView;
    this.layoutContentLl = layoutContentLl;
    this.layoutGroundPushTimeLl = layoutGroundPushTimeLl;
    this.viewAddressTv = viewAddressTv;
    this.viewConfirmTv = viewConfirmTv;
    this.viewDivider = viewDivider;
    this.viewGroundPushTimeTv = viewGroundPushTimeTv;
    this.viewIv = viewIv;
    this.viewNameTv = viewNameTv;
    this.viewTimeTv = viewTimeTv;
    this.viewTitleTv = viewTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroundInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroundInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching, so parent only supplies layout params, as a list
    // adapter needs when it creates rows. When attachToParent is true the row is added directly,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_ground_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroundInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as layoutContentLl. This cast runs before any lookup, so a root that is
      // not a RelativeLayout throws ClassCastException before any missing-id check.
      RelativeLayout layoutContentLl = (RelativeLayout) rootView;

      // The lookups below set id before each search. After a break, id therefore holds the id that
      // failed: if only viewConfirmTv is absent, the loop stops there with id equal to
      // R.id.viewConfirmTv.
      id = R.id.layoutGroundPushTimeLl;
      LinearLayout layoutGroundPushTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroundPushTimeLl == null) {
        break missingId;
      }

      id = R.id.viewAddressTv;
      TextView viewAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressTv == null) {
        break missingId;
      }

      id = R.id.viewConfirmTv;
      TextView viewConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmTv == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // The divider is typed as a plain View, so any view class with this id satisfies the lookup.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewGroundPushTimeTv;
      TextView viewGroundPushTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (viewGroundPushTimeTv == null) {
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

      id = R.id.viewTimeTv;
      TextView viewTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeTv == null) {
        break missingId;
      }

      id = R.id.viewTitleTv;
      TextView viewTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleTv == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as layoutContentLl, so both fields
      // point at the same view.
      return new ItemGroundInviteBinding((RelativeLayout) rootView, layoutContentLl,
          layoutGroundPushTimeLl, viewAddressTv, viewConfirmTv, viewDivider, viewGroundPushTimeTv,
          viewIv, viewNameTv, viewTimeTv, viewTitleTv);
    }
    // Every path that reaches this line has broken out of the block, so id names the first view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
