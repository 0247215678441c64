/*
 * Binds item_first_company to typed fields: a LinearLayout root plus five children found by ID,
 * namely a LinearLayout LLBody, an up/down image, a nested RecyclerView, a name text and a plain
 * View. Both inflate overloads go through bind. bind looks up each child in turn and constructs
 * the binding only when all five exist. Here LLBody is a distinct child of the root, not the root
 * itself as in the aidou bindings.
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

import com.velvevia.user.R;

public final class ItemFirstCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is found by ID under the root, so it is a different object from rootView.
   */
  @NonNull
  public final LinearLayout LLBody;

  @NonNull
  public final ImageView ivUpDown;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvName;

  /**
   * This is typed as plain View, so any view class carrying the viewLine ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemFirstCompanyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LLBody,
      @NonNull ImageView ivUpDown, @NonNull RecyclerView recyclerView, @NonNull TextView tvName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.LLBody = LLBody;
    this.ivUpDown = ivUpDown;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is left to the next step. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_first_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstCompanyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // Unlike the aidou bindings, LLBody must exist as its own ID. A layout whose root lacks a
      // descendant with that ID fails on this first check.
      id = R.id.LLBody;
      LinearLayout LLBody = ViewBindings.findChildViewById(rootView, id);
      if (LLBody == null) {
        break missingId;
      }

      id = R.id.ivUpDown;
      ImageView ivUpDown = ViewBindings.findChildViewById(rootView, id);
      if (ivUpDown == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds. A root of another type
      // throws ClassCastException here.
      return new ItemFirstCompanyBinding((LinearLayout) rootView, LLBody, ivUpDown, recyclerView,
          tvName, viewLine);
    }
    // id holds the first failed lookup. If recyclerView and viewLine are both absent, the message
    // names recyclerView, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
