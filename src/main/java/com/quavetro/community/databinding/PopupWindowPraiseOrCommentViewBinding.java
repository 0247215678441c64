/*
 * Binds the popup_window_praise_or_comment_view layout, rooted at a LinearLayout, to an object
 * holding the comment and praise containers and the like text view. The inflate overloads inflate
 * the layout detached, add it to the parent only when attachToParent is true, and then call bind.
 * bind resolves the three ids in a fixed order and throws a NullPointerException carrying the
 * resource name of the first one not found.
 */
package com.quavetro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.community.R;

public final class PopupWindowPraiseOrCommentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutPraise;

  @NonNull
  public final TextView likeTextTv;

  private PopupWindowPraiseOrCommentViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutPraise,
      @NonNull TextView likeTextTv) {
    this.rootView = rootView;
    this.layoutComment = layoutComment;
    this.layoutPraise = layoutPraise;
    this.likeTextTv = likeTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowPraiseOrCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowPraiseOrCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_window_praise_or_comment_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the one-argument inflate passes
      // null together with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowPraiseOrCommentViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id still holding that view's id, so the error below
    // names exactly the missing view; ids after it are not checked.
    missingId: {
      id = R.id.layout_comment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_praise;
      LinearLayout layoutPraise = ViewBindings.findChildViewById(rootView, id);
      if (layoutPraise == null) {
        break missingId;
      }

      id = R.id.like_text_tv;
      TextView likeTextTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTextTv == null) {
        break missingId;
      }

      return new PopupWindowPraiseOrCommentViewBinding((LinearLayout) rootView, layoutComment,
          layoutPraise, likeTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
