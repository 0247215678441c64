/*
 * Gives typed access to the views of the item_address layout, whose root is a RoundRelativeLayout.
 * inflate builds the tree unattached, adds it to a parent only on request and passes it to bind.
 * bind looks up seven child ids in order and treats the root itself as rlBody. It either returns a
 * filled instance or throws a NullPointerException naming the first id it could not find.
 */
package com.quavetro.pingroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.quavetro.pingroup.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  /**
   * The same object as the root view, exposed under a second name.
   */
  @NonNull
  public final RoundRelativeLayout rlBody;

  @NonNull
  public final TextView rtvDeault;

  @NonNull
  public final RoundTextView rtvEdit;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Typed as plain View, so any view class carrying that id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemAddressBinding(@NonNull RoundRelativeLayout rootView, @NonNull LinearLayout ll1,
      @NonNull RoundRelativeLayout rlBody, @NonNull TextView rtvDeault,
      @NonNull RoundTextView rtvEdit, @NonNull TextView tvDetailAddress, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.rlBody = rlBody;
    this.rtvDeault = rtvDeault;
    this.rtvEdit = rtvEdit;
    this.tvDetailAddress = tvDetailAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    missingId: {
      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      // The root is cast only after ll1 is found, so a wrong root type with ll1 missing reports
      // the missing view, while a wrong root type with ll1 present throws ClassCastException.
      RoundRelativeLayout rlBody = (RoundRelativeLayout) rootView;

      id = R.id.rtvDeault;
      TextView rtvDeault = ViewBindings.findChildViewById(rootView, id);
      if (rtvDeault == null) {
        break missingId;
      }

      id = R.id.rtvEdit;
      RoundTextView rtvEdit = ViewBindings.findChildViewById(rootView, id);
      if (rtvEdit == null) {
        break missingId;
      }

      id = R.id.tvDetailAddress;
      TextView tvDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        // As with every check above, a break here leaves id at R.id.viewLine for the message.
        break missingId;
      }

      // rootView is cast twice, once for the private root field and once as rlBody, so getRoot()
      // and rlBody return one object.
      return new ItemAddressBinding((RoundRelativeLayout) rootView, ll1, rlBody, rtvDeault, rtvEdit,
          tvDetailAddress, tvName, tvPhone, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
