/*
 * Holds typed, final references to the views of activity_ground_thrust_center, including the root
 * LinearLayout main, a TabLayout and a ViewPager2. Like the other screen bindings, it declares no
 * variables and only wraps views. The factories without a component forward to their component
 * overloads with DataBindingUtil.getDefaultComponent(), and those call inflateInternal or the base
 * bind with the activity_ground_thrust_center layout id.
 */
package com.quavetro.ground.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quavetro.ground.R;

public abstract class ActivityGroundThrustCenterBinding extends ViewDataBinding {
  /**
   * The root of the inflated layout, so it is the view to attach when inflating without a parent.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final View viewSb;

  @NonNull
  public final TabLayout viewTl;

  @NonNull
  public final ViewPager2 viewVp;

  /**
   * A subclass must pass its views in this parameter order. Only the casts in its constructor tie
   * each argument to the right view.
   */
  protected ActivityGroundThrustCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout main, ImageView viewActionBarBackIv, View viewSb,
      TabLayout viewTl, ViewPager2 viewVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewSb = viewSb;
    this.viewTl = viewTl;
    this.viewVp = viewVp;
  }

  @NonNull
  public static ActivityGroundThrustCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroundThrustCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_ground_thrust_center and attaches it to root only when attachToRoot is
    // true and root is non-null.
    return ViewDataBinding.<ActivityGroundThrustCenterBinding>inflateInternal(inflater, R.layout.activity_ground_thrust_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroundThrustCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroundThrustCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so main comes back detached.
    return ViewDataBinding.<ActivityGroundThrustCenterBinding>inflateInternal(inflater, R.layout.activity_ground_thrust_center, null, false, component);
  }

  public static ActivityGroundThrustCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroundThrustCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind produced a binding for activity_ground_thrust_center.
    return (ActivityGroundThrustCenterBinding)bind(component, view, R.layout.activity_ground_thrust_center);
  }
}
