/*
 * Binds the splash screen layout, inflated from R.layout.demo_splash_activity, to its two images,
 * iv_product and iv_splash, under a root FrameLayout. bind must find both before it builds the
 * object. Otherwise it throws NullPointerException naming the first id it could not find.
 */
package cn.telnofen.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telnofen.im.R;

public final class DemoSplashActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivSplash;

  private DemoSplashActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivProduct,
      @NonNull ImageView ivSplash) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.ivSplash = ivSplash;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoSplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Attaching is impossible here because parent is null, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoSplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoSplashActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.iv_product;
      // Assigning the generic lookup result to ImageView casts it, so a view of another type under
      // iv_product throws ClassCastException.
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. Reaching it means both ImageViews were found.
      return new DemoSplashActivityBinding((FrameLayout) rootView, ivProduct, ivSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
