/*
 * View binding for the ease_activity_show_big_image layout: a root FrameLayout with two action-bar
 * ImageViews, an EasePhotoView and a progress bar. inflate loads the layout and passes its root to
 * bind. bind resolves the four children by id and builds the binding only if all are present;
 * otherwise it throws and names the missing id.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.photoview.EasePhotoView;

public final class EaseActivityShowBigImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final ImageView viewActionBarMoreIv;

  @NonNull
  public final EasePhotoView viewIv;

  @NonNull
  public final ProgressBar viewPb;

  private EaseActivityShowBigImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView viewActionBarBackIv, @NonNull ImageView viewActionBarMoreIv,
      @NonNull EasePhotoView viewIv, @NonNull ProgressBar viewPb) {
    this.rootView = rootView;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewActionBarMoreIv = viewActionBarMoreIv;
    this.viewIv = viewIv;
    this.viewPb = viewPb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseActivityShowBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseActivityShowBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.ease_activity_show_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseActivityShowBigImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first absent view, so only that one is reported
    // even if later ones are missing too.
    missingId: {
      id = R.id.viewActionBarBackIv;
      ImageView viewActionBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarBackIv == null) {
        break missingId;
      }

      id = R.id.viewActionBarMoreIv;
      ImageView viewActionBarMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarMoreIv == null) {
        break missingId;
      }

      id = R.id.viewIv;
      EasePhotoView viewIv = ViewBindings.findChildViewById(rootView, id);
      if (viewIv == null) {
        break missingId;
      }

      id = R.id.viewPb;
      ProgressBar viewPb = ViewBindings.findChildViewById(rootView, id);
      if (viewPb == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new EaseActivityShowBigImageBinding((FrameLayout) rootView, viewActionBarBackIv,
          viewActionBarMoreIv, viewIv, viewPb);
    }
    // getResourceName gives the package:type/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
