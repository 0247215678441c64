/*
 * Binds the item_sort_1 layout to typed view fields. inflate builds the view tree and passes it to
 * bind, which finds the ivUserhead image, the two RoundTextView badges and the name, phone and
 * pinyin text views, then gives them to the private constructor. Callers fill the row through
 * these fields and place the LinearLayout returned by getRoot into their list or container.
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

public final class ItemSort1Binding implements ViewBinding {
  /**
   * Holds the root of the inflated layout. bind casts the root to LinearLayout, so a layout with
   * any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserhead;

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

  private ItemSort1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserhead,
      @NonNull RoundTextView tvGroupAdmin, @NonNull RoundTextView tvGroupOwner,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvPinyin) {
    this.rootView = rootView;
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
  public static ItemSort1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSort1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below lets parent still supply layout params, while
    // attachToParent alone decides whether the view is added. When that flag is true, parent must
    // be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_sort_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSort1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches. A break from this block therefore leaves id on the
    // first view not found. Checks run in field order and stop at the first miss.
    missingId: {
      id = R.id.iv_userhead;
      ImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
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

      return new ItemSort1Binding((LinearLayout) rootView, ivUserhead, tvGroupAdmin, tvGroupOwner,
          tvName, tvPhone, tvPinyin);
    }
    // Turns the numeric id into its resource name, so a layout lacking tv_phone reports that name
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
