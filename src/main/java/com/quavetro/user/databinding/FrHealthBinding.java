/*
 * Typed handle for the fr_health layout, exposing as public final fields a BannerViewPager typed
 * for PersonInfoBean pages and five LinearLayout containers. The protected constructor receives
 * those six views from the subclass's mapped array and stores each one once. inflate goes through
 * ViewDataBinding.inflateInternal and bind through the base bind, both with R.layout.fr_health.
 * Each overload without a component forwards to the deprecated one with DataBindingUtil's default
 * component.
 */
package com.quavetro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetro.health.bean.PersonInfoBean;
import com.quavetro.user.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * View handles for R.layout.fr_health: the health card banner and the check and consult entries.
 */
public abstract class FrHealthBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager<PersonInfoBean> bannerViewPager;

  @NonNull
  public final LinearLayout llConsult;

  @NonNull
  public final LinearLayout llDisease;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llTest;

  @NonNull
  public final LinearLayout llXuewei;

  /**
   * Argument order is banner, llConsult, llDisease, llReport, llTest, llXuewei, matching slots 1
   * to 6 of the subclass's array. The five LinearLayouts share a type, so a reordering would still
   * compile yet assign the wrong views.
   */
  protected FrHealthBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerViewPager<PersonInfoBean> bannerViewPager, LinearLayout llConsult, LinearLayout llDisease, LinearLayout llReport, LinearLayout llTest, LinearLayout llXuewei) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewPager = bannerViewPager;
    this.llConsult = llConsult;
    this.llDisease = llDisease;
    this.llReport = llReport;
    this.llTest = llTest;
    this.llXuewei = llXuewei;
  }

  @NonNull
  public static FrHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrHealthBinding>inflateInternal(inflater, R.layout.fr_health, root, attachToRoot, component);
  }

  @NonNull
  public static FrHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, since there is no parent and attachToRoot is false.
    return ViewDataBinding.<FrHealthBinding>inflateInternal(inflater, R.layout.fr_health, null, false, component);
  }

  public static FrHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrHealthBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrHealthBinding)bind(component, view, R.layout.fr_health);
  }
}
