/*
 * Binds the item_pay_type layout to typed fields so callers reach its icon, name text and
 * selection icon without repeated ID lookups. Inflation always passes attachToRoot false, adds the
 * root to the parent only when asked, and then hands the root to bind. bind resolves every child
 * and builds the immutable holder. A binding exists only when all three child IDs are found under
 * a LinearLayout root; otherwise bind throws.
 */
package com.quavetro.ticket.databinding;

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

import com.quavetro.ticket.R;

public final class ItemPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind assigns the root view itself here, so llWechat and getRoot() return
   * the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final ImageView viewIv;

  @NonNull
  public final TextView viewNameTv;

  @NonNull
  public final ImageView viewSelectIv;

  private ItemPayTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWechat,
      @NonNull ImageView viewIv, @NonNull TextView viewNameTv, @NonNull ImageView viewSelectIv) {
    this.rootView = rootView;
    this.llWechat = llWechat;
    this.viewIv = viewIv;
    this.viewNameTv = viewNameTv;
    this.viewSelectIv = viewSelectIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it while attachToRoot stays false.
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast runs before any child lookup, so a root that is not a LinearLayout throws
   * ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public static ItemPayTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    LinearLayout llWechat = (LinearLayout) rootView;

    int id;
    missingId: {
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

      id = R.id.viewSelectIv;
      ImageView viewSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectIv == null) {
        break missingId;
      }

      return new ItemPayTypeBinding((LinearLayout) rootView, llWechat, viewIv, viewNameTv,
          viewSelectIv);
    }
    // getResourceName gives the full package:type/entry name; for example, it ends in
    // id/viewNameTv when viewIv was found but viewNameTv was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
