/*
 * Wraps the item_groupbuy_rebate_order layout in a holder for its LinearLayout root and seven
 * children: a PriceView, two ImageViews, a RecyclerView and three TextViews. inflate builds the
 * tree, and bind resolves each child by id in a fixed order, failing on the first one that is
 * absent. Every public field of a returned binding is therefore non-null and stays fixed for its
 * lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.pingroup.R;
import com.velvevia.common.view.PriceView;

public final class ItemGroupbuyRebateOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PriceView PVallPrice;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivGood;

  /**
   * The binding configures nothing on this list, so its layout manager and adapter come from the
   * layout XML or from the code that uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGroupPrice;

  @NonNull
  public final TextView tvGroupRecordNum;

  /**
   * Private so that bind, after its null checks, is the only way to obtain an instance.
   */
  private ItemGroupbuyRebateOrderBinding(@NonNull LinearLayout rootView,
      @NonNull PriceView PVallPrice, @NonNull ImageView ivCopy, @NonNull ImageView ivGood,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvGoodName,
      @NonNull TextView tvGroupPrice, @NonNull TextView tvGroupRecordNum) {
    this.rootView = rootView;
    this.PVallPrice = PVallPrice;
    this.ivCopy = ivCopy;
    this.ivGood = ivGood;
    this.recyclerView = recyclerView;
    this.tvGoodName = tvGoodName;
    this.tvGroupPrice = tvGroupPrice;
    this.tvGroupRecordNum = tvGroupRecordNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupbuyRebateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupbuyRebateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets LayoutParams from it; attachToRoot stays false so the
    // result is the layout root, and the optional addView attaches it afterwards.
    View root = inflater.inflate(R.layout.item_groupbuy_rebate_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupbuyRebateOrderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.PVallPrice;
      PriceView PVallPrice = ViewBindings.findChildViewById(rootView, id);
      if (PVallPrice == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      // Field names do not always match id names: R.id.iv_good fills ivGood and R.id.tv_good_name
      // fills tvGoodName, so renaming an id in the XML means changing the matching line here.
      id = R.id.iv_good;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tvGroupPrice;
      TextView tvGroupPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupPrice == null) {
        break missingId;
      }

      id = R.id.tvGroupRecordNum;
      TextView tvGroupRecordNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupRecordNum == null) {
        break missingId;
      }

      return new ItemGroupbuyRebateOrderBinding((LinearLayout) rootView, PVallPrice, ivCopy, ivGood,
          recyclerView, tvGoodName, tvGroupPrice, tvGroupRecordNum);
    }
    // getResourceName gives the full package:type/entry form, so a missing iv_good yields a
    // message ending in id/iv_good.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
