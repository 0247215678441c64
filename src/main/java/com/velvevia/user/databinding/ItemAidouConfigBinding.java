/*
 * Binds the item_aidou_config layout to typed fields: one image, three text views and the
 * ConstraintLayout root, which is exposed both through getRoot() and as LLBody. Both inflate
 * overloads end in bind, and callers can also hand bind a view they have already inflated. bind
 * resolves every child by ID before the private constructor runs, so a binding it returns never
 * holds a null view. If the layout lacks any of the four IDs, bind throws instead of returning a
 * binding.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevia.user.R;

public final class ItemAidouConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout LLBody;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvAidou;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvSymbol;

  private ItemAidouConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LLBody, @NonNull ImageView iv, @NonNull TextView tvAidou,
      @NonNull TextView tvAmount, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.LLBody = LLBody;
    this.iv = iv;
    this.tvAidou = tvAidou;
    this.tvAmount = tvAmount;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAidouConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the returned view stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAidouConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply layout params while the
    // add is done separately. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_aidou_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAidouConfigBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException before
      // any child lookup runs.
      ConstraintLayout LLBody = (ConstraintLayout) rootView;

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_aidou;
      TextView tvAidou = ViewBindings.findChildViewById(rootView, id);
      if (tvAidou == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      return new ItemAidouConfigBinding((ConstraintLayout) rootView, LLBody, iv, tvAidou, tvAmount,
          tvSymbol);
    }
    // id still holds the lookup that failed. If only the amount text is absent, the message ends
    // in id/tv_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
