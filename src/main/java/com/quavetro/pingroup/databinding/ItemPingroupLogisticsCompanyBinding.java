/*
 * Wraps the inflated logistics-company item layout, exposing its root LinearLayout a second time
 * as LLBody, along with one required text child. Callers either go through the inflate overloads,
 * which end in bind, or call bind on a view they already hold. A missing child makes bind throw a
 * NullPointerException that names the absent id.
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

import com.quavetro.pingroup.R;

public final class ItemPingroupLogisticsCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LLBody;

  @NonNull
  public final TextView tv;

  private ItemPingroupLogisticsCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LLBody, @NonNull TextView tv) {
    this.rootView = rootView;
    this.LLBody = LLBody;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPingroupLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPingroupLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root take the parent's layout params
    // without being attached. The addView below attaches it only when asked, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_pingroup_logistics_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPingroupLogisticsCompanyBinding bind(@NonNull View rootView) {
    // LLBody is the root itself, reached by a cast rather than a lookup, because the child search
    // below covers only views under the root. A root of any other type throws ClassCastException
    // here.
    LinearLayout llBody = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemPingroupLogisticsCompanyBinding((LinearLayout) rootView, llBody, tv);
    }
    // getResourceName turns the id into a "package:id/tv" style name for the message. It throws
    // Resources.NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
