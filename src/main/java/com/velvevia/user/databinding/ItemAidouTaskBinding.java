/*
 * Binds item_aidou_task to typed fields: a LinearLayout root also published as LLBody, an image, a
 * name text and two RoundTextView children from the flyco roundview library. Either inflate
 * overload creates the tree and passes it to bind, or a caller binds an existing tree directly.
 * bind finds the four children by ID in a fixed order and constructs the binding only when all are
 * present. Otherwise it throws with the first missing ID.
 */
package com.velvevia.user.databinding;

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

import com.flyco.roundview.RoundTextView;
import com.velvevia.user.R;

public final class ItemAidouTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final LinearLayout LLBody;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RoundTextView rtvFinish;

  @NonNull
  public final RoundTextView rtvGoFinish;

  @NonNull
  public final TextView tvName;

  private ItemAidouTaskBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LLBody,
      @NonNull ImageView iv, @NonNull RoundTextView rtvFinish, @NonNull RoundTextView rtvGoFinish,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.LLBody = LLBody;
    this.iv = iv;
    this.rtvFinish = rtvFinish;
    this.rtvGoFinish = rtvGoFinish;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAidouTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAidouTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only shapes layout params. Attaching with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_aidou_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAidouTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout LLBody = (LinearLayout) rootView;

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The two RoundTextView lookups are typed by the generic return of findChildViewById. If the
      // view found under either ID has a different class, assigning it fails with
      // ClassCastException.
      id = R.id.rtv_finish;
      RoundTextView rtvFinish = ViewBindings.findChildViewById(rootView, id);
      if (rtvFinish == null) {
        break missingId;
      }

      id = R.id.rtv_go_finish;
      RoundTextView rtvGoFinish = ViewBindings.findChildViewById(rootView, id);
      if (rtvGoFinish == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAidouTaskBinding((LinearLayout) rootView, LLBody, iv, rtvFinish, rtvGoFinish,
          tvName);
    }
    // This is reached only by a break, with id set to the first child that was not found. For
    // example, if the layout lacks rtv_go_finish, the message ends in id/rtv_go_finish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
