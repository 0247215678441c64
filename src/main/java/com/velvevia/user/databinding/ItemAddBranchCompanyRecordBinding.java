/*
 * Wraps a row layout, item_add_branch_company_record, whose root is a SwipeMenuLayout, and looks
 * up its child views by id into final fields. inflate builds the view tree and passes the root to
 * bind. bind looks up each required child in turn, and throws if any is absent, naming the id. The
 * swipeMenuLayout field and getRoot() both refer to the same root view.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevia.user.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemAddBranchCompanyRecordBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvDelelt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatusStr;

  @NonNull
  public final TextView tvTime;

  private ItemAddBranchCompanyRecordBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull LinearLayout llBody, @NonNull SwipeMenuLayout swipeMenuLayout,
      @NonNull TextView tvDelelt, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvStatusStr, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llBody = llBody;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvDelelt = tvDelelt;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStatusStr = tvStatusStr;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddBranchCompanyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddBranchCompanyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the view is returned rather than the parent.
    // A non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.item_add_branch_company_record, parent, false);
    if (attachToParent) {
      // Adds the view by hand. attachToParent true with a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddBranchCompanyRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out of this labeled block on the first missing view. Because id is set
    // before each lookup, the error reports that first missing id. For example, if tv_name is
    // absent, the message names tv_name, and tv_phone is never searched.
    missingId: {
      id = R.id.llBody;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      // The root itself serves as the swipe menu, so a root that is not a SwipeMenuLayout fails
      // with ClassCastException.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.tvDelelt;
      TextView tvDelelt = ViewBindings.findChildViewById(rootView, id);
      if (tvDelelt == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_status_str;
      TextView tvStatusStr = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusStr == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemAddBranchCompanyRecordBinding((SwipeMenuLayout) rootView, llBody,
          swipeMenuLayout, tvDelelt, tvName, tvPhone, tvStatusStr, tvTime);
    }
    // Reached only by a break. The resource name makes the exception message readable instead of a
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
