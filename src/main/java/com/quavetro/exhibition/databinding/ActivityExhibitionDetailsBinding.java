/*
 * Holds typed references to the views of the activity_exhibition_details layout, including the tab
 * strip and the ViewPager2 pager, plus a bindable click listener. The static inflate and bind
 * methods use the default binding component when none is given, then create the binding for this
 * layout through ViewDataBinding. The listener setter is left abstract, so a subclass decides
 * which views receive the listener.
 */
package com.quavetro.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quavetro.exhibition.R;

public abstract class ActivityExhibitionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final TextView viewCountTv;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewSb;

  @NonNull
  public final TextView viewSearchTv;

  @NonNull
  public final ImageView viewShopCartIv;

  @NonNull
  public final TabLayout viewTl;

  /**
   * Nothing here links viewTl to viewVp; any pairing of tabs with pages has to be set up by the
   * code holding this binding.
   */
  @NonNull
  public final ViewPager2 viewVp;

  /**
   * Shared listener for the clickable views; getClickListener reads it back, and it is null until
   * set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Receives every view already resolved and stores each in a final field, so the references never
   * change after construction.
   */
  protected ActivityExhibitionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout main, ImageView viewActionBarBackIv, TextView viewCountTv,
      View viewDivider, View viewSb, TextView viewSearchTv, ImageView viewShopCartIv,
      TabLayout viewTl, ViewPager2 viewVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewCountTv = viewCountTv;
    this.viewDivider = viewDivider;
    this.viewSb = viewSb;
    this.viewSearchTv = viewSearchTv;
    this.viewShopCartIv = viewShopCartIv;
    this.viewTl = viewTl;
    this.viewVp = viewVp;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityExhibitionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.activity_exhibition_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityExhibitionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned root stays detached until
    // the caller adds it.
    return ViewDataBinding.<ActivityExhibitionDetailsBinding>inflateInternal(inflater, R.layout.activity_exhibition_details, null, false, component);
  }

  @NonNull
  public static ActivityExhibitionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument form, which inflates into root and
    // attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.activity_exhibition_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityExhibitionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExhibitionDetailsBinding>inflateInternal(inflater, R.layout.activity_exhibition_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExhibitionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActivityExhibitionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout; the cast assumes the view came from
    // activity_exhibition_details.
    return (ActivityExhibitionDetailsBinding)bind(component, view, R.layout.activity_exhibition_details);
  }
}
