/*
 * Wraps the item_order_detail_good layout in a holder for its RelativeLayout root and seven
 * children of five classes: PriceView, ImageView, LinearLayout, RoundTextView and TextView, the
 * last used three times. inflate builds the tree without attaching during inflation, and bind
 * finds every child by id, throwing on the first one absent. Only then does the private
 * constructor store the references, which stay fixed afterwards.
 */
package com.quavetro.pingroup.databinding;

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

import com.flyco.roundview.RoundTextView;
import com.quavetro.pingroup.R;
import com.velvevia.common.view.PriceView;

public final class ItemOrderDetailGoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PriceView PVprice;

  @NonNull
  public final ImageView ivGood;

  /**
   * Its class differs from the RelativeLayout root, so this is always a separate view found by id,
   * never the root itself.
   */
  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final RoundTextView rtvRefund;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSpe;

  private ItemOrderDetailGoodBinding(@NonNull RelativeLayout rootView,
      @NonNull PriceView PVprice, @NonNull ImageView ivGood, @NonNull LinearLayout ll3,
      @NonNull RoundTextView rtvRefund, @NonNull TextView tvGoodName, @NonNull TextView tvNum,
      @NonNull TextView tvSpe) {
    this.rootView = rootView;
    this.PVprice = PVprice;
    this.ivGood = ivGood;
    this.ll3 = ll3;
    this.rtvRefund = rtvRefund;
    this.tvGoodName = tvGoodName;
    this.tvNum = tvNum;
    this.tvSpe = tvSpe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; otherwise addView throws
    // NullPointerException after inflation has already happened.
    View root = inflater.inflate(R.layout.item_order_detail_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailGoodBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each findChildViewById result is typed by the variable it is assigned to, so a view of
    // another class under one of these ids fails with ClassCastException rather than being
    // reported as missing.
    missingId: {
      id = R.id.PVprice;
      PriceView PVprice = ViewBindings.findChildViewById(rootView, id);
      if (PVprice == null) {
        break missingId;
      }

      id = R.id.ivGood;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      // Id and field share the name rtvRefund, as with ll3, tvNum and tvSpe; all seven ids in this
      // layout match their field names.
      id = R.id.rtvRefund;
      RoundTextView rtvRefund = ViewBindings.findChildViewById(rootView, id);
      if (rtvRefund == null) {
        break missingId;
      }

      id = R.id.tvGoodName;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvSpe;
      TextView tvSpe = ViewBindings.findChildViewById(rootView, id);
      if (tvSpe == null) {
        break missingId;
      }

      return new ItemOrderDetailGoodBinding((RelativeLayout) rootView, PVprice, ivGood, ll3,
          rtvRefund, tvGoodName, tvNum, tvSpe);
    }
    // Reached only through a break, when id holds the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
