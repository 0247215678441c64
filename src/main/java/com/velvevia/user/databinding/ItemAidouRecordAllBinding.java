/*
 * Binds item_aidou_record_all to typed fields: its LinearLayout root, also published as LLBody,
 * and four text views for balance, name, number and time. inflate creates the view tree and
 * forwards it to bind. bind can also wrap a tree the caller built, for example a recycled item
 * view. Every child is resolved before construction, so a missing ID throws an exception rather
 * than producing a partly filled binding.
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

public final class ItemAidouRecordAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, taken by a cast in bind and not found by ID.
   */
  @NonNull
  public final LinearLayout LLBody;

  @NonNull
  public final TextView tvBalanceNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  private ItemAidouRecordAllBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LLBody,
      @NonNull TextView tvBalanceNum, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.LLBody = LLBody;
    this.tvBalanceNum = tvBalanceNum;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAidouRecordAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAidouRecordAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; the root is attached by the addView
    // call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_aidou_record_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAidouRecordAllBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      LinearLayout LLBody = (LinearLayout) rootView;

      // Lookups run in the order balance, name, number, time. If both tv_name and tv_time are
      // absent, tv_name is checked first, so the exception names tv_name.
      id = R.id.tv_balance_num;
      TextView tvBalanceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNum == null) {
        break missingId;
      }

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

      return new ItemAidouRecordAllBinding((LinearLayout) rootView, LLBody, tvBalanceNum, tvName,
          tvNum, tvTime);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, which makes the
    // exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
