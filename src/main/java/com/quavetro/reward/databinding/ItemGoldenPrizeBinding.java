/*
 * Binds item_golden_prize, whose root is a RoundRelativeLayout from the flyco roundview library,
 * to an ImageView field and a TextView field. inflate builds the tree and passes the root to bind.
 * bind resolves both children by ID and either returns the binding or throws a
 * NullPointerException naming the missing ID.
 */
package com.quavetro.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundRelativeLayout;
import com.quavetro.reward.R;

public final class ItemGoldenPrizeBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView name;

  private ItemGoldenPrizeBinding(@NonNull RoundRelativeLayout rootView, @NonNull ImageView iv,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.iv = iv;
    this.name = name;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    // Returns the root as its declared RoundRelativeLayout type, so callers need no cast to use
    // that class's methods.
    return rootView;
  }

  @NonNull
  public static ItemGoldenPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldenPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below so that bind receives the inflated root, not parent.
    View root = inflater.inflate(R.layout.item_golden_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldenPrizeBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The ID iv is looked up before name, so when both are absent the exception names iv.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a RoundRelativeLayout; a plain RelativeLayout passed to bind fails at
      // this cast.
      return new ItemGoldenPrizeBinding((RoundRelativeLayout) rootView, iv, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
