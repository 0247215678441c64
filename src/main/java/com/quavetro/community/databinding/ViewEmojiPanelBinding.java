/*
 * Binds the view_emoji_panel layout to an object holding its input controls: an edit text, a send
 * text view, a switch image, a ViewPager with a HorizontalEmojiIndicators view, and several
 * containers. The inflate overloads inflate the layout detached, attach it to the parent on
 * request and delegate to bind. bind resolves nine child ids in a fixed order and treats the root
 * as the panel container. It throws a NullPointerException naming the first id it cannot find.
 */
package com.quavetro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quavetro.community.R;
import com.quavetro.community.view.HorizontalEmojiIndicators;

public final class ViewEmojiPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final HorizontalEmojiIndicators emojiIndicators;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final RelativeLayout layoutEdit;

  @NonNull
  public final LinearLayout layoutEmojiPanel;

  @NonNull
  public final LinearLayout layoutInputPanel;

  @NonNull
  public final FrameLayout layoutNull;

  /**
   * Refers to the same LinearLayout as rootView, not to a child of it.
   */
  @NonNull
  public final LinearLayout layoutPanel;

  @NonNull
  public final TextView sendCommentTv;

  @NonNull
  public final ViewPager viewPager;

  private ViewEmojiPanelBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull HorizontalEmojiIndicators emojiIndicators, @NonNull ImageView imgSwitch,
      @NonNull RelativeLayout layoutEdit, @NonNull LinearLayout layoutEmojiPanel,
      @NonNull LinearLayout layoutInputPanel, @NonNull FrameLayout layoutNull,
      @NonNull LinearLayout layoutPanel, @NonNull TextView sendCommentTv,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.editText = editText;
    this.emojiIndicators = emojiIndicators;
    this.imgSwitch = imgSwitch;
    this.layoutEdit = layoutEdit;
    this.layoutEmojiPanel = layoutEmojiPanel;
    this.layoutInputPanel = layoutInputPanel;
    this.layoutNull = layoutNull;
    this.layoutPanel = layoutPanel;
    this.sendCommentTv = sendCommentTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmojiPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmojiPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself; attaching happens
    // separately through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_emoji_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmojiPanelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, and the first null breaks out with id naming that view.
    // Views after it are never searched, so only one missing id is reported per failure.
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.emoji_indicators;
      HorizontalEmojiIndicators emojiIndicators = ViewBindings.findChildViewById(rootView, id);
      if (emojiIndicators == null) {
        break missingId;
      }

      id = R.id.img_switch;
      ImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      RelativeLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layout_emoji_panel;
      LinearLayout layoutEmojiPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmojiPanel == null) {
        break missingId;
      }

      id = R.id.layout_input_panel;
      LinearLayout layoutInputPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputPanel == null) {
        break missingId;
      }

      id = R.id.layout_null;
      FrameLayout layoutNull = ViewBindings.findChildViewById(rootView, id);
      if (layoutNull == null) {
        break missingId;
      }

      // No id lookup here: the root doubles as layoutPanel, so the cast throws ClassCastException
      // if the inflated root is not a LinearLayout.
      LinearLayout layoutPanel = (LinearLayout) rootView;

      id = R.id.send_comment_tv;
      TextView sendCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentTv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The first argument and layoutPanel are the same view, so getRoot and layoutPanel return
      // one object.
      return new ViewEmojiPanelBinding((LinearLayout) rootView, editText, emojiIndicators,
          imgSwitch, layoutEdit, layoutEmojiPanel, layoutInputPanel, layoutNull, layoutPanel,
          sendCommentTv, viewPager);
    }
    // getResourceName turns the failing id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
