/*
 * Gives typed access to the views of the fr_red layout, plus one bindable click listener, and
 * offers static factories that inflate or bind that layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Only those
 * counterparts name R.layout.fr_red and call into ViewDataBinding. A subclass supplies the
 * resolved views through the constructor and implements setClickListener, which has to store the
 * listener and get it onto the views.
 */
package com.quavetro.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.quavetro.redpacket.R;
import com.quavetro.redpacket.view.RippleBackground;

/**
 * Holds one non-null reference for each view of interest. The fields are final, so the set of
 * views is fixed once construction ends.
 */
public abstract class FrRedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView find;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView location1;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView portrait;

  @NonNull
  public final ImageView reward;

  @NonNull
  public final RippleBackground rippleBackground;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RoundLinearLayout rllLocation;

  @NonNull
  public final RoundLinearLayout rllRedRecord;

  @NonNull
  public final RoundRelativeLayout rllTimer;

  @NonNull
  public final ImageView send;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Six arguments are ImageViews and six are
   * TextViews, so swapping two of the same type still compiles but wires the wrong view to a
   * field.
   */
  protected FrRedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView find, ImageView iv, ImageView ivHead, TextView location1, MapView mapView,
      ImageView portrait, ImageView reward, RippleBackground rippleBackground, RelativeLayout rl,
      RelativeLayout rlUserInfo, RoundLinearLayout rllLocation, RoundLinearLayout rllRedRecord,
      RoundRelativeLayout rllTimer, ImageView send, TextView taskName, TextView time,
      TextView tvLocation, TextView tvMoney, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.find = find;
    this.iv = iv;
    this.ivHead = ivHead;
    this.location1 = location1;
    this.mapView = mapView;
    this.portrait = portrait;
    this.reward = reward;
    this.rippleBackground = rippleBackground;
    this.rl = rl;
    this.rlUserInfo = rlUserInfo;
    this.rllLocation = rllLocation;
    this.rllRedRecord = rllRedRecord;
    this.rllTimer = rllTimer;
    this.send = send;
    this.taskName = taskName;
    this.time = time;
    this.tvLocation = tvLocation;
    this.tvMoney = tvMoney;
    this.tvUserName = tvUserName;
  }

  /**
   * Implementations accept null, store the value in mClickListener and schedule a rebind so the
   * views receive it.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    // Returns the last stored listener, possibly null. Reading it does not mark anything dirty.
    return mClickListener;
  }

  @NonNull
  public static FrRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated tree and does not
    // receive it as a child.
    return ViewDataBinding.<FrRedBinding>inflateInternal(inflater, R.layout.fr_red, root, attachToRoot, component);
  }

  @NonNull
  public static FrRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned tree is detached and the layout_ attributes of its root have
    // no container to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FrRedBinding>inflateInternal(inflater, R.layout.fr_red, null, false, component);
  }

  public static FrRedBinding bind(@NonNull View view) {
    // For a view tree that was inflated elsewhere; the view passed in must be the root of an
    // fr_red layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrRedBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this view and casts it to this type.
    return (FrRedBinding)bind(component, view, R.layout.fr_red);
  }
}
