/*
 * Binds view_golden_egg, a RelativeLayout root with four ImageViews: egg, hammer, hand and light.
 * inflate inflates the layout and hands the root to bind. bind resolves the four IDs in that order
 * and returns a binding holding them, or throws a NullPointerException naming the first missing
 * ID. The fields are public and final, so callers read the views straight from the binding after
 * this one lookup pass.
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

public final class ViewGoldenEggBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView egg;

  @NonNull
  public final ImageView hammer;

  @NonNull
  public final ImageView hand;

  @NonNull
  public final ImageView light;

  /**
   * All four children are ImageViews, so argument order is the only thing tying each view to its
   * field; swapping two arguments would still compile.
   */
  private ViewGoldenEggBinding(@NonNull RelativeLayout rootView, @NonNull ImageView egg,
      @NonNull ImageView hammer, @NonNull ImageView hand, @NonNull ImageView light) {
    this.rootView = rootView;
    this.egg = egg;
    this.hammer = hammer;
    this.hand = hand;
    this.light = light;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoldenEggBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoldenEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root. Attaching below
    // is explicit, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_golden_egg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoldenEggBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Example: a layout with egg and hammer but no hand makes bind throw with hand's name, and
      // light is never searched.
      id = R.id.egg;
      ImageView egg = ViewBindings.findChildViewById(rootView, id);
      if (egg == null) {
        break missingId;
      }

      id = R.id.hammer;
      ImageView hammer = ViewBindings.findChildViewById(rootView, id);
      if (hammer == null) {
        break missingId;
      }

      id = R.id.hand;
      ImageView hand = ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
        break missingId;
      }

      id = R.id.light;
      ImageView light = ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewGoldenEggBinding((RelativeLayout) rootView, egg, hammer, hand, light);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
