/*
 * Typed view holder for the activity_card_list layout, exposing the back button, a plain top view,
 * a TabLayout and a ViewPager2. The static inflate and bind methods either create the binding with
 * its layout or attach it to an existing tree. They fall back to DataBindingUtil's default
 * component when none is given. The fields are fixed once the constructor receives the found
 * views.
 */
package com.quavetro.ticket.databinding;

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
import com.quavetro.ticket.R;

public abstract class ActivityCardListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final View viewSb;

  @NonNull
  public final TabLayout viewTl;

  /**
   * No pages come from this binding; the screen must set an adapter on viewVp and connect viewTl
   * to it for the tabs to follow the pages.
   */
  @NonNull
  public final ViewPager2 viewVp;

  /**
   * Views arrive in alphabetical field order, and the subclass passes zero observed fields.
   */
  protected ActivityCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView viewActionBarBackIv, View viewSb, TabLayout viewTl, ViewPager2 viewVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewSb = viewSb;
    this.viewTl = viewTl;
    this.viewVp = viewVp;
  }

  @NonNull
  public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must stay activity_card_list for the returned binding to be this type.
    return ViewDataBinding.<ActivityCardListBinding>inflateInternal(inflater, R.layout.activity_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload uses no parent and no attachment, so the caller must place getRoot() itself.
    return ViewDataBinding.<ActivityCardListBinding>inflateInternal(inflater, R.layout.activity_card_list, null, false, component);
  }

  public static ActivityCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create for an already inflated view.
    return (ActivityCardListBinding)bind(component, view, R.layout.activity_card_list);
  }
}
