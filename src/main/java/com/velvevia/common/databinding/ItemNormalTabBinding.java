/*
 * Binds item_normal_tab: a LinearLayout root holding an ImageView viewTabLineIv and a TextView
 * viewTabTv. inflate inflates without attaching, adds the root to the parent when asked, and
 * passes it to bind. bind looks up both children by id and builds the binding only when both are
 * found. Otherwise it throws, naming the first id it could not find.
 */
package com.velvevia.common.databinding;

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

import com.velvevia.common.R;

public final class ItemNormalTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewTabLineIv;

  @NonNull
  public final TextView viewTabTv;

  private ItemNormalTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView viewTabLineIv,
      @NonNull TextView viewTabTv) {
    this.rootView = rootView;
    this.viewTabLineIv = viewTabLineIv;
    this.viewTabTv = viewTabTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_normal_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding that view's id,
    // and the code after the block turns it into a resource name. Example: if viewTabLineIv is
    // present but viewTabTv is missing, id is R.id.viewTabTv and the message names that id.
    missingId: {
      id = R.id.viewTabLineIv;
      ImageView viewTabLineIv = ViewBindings.findChildViewById(rootView, id);
      if (viewTabLineIv == null) {
        break missingId;
      }

      id = R.id.viewTabTv;
      TextView viewTabTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTabTv == null) {
        break missingId;
      }

      // Reached only when both views were found; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ItemNormalTabBinding((LinearLayout) rootView, viewTabLineIv, viewTabTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
