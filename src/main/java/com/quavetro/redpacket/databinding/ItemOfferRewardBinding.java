/*
 * Gives typed access to the seven views of the item_offer_reward layout, whose root is a
 * RelativeLayout. inflate builds the layout under an optional parent without letting the inflater
 * attach it, adds it itself when asked, and hands the root to bind. bind resolves the children in
 * a fixed order and either returns a fully populated binding or throws naming the first missing
 * id.
 */
package com.quavetro.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.redpacket.R;

public final class ItemOfferRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView numCount;

  @NonNull
  public final TextView signNumTv;

  @NonNull
  public final Button signedUpBtn;

  @NonNull
  public final TextView taskNameTv;

  @NonNull
  public final TextView unitPriceTv;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userNameTv;

  private ItemOfferRewardBinding(@NonNull RelativeLayout rootView, @NonNull TextView numCount,
      @NonNull TextView signNumTv, @NonNull Button signedUpBtn, @NonNull TextView taskNameTv,
      @NonNull TextView unitPriceTv, @NonNull ImageView userIcon, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.numCount = numCount;
    this.signNumTv = signNumTv;
    this.signedUpBtn = signedUpBtn;
    this.taskNameTv = taskNameTv;
    this.unitPriceTv = unitPriceTv;
    this.userIcon = userIcon;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offer_reward, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferRewardBinding bind(@NonNull View rootView) {
    int id;
    // Every entry here is a real lookup, because the root is cast only at construction time. A
    // root that is not a RelativeLayout therefore passes all seven checks and only then throws
    // ClassCastException.
    missingId: {
      id = R.id.num_count;
      TextView numCount = ViewBindings.findChildViewById(rootView, id);
      if (numCount == null) {
        break missingId;
      }

      id = R.id.sign_num_tv;
      TextView signNumTv = ViewBindings.findChildViewById(rootView, id);
      if (signNumTv == null) {
        break missingId;
      }

      id = R.id.signed_up_btn;
      // findChildViewById is generic, so its result is cast to Button on assignment. A view with
      // this id but of another type throws ClassCastException rather than being reported as
      // missing.
      Button signedUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signedUpBtn == null) {
        break missingId;
      }

      id = R.id.task_name_tv;
      TextView taskNameTv = ViewBindings.findChildViewById(rootView, id);
      if (taskNameTv == null) {
        break missingId;
      }

      id = R.id.unit_price_tv;
      TextView unitPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTv == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      return new ItemOfferRewardBinding((RelativeLayout) rootView, numCount, signNumTv,
          signedUpBtn, taskNameTv, unitPriceTv, userIcon, userNameTv);
    }
    // id still holds the value set just before the failed lookup. For example, a missing
    // sign_num_tv yields the resource name for R.id.sign_num_tv in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
