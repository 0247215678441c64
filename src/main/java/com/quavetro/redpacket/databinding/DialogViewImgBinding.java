/*
 * Binds the dialog_view_img layout, whose FrameLayout root is exposed both through getRoot and as
 * the fl field, together with its image child. inflate creates the layout and passes the root to
 * bind. bind casts the root and looks up only image by id, throwing if it is absent.
 */
package com.quavetro.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.redpacket.R;

public final class DialogViewImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView image;

  private DialogViewImgBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.fl = fl;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation hands the layout root itself to bind. A true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_view_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is bound as fl
      FrameLayout fl = (FrameLayout) rootView;

      // image is the only lookup, so it is the only id the exception can name. fl needs no lookup
      // or null check because it is the root object itself.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // rootView and fl are the same FrameLayout, so getRoot() and fl return one object.
      return new DialogViewImgBinding((FrameLayout) rootView, fl, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
