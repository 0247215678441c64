/*
 * Gives typed access to a small list row: a RelativeLayout root holding a name text, a time text
 * and a divider. inflate creates the row's tree and then calls bind. bind finds the three children
 * by id in a fixed order and throws a NullPointerException for the first one that is missing. Only
 * then is the root cast to RelativeLayout and the binding built.
 */
package com.quavetro.ground.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.ground.R;

public final class ItemParticipateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView viewAddTimeTv;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final TextView viewNameTv;

  private ItemParticipateBinding(@NonNull RelativeLayout rootView, @NonNull TextView viewAddTimeTv,
      @NonNull View viewDivider, @NonNull TextView viewNameTv) {
    this.rootView = rootView;
    this.viewAddTimeTv = viewAddTimeTv;
    this.viewDivider = viewDivider;
    this.viewNameTv = viewNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParticipateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached, so parent only supplies layout params. A true attachToParent
    // adds the row by hand and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_participate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParticipateBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the lookup that failed. If viewAddTimeTv exists but viewDivider does
    // not, id is R.id.viewDivider and viewNameTv is never searched.
    missingId: {
      id = R.id.viewAddTimeTv;
      TextView viewAddTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (viewAddTimeTv == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewNameTv;
      TextView viewNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewNameTv == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type would throw ClassCastException.
      return new ItemParticipateBinding((RelativeLayout) rootView, viewAddTimeTv, viewDivider,
          viewNameTv);
    }
    // getResourceName turns the failing id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
