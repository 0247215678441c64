/*
 * Binds the item_sort_6 layout, a row with a selection image, a user image and name, official,
 * phone and pinyin texts, all looked up as plain ImageView and TextView. inflate builds the tree
 * from the layout and delegates to bind. bind collects the six children in a fixed order, builds
 * the instance when all are found, and otherwise throws with the first missing id's name.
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

public final class ItemSort6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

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

  private ItemSort6Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull ImageView ivUserhead, @NonNull TextView tvName, @NonNull TextView tvOfficial,
      @NonNull TextView tvPhone, @NonNull TextView tvPinyin) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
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
  public static ItemSort6Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSort6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so the inflater never attaches. The flag below decides attachment, and with
    // attachToParent true a null parent causes a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_sort_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSort6Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the id being searched, so after a break it names the view that was missing, for example
    // tv_official if only that one is absent.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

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

      // All six views exist at this point. The cast assumes a LinearLayout root and throws a
      // ClassCastException otherwise.
      return new ItemSort6Binding((LinearLayout) rootView, ivSelect, ivUserhead, tvName, tvOfficial,
          tvPhone, tvPinyin);
    }
    // Reports the missing view by its resource name rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
