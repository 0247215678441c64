/*
 * Binds the view_comment_translation_layout layout to an object holding its translation views: a
 * translating image, source and translated text, a description, a divider and the containers
 * around them. inflate builds the layout detached, optionally adds it to the parent, and passes
 * the root to bind. bind looks up six child ids in order and throws a NullPointerException naming
 * the first missing one. The root itself needs no lookup and is exposed twice.
 */
package com.quavetro.community.databinding;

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

import com.quavetro.community.R;

public final class ViewCommentTranslationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTranslating;

  @NonNull
  public final LinearLayout layoutTranslation;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout translationLayoutParent;

  @NonNull
  public final TextView txtSourceContent;

  @NonNull
  public final TextView txtTranslationContent;

  @NonNull
  public final TextView txtTranslationDesc;

  @NonNull
  public final View viewDivideLine;

  private ViewCommentTranslationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTranslating, @NonNull LinearLayout layoutTranslation,
      @NonNull LinearLayout translationLayoutParent, @NonNull TextView txtSourceContent,
      @NonNull TextView txtTranslationContent, @NonNull TextView txtTranslationDesc,
      @NonNull View viewDivideLine) {
    this.rootView = rootView;
    this.imgTranslating = imgTranslating;
    this.layoutTranslation = layoutTranslation;
    this.translationLayoutParent = translationLayoutParent;
    this.txtSourceContent = txtSourceContent;
    this.txtTranslationContent = txtTranslationContent;
    this.txtTranslationDesc = txtTranslationDesc;
    this.viewDivideLine = viewDivideLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentTranslationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentTranslationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attachToParent is true, so the root
    // is added by addView and the binding still wraps the layout root rather than the parent.
    View root = inflater.inflate(R.layout.view_comment_translation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentTranslationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, control breaks out of this block with id set to the missing view, so the
    // thrown message can resolve its resource name.
    missingId: {
      id = R.id.img_translating;
      ImageView imgTranslating = ViewBindings.findChildViewById(rootView, id);
      if (imgTranslating == null) {
        break missingId;
      }

      id = R.id.layout_translation;
      LinearLayout layoutTranslation = ViewBindings.findChildViewById(rootView, id);
      if (layoutTranslation == null) {
        break missingId;
      }

      // The root view takes the place of a child lookup, so this field and rootView refer to the
      // same LinearLayout; if rootView is not a LinearLayout, this cast throws ClassCastException
      // before any further lookup.
      LinearLayout translationLayoutParent = (LinearLayout) rootView;

      id = R.id.txt_source_content;
      TextView txtSourceContent = ViewBindings.findChildViewById(rootView, id);
      if (txtSourceContent == null) {
        break missingId;
      }

      id = R.id.txt_translation_content;
      TextView txtTranslationContent = ViewBindings.findChildViewById(rootView, id);
      if (txtTranslationContent == null) {
        break missingId;
      }

      id = R.id.txt_translation_desc;
      TextView txtTranslationDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtTranslationDesc == null) {
        break missingId;
      }

      id = R.id.view_divide_line;
      View viewDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDivideLine == null) {
        break missingId;
      }

      return new ViewCommentTranslationLayoutBinding((LinearLayout) rootView, imgTranslating,
          layoutTranslation, translationLayoutParent, txtSourceContent, txtTranslationContent,
          txtTranslationDesc, viewDivideLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
