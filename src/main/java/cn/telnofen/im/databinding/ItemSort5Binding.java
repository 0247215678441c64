/*
 * Binds the item_sort_5 layout, a row with a selection image, a round user image, two
 * RoundTextView badges and name, phone and pinyin texts. inflate creates the views from the layout
 * resource and then calls bind. bind looks up all seven children by id and builds the instance
 * only if every one is present; otherwise it throws naming the missing id. getRoot returns the
 * LinearLayout that the caller attaches or hands to a list adapter.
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

import com.flyco.roundview.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSort5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Declared as CircleImageView, so the view found under iv_userhead is cast to that class when
   * bind assigns it. A plain ImageView under that id would fail with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUserhead;

  @NonNull
  public final RoundTextView tvGroupAdmin;

  @NonNull
  public final RoundTextView tvGroupOwner;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPinyin;

  private ItemSort5Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull CircleImageView ivUserhead, @NonNull RoundTextView tvGroupAdmin,
      @NonNull RoundTextView tvGroupOwner, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvPinyin) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ivUserhead = ivUserhead;
    this.tvGroupAdmin = tvGroupAdmin;
    this.tvGroupOwner = tvGroupOwner;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPinyin = tvPinyin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSort5Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching. The root's layout params are
    // then not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSort5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only influences layout params. Attaching
    // happens in the next step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sort_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSort5Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run from iv_select to tv_pinyin. Because id is reassigned before each search, a
    // break carries the id of the first absent view out of this block, and later views are not
    // searched.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      CircleImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.tv_group_admin;
      RoundTextView tvGroupAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupAdmin == null) {
        break missingId;
      }

      id = R.id.tv_group_owner;
      RoundTextView tvGroupOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupOwner == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // Reached only when all seven lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout.
      return new ItemSort5Binding((LinearLayout) rootView, ivSelect, ivUserhead, tvGroupAdmin,
          tvGroupOwner, tvName, tvPhone, tvPinyin);
    }
    // Resolves the id to its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
