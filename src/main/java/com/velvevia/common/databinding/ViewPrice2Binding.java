/*
 * Binds view_price_2, a LinearLayout root with five TextViews (price_symbol, price_yuan, tv_desc,
 * tv_desc_front, tv_line) exposed as public fields. inflate builds the tree under an optional
 * parent and hands it to bind. bind resolves the five children in that order and either returns a
 * complete holder or throws for the first id it cannot find. Nothing is cached, so every bind call
 * repeats the lookups.
 */
package com.velvevia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevia.common.R;

public final class ViewPrice2Binding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView priceSymbol;

  @NonNull
  public final TextView priceYuan;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescFront;

  @NonNull
  public final TextView tvLine;

  private ViewPrice2Binding(@NonNull LinearLayout rootView, @NonNull TextView priceSymbol,
      @NonNull TextView priceYuan, @NonNull TextView tvDesc, @NonNull TextView tvDescFront,
      @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.priceSymbol = priceSymbol;
    this.priceYuan = priceYuan;
    this.tvDesc = tvDesc;
    this.tvDescFront = tvDescFront;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrice2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater read parent's layout params, while
    // attaching is left to the caller's flag.
    View root = inflater.inflate(R.layout.view_price_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrice2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so a root that itself carried one of these
      // ids would not satisfy the lookup.
      id = R.id.price_symbol;
      TextView priceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (priceSymbol == null) {
        break missingId;
      }

      id = R.id.price_yuan;
      TextView priceYuan = ViewBindings.findChildViewById(rootView, id);
      if (priceYuan == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_front;
      TextView tvDescFront = ViewBindings.findChildViewById(rootView, id);
      if (tvDescFront == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      // Field names drop the underscores from the ids: price_symbol becomes priceSymbol and
      // tv_desc_front becomes tvDescFront.
      return new ViewPrice2Binding((LinearLayout) rootView, priceSymbol, priceYuan, tvDesc,
          tvDescFront, tvLine);
    }
    // If tv_desc and tv_line were both absent, only tv_desc is named, because the lookups stop at
    // the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
