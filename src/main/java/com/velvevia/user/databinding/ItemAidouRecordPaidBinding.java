/*
 * Binds item_aidou_record_paid to typed fields: its ConstraintLayout root, also exposed as LLBody,
 * and text views for name, number and time. It has the same shape as the income-record binding but
 * points at its own layout resource. The inflate overloads end in bind. bind resolves all three
 * children by ID and throws if any is absent, so the constructor only ever receives non-null
 * views.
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

public final class ItemAidouRecordPaidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself after a cast in bind, not a separately found child.
   */
  @NonNull
  public final ConstraintLayout LLBody;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  private ItemAidouRecordPaidBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAidouRecordPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAidouRecordPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps parent's layout params. Passing attachToParent true
    // requires parent to be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_aidou_record_paid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAidouRecordPaidBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // A layout whose root is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout LLBody = (ConstraintLayout) rootView;

      // Children are checked as name, number, time. Only the first absent one is reported, even if
      // later ones are missing too.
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

      return new ItemAidouRecordPaidBinding((ConstraintLayout) rootView, LLBody, tvName, tvNum,
          tvTime);
    }
    // The message carries the resource name of the ID that failed, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
