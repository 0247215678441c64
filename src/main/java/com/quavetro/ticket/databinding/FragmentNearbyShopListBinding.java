/*
 * Binds the fragment_nearby_shop_list layout, a FrameLayout root holding a SmartRefreshLayout, an
 * EmptyRecyclerView and a RecyclerView, to final typed fields. inflate builds the tree, attaches
 * it only on request, and hands it to bind. bind searches for the three views in order. It returns
 * a binding only when all three exist, and otherwise throws an exception naming the first missing
 * id.
 */
package com.quavetro.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.ticket.R;
import com.velvevia.common.view.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNearbyShopListBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a FrameLayout; unlike the refresh layout, it is not looked up by
   * id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout layoutSrl;

  @NonNull
  public final EmptyRecyclerView viewEv;

  @NonNull
  public final RecyclerView viewRv;

  private FragmentNearbyShopListBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout layoutSrl, @NonNull EmptyRecyclerView viewEv,
      @NonNull RecyclerView viewRv) {
    this.rootView = rootView;
    this.layoutSrl = layoutSrl;
    this.viewEv = viewEv;
    this.viewRv = viewRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearbyShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only shapes the root's layout params. A true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_nearby_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyShopListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The refresh layout is searched first, so a layout lacking both layoutSrl and viewRv reports
    // layoutSrl.
    missingId: {
      id = R.id.layoutSrl;
      // The refresh layout is a descendant here, not the root, so it must be found by id.
      // findChildViewById would not match the root itself.
      SmartRefreshLayout layoutSrl = ViewBindings.findChildViewById(rootView, id);
      if (layoutSrl == null) {
        break missingId;
      }

      id = R.id.viewEv;
      EmptyRecyclerView viewEv = ViewBindings.findChildViewById(rootView, id);
      if (viewEv == null) {
        break missingId;
      }

      id = R.id.viewRv;
      RecyclerView viewRv = ViewBindings.findChildViewById(rootView, id);
      if (viewRv == null) {
        break missingId;
      }

      // Reached only once all three lookups succeed. The FrameLayout cast assumes the layout root
      // has that type.
      return new FragmentNearbyShopListBinding((FrameLayout) rootView, layoutSrl, viewEv, viewRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message shows the resource name of the missing view, for example "package:id/viewEv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
