/*
 * Gives typed access to four views of the activity_ground_invite layout: a back image, a plain
 * view, a TabLayout and a ViewPager2. The root view itself has no field here. The inflate and bind
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one, and those inflate or bind using the activity_ground_invite layout id.
 */
package com.quavetro.ground.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quavetro.ground.R;

public abstract class ActivityGroundInviteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final View viewSb;

  /**
   * Tabs and pager are exposed separately. Linking them, for example with a TabLayoutMediator, is
   * left to the caller.
   */
  @NonNull
  public final TabLayout viewTl;

  @NonNull
  public final ViewPager2 viewVp;

  /**
   * Stores the given views in declaration order. A subclass that passes the wrong slot for one of
   * them fails only when its cast runs.
   */
  protected ActivityGroundInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView viewActionBarBackIv, View viewSb, TabLayout viewTl, ViewPager2 viewVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewSb = viewSb;
    this.viewTl = viewTl;
    this.viewVp = viewVp;
  }

  @NonNull
  public static ActivityGroundInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroundInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // params from it.
    return ViewDataBinding.<ActivityGroundInviteBinding>inflateInternal(inflater, R.layout.activity_ground_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroundInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroundInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached root that the caller must add to a window or
    // container.
    return ViewDataBinding.<ActivityGroundInviteBinding>inflateInternal(inflater, R.layout.activity_ground_invite, null, false, component);
  }

  public static ActivityGroundInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroundInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind produced a binding for activity_ground_invite.
    return (ActivityGroundInviteBinding)bind(component, view, R.layout.activity_ground_invite);
  }
}
