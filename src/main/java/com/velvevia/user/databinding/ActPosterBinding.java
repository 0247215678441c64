/*
 * Abstract binding for the poster layout. It exposes a banner pager of PosterBean items, four text
 * views and a @Bindable click listener whose setter the subclass implements. A subclass
 * constructor supplies the views. The static inflate and bind overloads delegate to
 * ViewDataBinding with R.layout.act_poster, and the non-deprecated overloads supply
 * DataBindingUtil's default component.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvevia.user.R;
import com.velvevia.user.user.bean.PosterBean;
import com.zhpan.bannerview.BannerViewPager;

/**
 * View handles for R.layout.act_poster, plus one bindable variable: the click listener.
 */
public abstract class ActPosterBinding extends ViewDataBinding {
  /**
   * The generic parameter fixes the item type of the banner's data, so pages set on it must be
   * PosterBean instances.
   */
  @NonNull
  public final BannerViewPager<PosterBean> bannerViewPager;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvSavePoster;

  @NonNull
  public final TextView tvSaveQrCode;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Stays null until the subclass setter stores a listener, and getClickListener returns the
   * stored value.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * The five views arrive already cast. The banner is stored with its PosterBean type argument
   * unchecked, because the cast that creates it cannot verify generics.
   */
  protected ActPosterBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerViewPager<PosterBean> bannerViewPager, TextView tvCopyLink, TextView tvSavePoster, TextView tvSaveQrCode, TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewPager = bannerViewPager;
    this.tvCopyLink = tvCopyLink;
    this.tvSavePoster = tvSavePoster;
    this.tvSaveQrCode = tvSaveQrCode;
    this.tvTitleName = tvTitleName;
  }

  /**
   * The subclass is expected to store the value in mClickListener and schedule a rebind, so that
   * the listener reaches the views.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    // Returns the field directly, which may be null.
    return mClickListener;
  }

  @NonNull
  public static ActPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies LayoutParams, and attachToRoot decides whether the inflated tree is
    // added to root.
    return ViewDataBinding.<ActPosterBinding>inflateInternal(inflater, R.layout.act_poster, root, attachToRoot, component);
  }

  @NonNull
  public static ActPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller attaches getRoot() to a parent itself.
    return ViewDataBinding.<ActPosterBinding>inflateInternal(inflater, R.layout.act_poster, null, false, component);
  }

  public static ActPosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an act_poster inflation for the cast to hold.
    return (ActPosterBinding)bind(component, view, R.layout.act_poster);
  }
}
