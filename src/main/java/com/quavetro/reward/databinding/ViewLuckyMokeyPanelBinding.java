/*
 * Binds view_lucky_mokey_panel, a RelativeLayout root holding two ImageViews, bg1 and bg2, and
 * eight PanelItemView children, a custom view class. inflate inflates the layout, optionally
 * attaches it to a parent, and passes the root to bind. bind looks up the ten IDs in order and
 * stops at the first missing one with a NullPointerException naming it. The item fields are
 * numbered 1 to 4 and 6 to 9, with no item5 field or lookup, so code that maps panel numbers to
 * these fields has nothing for 5.
 */
package com.quavetro.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.reward.R;
import com.quavetro.reward.view.luckymonkeypanel.PanelItemView;

public final class ViewLuckyMokeyPanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bg1;

  @NonNull
  public final ImageView bg2;

  /**
   * The PanelItemView fields are typed to the custom class, so bind throws ClassCastException if
   * the view at one of these IDs is a different class.
   */
  @NonNull
  public final PanelItemView item1;

  @NonNull
  public final PanelItemView item2;

  @NonNull
  public final PanelItemView item3;

  @NonNull
  public final PanelItemView item4;

  /**
   * After item4 the numbering jumps to item6; the constructor parameters and lookups follow the
   * same gap.
   */
  @NonNull
  public final PanelItemView item6;

  @NonNull
  public final PanelItemView item7;

  @NonNull
  public final PanelItemView item8;

  @NonNull
  public final PanelItemView item9;

  private ViewLuckyMokeyPanelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg1,
      @NonNull ImageView bg2, @NonNull PanelItemView item1, @NonNull PanelItemView item2,
      @NonNull PanelItemView item3, @NonNull PanelItemView item4, @NonNull PanelItemView item6,
      @NonNull PanelItemView item7, @NonNull PanelItemView item8, @NonNull PanelItemView item9) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLuckyMokeyPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLuckyMokeyPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params only. The false flag makes the returned view the
    // panel root, which bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.view_lucky_mokey_panel, parent, false);
    if (attachToParent) {
      // This call requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLuckyMokeyPanelBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Field bg1 comes from ID bg_1. The underscore is dropped when the layout ID is turned into
      // a camel-case field name, and bg_2 below follows the same pattern.
      id = R.id.bg_1;
      ImageView bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg_2;
      ImageView bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.item1;
      PanelItemView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      PanelItemView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      PanelItemView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      PanelItemView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      // The lookup goes straight from item4 to item6, matching the fields, so a missing item6 is
      // reported even when item1 through item4 were found.
      id = R.id.item6;
      PanelItemView item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item7;
      PanelItemView item7 = ViewBindings.findChildViewById(rootView, id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.item8;
      PanelItemView item8 = ViewBindings.findChildViewById(rootView, id);
      if (item8 == null) {
        break missingId;
      }

      id = R.id.item9;
      PanelItemView item9 = ViewBindings.findChildViewById(rootView, id);
      if (item9 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. The eight PanelItemView arguments share one type, so
      // their order must match the constructor's parameters, or fields get the wrong items with no
      // compile error.
      return new ViewLuckyMokeyPanelBinding((RelativeLayout) rootView, bg1, bg2, item1, item2, item3,
          item4, item6, item7, item8, item9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
