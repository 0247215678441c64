/*
 * View binding for the ease_activity_show_local_audio layout, exposing its root LinearLayout and
 * eight required children: image views, text labels and a SeekBar. inflate loads the layout from
 * the given inflater and delegates to bind. bind looks up each child beneath the root and either
 * returns a fully populated binding or throws NullPointerException naming the first id it could
 * not find. The binding's fields are final and non-null once construction succeeds.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;

public final class EaseActivityShowLocalAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final ImageView viewActionBarMoreIv;

  @NonNull
  public final ImageView viewAnimIv;

  @NonNull
  public final TextView viewCurrentTimeTv;

  @NonNull
  public final TextView viewEndTimeTv;

  @NonNull
  public final TextView viewNameTv;

  @NonNull
  public final ImageView viewPlayIv;

  @NonNull
  public final SeekBar viewSb;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private EaseActivityShowLocalAudioBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView viewActionBarBackIv, @NonNull ImageView viewActionBarMoreIv,
      @NonNull ImageView viewAnimIv, @NonNull TextView viewCurrentTimeTv,
      @NonNull TextView viewEndTimeTv, @NonNull TextView viewNameTv, @NonNull ImageView viewPlayIv,
      @NonNull SeekBar viewSb) {
    this.rootView = rootView;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewActionBarMoreIv = viewActionBarMoreIv;
    this.viewAnimIv = viewAnimIv;
    this.viewCurrentTimeTv = viewCurrentTimeTv;
    this.viewEndTimeTv = viewEndTimeTv;
    this.viewNameTv = viewNameTv;
    this.viewPlayIv = viewPlayIv;
    this.viewSb = viewSb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseActivityShowLocalAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseActivityShowLocalAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The check below does, and it uses parent, so
    // attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.ease_activity_show_local_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseActivityShowLocalAudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each found view is kept in a local before the next lookup. A null result jumps past the
    // return with id set to the view that failed.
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

      id = R.id.viewAnimIv;
      ImageView viewAnimIv = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimIv == null) {
        break missingId;
      }

      // The result is cast to the declared local type, so a view of another class under this id
      // throws ClassCastException at this assignment rather than a missing-id error.
      id = R.id.viewCurrentTimeTv;
      TextView viewCurrentTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCurrentTimeTv == null) {
        break missingId;
      }

      id = R.id.viewEndTimeTv;
      TextView viewEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (viewEndTimeTv == null) {
        break missingId;
      }

      id = R.id.viewNameTv;
      TextView viewNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewNameTv == null) {
        break missingId;
      }

      id = R.id.viewPlayIv;
      ImageView viewPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayIv == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all eight children were found.
      id = R.id.viewSb;
      SeekBar viewSb = ViewBindings.findChildViewById(rootView, id);
      if (viewSb == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new EaseActivityShowLocalAudioBinding((LinearLayout) rootView, viewActionBarBackIv,
          viewActionBarMoreIv, viewAnimIv, viewCurrentTimeTv, viewEndTimeTv, viewNameTv,
          viewPlayIv, viewSb);
    }
    // Turns the numeric id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
