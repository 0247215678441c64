/*
 * Binds the symptom_sub_item layout, whose LinearLayout root doubles as LLBody and holds an image
 * view and a name text view. inflate creates the tree without attaching it, adds it to the given
 * parent only when attachToParent is true, and hands the root to bind. bind looks up iv and then
 * tv_name and builds the immutable holder, or throws NullPointerException naming the first ID it
 * could not find.
 */
package com.quavetro.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.health.R;

public final class SymptomSubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed publicly while the root field stays private behind
   * getRoot.
   */
  @NonNull
  public final LinearLayout LLBody;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvName;

  private SymptomSubItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LLBody,
      @NonNull ImageView iv, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.LLBody = LLBody;
    this.iv = iv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SymptomSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SymptomSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.symptom_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SymptomSubItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The root is cast before the lookups, so a layout whose root is not a LinearLayout fails with
    // ClassCastException instead of the missing-ID error.
    missingId: {
      LinearLayout LLBody = (LinearLayout) rootView;

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new SymptomSubItemBinding((LinearLayout) rootView, LLBody, iv, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
