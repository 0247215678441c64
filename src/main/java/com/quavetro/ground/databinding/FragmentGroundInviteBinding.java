/*
 * Gives typed access to a fragment layout whose FrameLayout root holds one included refresh-list
 * layout, which is exposed as a nested binding. inflate creates the view tree and then calls bind.
 * bind looks up the included root by id and wraps it with LayoutRefreshNormalListBinding. If the
 * lookup fails, bind throws a NullPointerException that names the missing id.
 */
package com.quavetro.ground.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.ground.R;
import com.velvevia.common.databinding.LayoutRefreshNormalListBinding;

public final class FragmentGroundInviteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutRefreshNormalListBinding layoutList;

  private FragmentGroundInviteBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutRefreshNormalListBinding layoutList) {
    this.rootView = rootView;
    this.layoutList = layoutList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroundInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroundInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params. When
    // attachToParent is true the view is added by hand, and parent must then be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_ground_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroundInviteBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that was not
    // found, so the exception below names that view.
    missingId: {
      id = R.id.layoutList;
      View layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }
      LayoutRefreshNormalListBinding binding_layoutList = LayoutRefreshNormalListBinding.bind(layoutList);

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentGroundInviteBinding((FrameLayout) rootView, binding_layoutList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
