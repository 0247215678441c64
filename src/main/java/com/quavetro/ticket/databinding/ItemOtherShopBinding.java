/*
 * Binds one item_other_shop row, a LinearLayout with five text views, to typed fields that never
 * change after construction. inflate builds the row, attaches it only when the flag asks, and then
 * calls bind. bind can also be used alone on a view tree that already exists. bind finds each text
 * view in a fixed order and returns a binding only when all five exist, otherwise throwing with
 * the first missing id's name.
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

public final class ItemOtherShopBinding implements ViewBinding {
  /**
   * The row's root, returned typed as a LinearLayout; it is not searched by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewBusinessTimeTv;

  @NonNull
  public final TextView viewDistanceTv;

  @NonNull
  public final TextView viewGoTv;

  @NonNull
  public final TextView viewPosTv;

  @NonNull
  public final TextView viewShopNameTv;

  private ItemOtherShopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewBusinessTimeTv, @NonNull TextView viewDistanceTv,
      @NonNull TextView viewGoTv, @NonNull TextView viewPosTv, @NonNull TextView viewShopNameTv) {
    this.rootView = rootView;
    this.viewBusinessTimeTv = viewBusinessTimeTv;
    this.viewDistanceTv = viewDistanceTv;
    this.viewGoTv = viewGoTv;
    this.viewPosTv = viewPosTv;
    this.viewShopNameTv = viewShopNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without attaching; attachToParent true requires a non-null
    // parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_other_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherShopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order of the lookups decides which id is reported: for example, a layout missing both
    // viewGoTv and viewShopNameTv breaks at viewGoTv, the third lookup, and reports only that one.
    missingId: {
      id = R.id.viewBusinessTimeTv;
      // The search covers descendants of rootView only. A view under this id that is not a
      // TextView throws ClassCastException at the assignment.
      TextView viewBusinessTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (viewBusinessTimeTv == null) {
        break missingId;
      }

      id = R.id.viewDistanceTv;
      TextView viewDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (viewDistanceTv == null) {
        break missingId;
      }

      id = R.id.viewGoTv;
      TextView viewGoTv = ViewBindings.findChildViewById(rootView, id);
      if (viewGoTv == null) {
        break missingId;
      }

      id = R.id.viewPosTv;
      TextView viewPosTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPosTv == null) {
        break missingId;
      }

      id = R.id.viewShopNameTv;
      TextView viewShopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewShopNameTv == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new ItemOtherShopBinding((LinearLayout) rootView, viewBusinessTimeTv, viewDistanceTv,
          viewGoTv, viewPosTv, viewShopNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name of the first missing view, such as
    // "package:id/viewGoTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
