/*
 * Binds the views of the dialog_select_red_num layout to typed final fields, so callers reach them
 * without their own lookups. A caller either uses inflate, which inflates the layout and passes
 * its root to bind, or calls bind directly on a view already inflated from that layout. bind looks
 * up each of the nine child views by id in a fixed order and builds the object only when every one
 * is present. The root must be a LinearLayout. The object keeps no other state, and each field is
 * set once in the constructor.
 */
package com.quavetro.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.redpacket.R;
import com.quavetro.redpacket.view.MultiLineRadioGroup;

public final class DialogSelectRedNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final MultiLineRadioGroup multiLineRadioGroup;

  @NonNull
  public final RadioButton rb100;

  @NonNull
  public final RadioButton rb10000;

  @NonNull
  public final RadioButton rb2000;

  @NonNull
  public final RadioButton rb20000;

  @NonNull
  public final RadioButton rb500;

  @NonNull
  public final RadioButton rbother;

  @NonNull
  public final TextView title;

  private DialogSelectRedNumBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull MultiLineRadioGroup multiLineRadioGroup, @NonNull RadioButton rb100,
      @NonNull RadioButton rb10000, @NonNull RadioButton rb2000, @NonNull RadioButton rb20000,
      @NonNull RadioButton rb500, @NonNull RadioButton rbother, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.multiLineRadioGroup = multiLineRadioGroup;
    this.rb100 = rb100;
    this.rb10000 = rb10000;
    this.rb2000 = rb2000;
    this.rb20000 = rb20000;
    this.rb500 = rb500;
    this.rbother = rbother;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectRedNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectRedNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself rather than parent,
    // and that root is what bind expects. Parent still supplies the layout params, and attaching,
    // when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.dialog_select_red_num, parent, false);
    // When attachToParent is true, parent must be non-null because it is used here. The
    // one-argument inflate passes null and false, so it never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectRedNumBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break out of this labeled block leaves
    // id naming the first missing view. For example, if cancel and multiLineRadioGroup exist but
    // rb100 does not, id is R.id.rb100 when the block ends, and the later views are never looked
    // up.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.multiLineRadioGroup;
      MultiLineRadioGroup multiLineRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (multiLineRadioGroup == null) {
        break missingId;
      }

      id = R.id.rb100;
      RadioButton rb100 = ViewBindings.findChildViewById(rootView, id);
      if (rb100 == null) {
        break missingId;
      }

      id = R.id.rb10000;
      RadioButton rb10000 = ViewBindings.findChildViewById(rootView, id);
      if (rb10000 == null) {
        break missingId;
      }

      id = R.id.rb2000;
      RadioButton rb2000 = ViewBindings.findChildViewById(rootView, id);
      if (rb2000 == null) {
        break missingId;
      }

      id = R.id.rb20000;
      RadioButton rb20000 = ViewBindings.findChildViewById(rootView, id);
      if (rb20000 == null) {
        break missingId;
      }

      id = R.id.rb500;
      RadioButton rb500 = ViewBindings.findChildViewById(rootView, id);
      if (rb500 == null) {
        break missingId;
      }

      id = R.id.rbother;
      RadioButton rbother = ViewBindings.findChildViewById(rootView, id);
      if (rbother == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups succeed. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new DialogSelectRedNumBinding((LinearLayout) rootView, cancel, multiLineRadioGroup,
          rb100, rb10000, rb2000, rb20000, rb500, rbother, title);
    }
    // The full resource name, such as com.quavetro.redpacket:id/rb500.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a null field, so every public field of a
    // returned object is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
