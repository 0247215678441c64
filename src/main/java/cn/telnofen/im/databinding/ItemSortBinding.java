/*
 * Binds the item_sort layout, a row with a user image and name, official, phone and pinyin text
 * views. inflate creates the view tree and passes it to bind. bind finds the five children by id
 * and either returns an instance holding them or throws naming the first missing one. getRoot
 * exposes the LinearLayout for the caller to attach.
 */
package cn.telnofen.im.databinding;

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

import cn.telnofen.im.R;

public final class ItemSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOfficial;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPinyin;

  private ItemSortBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserhead,
      @NonNull TextView tvName, @NonNull TextView tvOfficial, @NonNull TextView tvPhone,
      @NonNull TextView tvPinyin) {
    this.rootView = rootView;
    this.ivUserhead = ivUserhead;
    this.tvName = tvName;
    this.tvOfficial = tvOfficial;
    this.tvPhone = tvPhone;
    this.tvPinyin = tvPinyin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so the parent supplies layout params only.
    // Attachment follows below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so exiting this block by break keeps the id of the
    // first view that could not be found. Lookups after that are skipped.
    missingId: {
      id = R.id.iv_userhead;
      ImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_official;
      TextView tvOfficial = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficial == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_pinyin;
      TextView tvPinyin = ViewBindings.findChildViewById(rootView, id);
      if (tvPinyin == null) {
        break missingId;
      }

      // Runs only when all five lookups found their views. The root must be a LinearLayout for the
      // cast.
      return new ItemSortBinding((LinearLayout) rootView, ivUserhead, tvName, tvOfficial, tvPhone,
          tvPinyin);
    }
    // Converts the id to its resource name so the thrown message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
