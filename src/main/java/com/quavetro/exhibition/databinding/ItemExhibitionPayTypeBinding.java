/*
 * Holds direct references to the views of the item_exhibition_pay_type layout, with no variables
 * or automatic updates. inflate builds the view tree and hands it to bind. bind looks up each
 * required child by id and either returns a binding over them or throws, naming the first id it
 * could not find. Callers reach the views only through the public final fields.
 */
package com.quavetro.exhibition.databinding;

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

import com.quavetro.exhibition.R;

public final class ItemExhibitionPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final ImageView viewIv;

  @NonNull
  public final TextView viewNameTv;

  @NonNull
  public final ImageView viewSelectIv;

  private ItemExhibitionPayTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWechat, @NonNull ImageView viewIv, @NonNull TextView viewNameTv,
      @NonNull ImageView viewSelectIv) {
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
  public static ItemExhibitionPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the XML root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExhibitionPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs; the
    // root is then added by hand. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_exhibition_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhibitionPayTypeBinding bind(@NonNull View rootView) {
    // The root view itself is the llWechat layout.
    LinearLayout llWechat = (LinearLayout) rootView;

    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the view id that was not found. Only a full match reaches the return.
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

      return new ItemExhibitionPayTypeBinding((LinearLayout) rootView, llWechat, viewIv, viewNameTv,
          viewSelectIv);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
