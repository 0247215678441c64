/*
 * Plain view binding for dialog_detect_user_base_info: a FrameLayout root with an age input,
 * cancel and confirm texts, and two radio buttons. bind looks up each id under the root in a fixed
 * order and throws on the first one that is missing. inflate always inflates without attaching,
 * then adds the root to the parent itself when asked, so bind always receives the layout's own
 * root.
 */
package com.quavetro.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.device.R;

public final class DialogDetectUserBaseInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText viewAgeEt;

  @NonNull
  public final TextView viewCancelTv;

  @NonNull
  public final TextView viewConfirmTv;

  @NonNull
  public final RadioButton viewManRb;

  @NonNull
  public final RadioButton viewWomanRb;

  private DialogDetectUserBaseInfoBinding(@NonNull FrameLayout rootView, @NonNull EditText viewAgeEt,
      @NonNull TextView viewCancelTv, @NonNull TextView viewConfirmTv,
      @NonNull RadioButton viewManRb, @NonNull RadioButton viewWomanRb) {
    this.rootView = rootView;
    this.viewAgeEt = viewAgeEt;
    this.viewCancelTv = viewCancelTv;
    this.viewConfirmTv = viewConfirmTv;
    this.viewManRb = viewManRb;
    this.viewWomanRb = viewWomanRb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetectUserBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetectUserBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new FrameLayout root rather than the parent, which
    // the cast in bind depends on.
    View root = inflater.inflate(R.layout.dialog_detect_user_base_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetectUserBaseInfoBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so the failure message can name whichever view was missing.
    int id;
    // Any break jumps past the return straight to the throw below. For example, if viewConfirmTv
    // is absent, id still holds R.id.viewConfirmTv, and the exception names that resource.
    missingId: {
      id = R.id.viewAgeEt;
      EditText viewAgeEt = ViewBindings.findChildViewById(rootView, id);
      if (viewAgeEt == null) {
        break missingId;
      }

      id = R.id.viewCancelTv;
      TextView viewCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelTv == null) {
        break missingId;
      }

      id = R.id.viewConfirmTv;
      TextView viewConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmTv == null) {
        break missingId;
      }

      id = R.id.viewManRb;
      RadioButton viewManRb = ViewBindings.findChildViewById(rootView, id);
      if (viewManRb == null) {
        break missingId;
      }

      id = R.id.viewWomanRb;
      RadioButton viewWomanRb = ViewBindings.findChildViewById(rootView, id);
      if (viewWomanRb == null) {
        break missingId;
      }

      // The root has to be a FrameLayout, or the cast throws ClassCastException.
      return new DialogDetectUserBaseInfoBinding((FrameLayout) rootView, viewAgeEt, viewCancelTv,
          viewConfirmTv, viewManRb, viewWomanRb);
    }
    // getResourceName turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
