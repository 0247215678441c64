/*
 * Binds one item_nearby_shop row, a LinearLayout with four text views, to final typed fields.
 * inflate creates the row, attaches it only when asked, and always finishes through bind. A view
 * tree that already exists can be passed straight to bind. bind resolves the four text views in
 * order and either builds a complete binding or throws, naming the first missing id.
 */
package com.quavetro.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.ticket.R;

public final class ItemNearbyShopBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; the four text views are looked up beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewBusinessTimeTv;

  @NonNull
  public final TextView viewDistanceTv;

  @NonNull
  public final TextView viewNameTv;

  @NonNull
  public final TextView viewPosTv;

  private ItemNearbyShopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewBusinessTimeTv, @NonNull TextView viewDistanceTv,
      @NonNull TextView viewNameTv, @NonNull TextView viewPosTv) {
    this.rootView = rootView;
    this.viewBusinessTimeTv = viewBusinessTimeTv;
    this.viewDistanceTv = viewDistanceTv;
    this.viewNameTv = viewNameTv;
    this.viewPosTv = viewPosTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params even when not attaching, so the row's own width
    // and height settings can apply. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_nearby_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyShopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups stop at the first missing view. For example, without viewNameTv the search ends
    // after two successes, and viewPosTv is never checked.
    missingId: {
      id = R.id.viewBusinessTimeTv;
      // findChildViewById looks only beneath rootView and returns null when nothing matches. A
      // matching id on another view type throws ClassCastException.
      TextView viewBusinessTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (viewBusinessTimeTv == null) {
        break missingId;
      }

      id = R.id.viewDistanceTv;
      TextView viewDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (viewDistanceTv == null) {
        break missingId;
      }

      id = R.id.viewNameTv;
      TextView viewNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewNameTv == null) {
        break missingId;
      }

      id = R.id.viewPosTv;
      TextView viewPosTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPosTv == null) {
        break missingId;
      }

      // Reached only when all four text views exist. The LinearLayout cast assumes the layout root
      // has that type.
      return new ItemNearbyShopBinding((LinearLayout) rootView, viewBusinessTimeTv, viewDistanceTv,
          viewNameTv, viewPosTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message gives the readable resource name, for example "package:id/viewNameTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
