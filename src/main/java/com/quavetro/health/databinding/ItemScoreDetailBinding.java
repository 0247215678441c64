/*
 * Binds the three text views of the item_score_detail layout, whose root must be a RelativeLayout.
 * inflate builds the view tree unattached, adds it to the parent only on request, and passes the
 * root to bind. bind looks up createTime, score and signTitle in that order and stores them with
 * the root in a final holder. The first ID it cannot find stops the search and is reported by
 * resource name in a NullPointerException, so later IDs are not checked.
 */
package com.quavetro.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.health.R;

public final class ItemScoreDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView signTitle;

  private ItemScoreDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView createTime,
      @NonNull TextView score, @NonNull TextView signTitle) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.score = score;
    this.signTitle = signTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the inflater the parent's layout params, even though attaching is left
    // to the addView call below.
    View root = inflater.inflate(R.layout.item_score_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so after a break the message names exactly the view
    // that was absent; for example, with create_time present but score missing, the error names
    // score and sign_title is never looked up.
    missingId: {
      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.sign_title;
      TextView signTitle = ViewBindings.findChildViewById(rootView, id);
      if (signTitle == null) {
        break missingId;
      }

      return new ItemScoreDetailBinding((RelativeLayout) rootView, createTime, score, signTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
