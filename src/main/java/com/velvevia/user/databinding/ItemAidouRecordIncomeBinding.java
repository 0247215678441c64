/*
 * Binds item_aidou_record_income, whose ConstraintLayout root doubles as LLBody, to three text
 * views for name, number and time. The inflate overloads create the view tree and then go through
 * bind. bind looks up each child by ID and only constructs the binding once all three are found.
 * The paid-record binding in this package uses the same three IDs but inflates its own layout.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevia.user.R;

public final class ItemAidouRecordIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This shares its object with rootView, since bind assigns it by casting the root.
   */
  @NonNull
  public final ConstraintLayout LLBody;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  private ItemAidouRecordIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LLBody, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.LLBody = LLBody;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAidouRecordIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAidouRecordIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params at this point. When attachToParent is true, the parent
    // must be non-null, because addView is called on it next.
    View root = inflater.inflate(R.layout.item_aidou_record_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAidouRecordIncomeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      ConstraintLayout LLBody = (ConstraintLayout) rootView;

      // Name is checked before number and time. With tv_num and tv_time both missing, the message
      // reports tv_num.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemAidouRecordIncomeBinding((ConstraintLayout) rootView, LLBody, tvName, tvNum,
          tvTime);
    }
    // The ID of the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
