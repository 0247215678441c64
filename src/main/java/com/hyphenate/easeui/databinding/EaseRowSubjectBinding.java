/*
 * Gives typed access to the views of the ease_row_subject layout so a chat row can fill them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by ID in a fixed order and builds the binding only when all
 * nine are present; otherwise it throws with the name of the first missing ID. The root must be a
 * LinearLayout because bind casts it, and every field is assigned once in the private constructor.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseImageView;

/**
 * {@link androidx.viewbinding.ViewBinding} class for {@code ease_row_subject.xml}.
 *
 * using {@link #inflate(LayoutInflater, ViewGroup, boolean)} to create binding object
 */
public final class EaseRowSubjectBinding implements ViewBinding {
  /**
   * Root handed to bind and returned by getRoot; every other bound view is found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final View viewLine;

  private EaseRowSubjectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bubble,
      @NonNull ImageView ivGood, @NonNull EaseImageView ivUserhead,
      @NonNull ProgressBar progressBar, @NonNull TextView timestamp, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull TextView tvUserid, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivGood = ivGood;
    this.ivUserhead = ivUserhead;
    this.progressBar = progressBar;
    this.timestamp = timestamp;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvUserid = tvUserid;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the inflated root gets no layout parameters from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand; the parent is still passed so
    // the root's XML layout attributes become parameters for that parent. A true attachToParent
    // requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.ease_row_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSubjectBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves the block with id naming the view that was
    // not found, ready for the error message.
    missingId: {
      id = R.id.bubble;
      LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.ivGood;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new EaseRowSubjectBinding((LinearLayout) rootView, bubble, ivGood, ivUserhead,
          progressBar, timestamp, tvDesc, tvTitle, tvUserid, viewLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing tvTitle
    // is reported by its resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
