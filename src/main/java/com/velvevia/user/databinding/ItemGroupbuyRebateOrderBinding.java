/*
 * Binds item_groupbuy_rebate_order to typed fields: a LinearLayout root and seven children, namely
 * a PriceView from the common module, two images, a nested RecyclerView and three text views. The
 * inflate overloads create the tree and forward it to bind. bind resolves the seven children one
 * after another in declaration order. The constructor runs only when all of them are found, so
 * every public field of a returned binding is non-null. The first missing ID turns into a
 * NullPointerException instead.
 */
package com.velvevia.user.databinding;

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

import com.velvevia.common.view.PriceView;
import com.velvevia.user.R;

public final class ItemGroupbuyRebateOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds a PriceView from com.velvevia.common.view. If the view found under PVallPrice has
   * another class, assigning it in bind fails with ClassCastException.
   */
  @NonNull
  public final PriceView PVallPrice;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivGood;

  /**
   * This is a separate RecyclerView nested inside the item, and the binding only exposes it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGroupPrice;

  @NonNull
  public final TextView tvGroupRecordNum;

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
    // The parent shapes layout params without attaching. When attachToParent is true, the
    // following addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_groupbuy_rebate_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupbuyRebateOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // PVallPrice is checked first of the seven, so its absence is reported ahead of any other
      // missing child.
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

      // The IDs mix snake_case (iv_good, tv_good_name) and camelCase (ivCopy, tvGroupPrice). Each
      // lookup must match the layout's exact ID, because renaming one in the XML renames its R.id
      // constant.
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

      // This is the last lookup. Reaching the constructor means all seven children were found.
      id = R.id.tvGroupRecordNum;
      TextView tvGroupRecordNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupRecordNum == null) {
        break missingId;
      }

      // The root cast happens only here. A layout whose root is not a LinearLayout passes all
      // seven lookups and then throws ClassCastException.
      return new ItemGroupbuyRebateOrderBinding((LinearLayout) rootView, PVallPrice, ivCopy, ivGood,
          recyclerView, tvGoodName, tvGroupPrice, tvGroupRecordNum);
    }
    // This converts the ID left in id into a package:type/entry name. For example, a missing
    // tvGroupPrice gives a message ending in id/tvGroupPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
