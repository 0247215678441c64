/*
 * View binding for the ease_activity_show_local_video layout: its root FrameLayout, two action-bar
 * ImageViews and an EasyVideoPlayer. inflate loads the layout and passes its root to bind. bind
 * resolves the three children by id in field order and throws NullPointerException naming the
 * first one it does not find.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.player.EasyVideoPlayer;

public final class EaseActivityShowLocalVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final ImageView viewActionBarMoreIv;

  @NonNull
  public final EasyVideoPlayer viewEvp;

  private EaseActivityShowLocalVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView viewActionBarBackIv, @NonNull ImageView viewActionBarMoreIv,
      @NonNull EasyVideoPlayer viewEvp) {
    this.rootView = rootView;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewActionBarMoreIv = viewActionBarMoreIv;
    this.viewEvp = viewEvp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseActivityShowLocalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseActivityShowLocalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView call below, not by the inflater; a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.ease_activity_show_local_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseActivityShowLocalVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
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

      // Checked last, so if the player view and an action-bar icon are both absent, the icon's id
      // is the one reported.
      id = R.id.viewEvp;
      EasyVideoPlayer viewEvp = ViewBindings.findChildViewById(rootView, id);
      if (viewEvp == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; binding a view of another type fails here with
      // ClassCastException.
      return new EaseActivityShowLocalVideoBinding((FrameLayout) rootView, viewActionBarBackIv,
          viewActionBarMoreIv, viewEvp);
    }
    // Only reached through a break, so id names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
