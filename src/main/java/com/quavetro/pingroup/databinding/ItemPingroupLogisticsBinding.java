/*
 * Wraps the item_pingroup_logistics layout in a holder for its LinearLayout root and six children:
 * an ImageView, a nested LinearLayout, two TextViews and two plain Views. bind resolves them by id
 * in field order and throws on the first one missing. Callers get either a binding with every
 * reference set or a NullPointerException naming the absent id.
 */
package com.quavetro.pingroup.databinding;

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

import com.quavetro.pingroup.R;

public final class ItemPingroupLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * A child found by id, unlike ItemPictureBinding's LLBody, which is the root itself.
   */
  @NonNull
  public final LinearLayout llbody;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Both viewBottom and viewLine are typed as View, so the lookup accepts any view class under
   * these ids.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine;

  private ItemPingroupLogisticsBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout llbody, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull View viewBottom, @NonNull View viewLine) {
    this.rootView = rootView;
    this.iv = iv;
    this.llbody = llbody;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.viewBottom = viewBottom;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPingroupLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPingroupLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; a true attachToParent
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_pingroup_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPingroupLogisticsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.llbody;
      LinearLayout llbody = ViewBindings.findChildViewById(rootView, id);
      if (llbody == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Last lookup, so a missing viewLine is reported only when the other five children were all
      // found.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a LinearLayout.
      return new ItemPingroupLogisticsBinding((LinearLayout) rootView, iv, llbody, tvContent,
          tvTime, viewBottom, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
