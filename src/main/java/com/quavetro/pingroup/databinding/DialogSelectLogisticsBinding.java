/*
 * Gives typed access to the views of the dialog_select_logistics layout: a list, an empty-state
 * view, a loading row with its image, a close icon, a submit text and a title. inflate builds the
 * tree unattached, adds it to the parent only on request and passes it to bind. bind checks the
 * seven child ids in a fixed order and throws a NullPointerException naming the first one not
 * found; otherwise it returns an instance whose designBottomSheet is the root itself.
 */
package com.quavetro.pingroup.databinding;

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

import com.quavetro.pingroup.R;
import com.velvevia.common.view.EmptyView;

public final class DialogSelectLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view; no child lookup is made for it.
   */
  @NonNull
  public final LinearLayout designBottomSheet;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ImageView loadingImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rtvSubmit;

  @NonNull
  public final TextView tvTitleName;

  private DialogSelectLogisticsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout designBottomSheet, @NonNull EmptyView emptyView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llLoading, @NonNull ImageView loadingImg,
      @NonNull RecyclerView recyclerView, @NonNull TextView rtvSubmit,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.designBottomSheet = designBottomSheet;
    this.emptyView = emptyView;
    this.ivClose = ivClose;
    this.llLoading = llLoading;
    this.loadingImg = loadingImg;
    this.recyclerView = recyclerView;
    this.rtvSubmit = rtvSubmit;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; addView attaches afterwards, so the
    // value passed to bind is the inflated root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLogisticsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    missingId: {
      // The root is cast first, so a root that is not a LinearLayout throws ClassCastException
      // before any child is looked up.
      LinearLayout designBottomSheet = (LinearLayout) rootView;

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        // Each failed check exits the labeled block with id naming the missing view, and later
        // lookups are not attempted, so only the first gap is reported: with both emptyView and
        // llLoading absent, the message names emptyView.
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.loading_img;
      ImageView loadingImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rtvSubmit;
      TextView rtvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rtvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      return new DialogSelectLogisticsBinding((LinearLayout) rootView, designBottomSheet, emptyView,
          ivClose, llLoading, loadingImg, recyclerView, rtvSubmit, tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
