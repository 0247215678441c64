/*
 * Holds direct references to the views of the dialog_ticket_pay_type_bottom layout: the root
 * LinearLayout, a close icon, three TextViews and a RecyclerView. Inflation always ends in bind.
 * bind finds the five required children by id in a fixed order and throws NullPointerException
 * naming the first one missing, and the references stay fixed after construction.
 */
package com.quavetro.ticket.databinding;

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

import com.quavetro.ticket.R;

public final class DialogTicketPayTypeBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewActionBarCloseIv;

  @NonNull
  public final TextView viewConfirmTv;

  @NonNull
  public final TextView viewDiscountTv;

  /**
   * Bound as a TextView, so the view with id viewPv in the layout must be a TextView or a subclass
   * of one.
   */
  @NonNull
  public final TextView viewPv;

  @NonNull
  public final RecyclerView viewRv;

  private DialogTicketPayTypeBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView viewActionBarCloseIv, @NonNull TextView viewConfirmTv,
      @NonNull TextView viewDiscountTv, @NonNull TextView viewPv, @NonNull RecyclerView viewRv) {
    this.rootView = rootView;
    this.viewActionBarCloseIv = viewActionBarCloseIv;
    this.viewConfirmTv = viewConfirmTv;
    this.viewDiscountTv = viewDiscountTv;
    this.viewPv = viewPv;
    this.viewRv = viewRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTicketPayTypeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; nothing is attached because there is no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTicketPayTypeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. It is attached afterwards only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_ticket_pay_type_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTicketPayTypeBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the view being searched for and jumps past the return.
    // If viewDiscountTv is missing, for example, the error names R.id.viewDiscountTv and viewPv
    // and viewRv are never searched.
    missingId: {
      id = R.id.viewActionBarCloseIv;
      ImageView viewActionBarCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarCloseIv == null) {
        break missingId;
      }

      id = R.id.viewConfirmTv;
      TextView viewConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmTv == null) {
        break missingId;
      }

      id = R.id.viewDiscountTv;
      TextView viewDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscountTv == null) {
        break missingId;
      }

      id = R.id.viewPv;
      TextView viewPv = ViewBindings.findChildViewById(rootView, id);
      if (viewPv == null) {
        break missingId;
      }

      id = R.id.viewRv;
      RecyclerView viewRv = ViewBindings.findChildViewById(rootView, id);
      if (viewRv == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast assumes the layout's root is a
      // LinearLayout.
      return new DialogTicketPayTypeBottomBinding((LinearLayout) rootView, viewActionBarCloseIv,
          viewConfirmTv, viewDiscountTv, viewPv, viewRv);
    }
    // Only reachable through a break. The numeric id is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
