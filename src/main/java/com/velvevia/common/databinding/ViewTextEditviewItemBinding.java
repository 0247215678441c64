/*
 * Binds view_text_editview_item, a LinearLayout root containing an inner LinearLayout LLBody, a
 * ClearEditText, a TextView and a separator View. bind resolves the four descendants in order, so
 * the holder exists only when all of them are present. Otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.velvevia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevia.common.R;
import com.velvevia.common.view.ClearEditText;

public final class ViewTextEditviewItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LLBody;

  @NonNull
  public final ClearEditText etContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final View viewLine;

  private ViewTextEditviewItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LLBody,
      @NonNull ClearEditText etContent, @NonNull TextView tvLeft, @NonNull View viewLine) {
    this.rootView = rootView;
    this.LLBody = LLBody;
    this.etContent = etContent;
    this.tvLeft = tvLeft;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextEditviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextEditviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and false gives the root its layout params without attaching it.
    // addView then attaches it when asked.
    View root = inflater.inflate(R.layout.view_text_editview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextEditviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike in ItemUpdateExplainBinding, LLBody here is a child found by id, not the root
      // itself.
      id = R.id.LLBody;
      LinearLayout LLBody = ViewBindings.findChildViewById(rootView, id);
      if (LLBody == null) {
        break missingId;
      }

      id = R.id.etContent;
      // findChildViewById is generic, so its result is assigned as a ClearEditText with no visible
      // cast. A view of another type under this id would fail with ClassCastException at this
      // assignment.
      ClearEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ViewTextEditviewItemBinding((LinearLayout) rootView, LLBody, etContent, tvLeft,
          viewLine);
    }
    // For a missing etContent, id holds R.id.etContent and the message ends with that resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
