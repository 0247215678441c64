/*
 * Declares the typed handle for the activity_exhibitor_details layout. It exposes the views that
 * have ids as final fields and stores five layout variables: a banner info object, a local image
 * int, a radius, a network image string and a click listener. Callers get an instance from inflate
 * or bind and push values through the abstract setters, which ActivityExhibitorDetailsBindingImpl
 * implements by marking changes and later copying them into the views. The getters only return the
 * last value a setter stored.
 */
package com.quavetro.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavetro.exhibition.R;
import com.quavetro.exhibition.entity.ExhibitorDetailsBannerInfo;
import com.velvevia.common.databinding.LayoutRefreshNormalListBinding;
import java.lang.String;

/**
 * Typed holder for the activity_exhibitor_details layout: its views with ids as final fields, and its variables.
 */
public abstract class ActivityExhibitorDetailsBinding extends ViewDataBinding {

  /**
   * This field holds the binding object of an included layout, not a plain view, so that layout's
   * own views are reached through it.
   */
  @NonNull
  public final LayoutRefreshNormalListBinding layoutList;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final ImageView viewIv;

  @NonNull
  public final ImageView viewPreviewIv;

  @NonNull
  public final View viewSb;

  @Bindable
  protected com.quavetro.exhibition.entity.ExhibitorDetailsBannerInfo mInfo;

  @Bindable
  protected int mLocalImage;

  @Bindable
  protected int mRadius;

  @Bindable
  protected java.lang.String mNetworkImage;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Stores views the subclass has already located. The local field count goes to the superclass as
   * the number of watched observables, and the subclass passes zero here.
   */
  protected ActivityExhibitorDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutRefreshNormalListBinding layoutList, ImageView viewActionBarBackIv, ImageView viewIv, ImageView viewPreviewIv, View viewSb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutList = layoutList;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewIv = viewIv;
    this.viewPreviewIv = viewPreviewIv;
    this.viewSb = viewSb;
  }

  public abstract void setInfo(@Nullable com.quavetro.exhibition.entity.ExhibitorDetailsBannerInfo info);

  @Nullable
  public com.quavetro.exhibition.entity.ExhibitorDetailsBannerInfo getInfo() {
    return mInfo;
  }

  /**
   * Until a setter runs, getLocalImage and getRadius return 0, the default of an int field.
   */
  public abstract void setLocalImage(@Nullable int localImage);

  @Nullable
  public int getLocalImage() {
    return mLocalImage;
  }

  public abstract void setRadius(@Nullable int radius);

  @Nullable
  public int getRadius() {
    return mRadius;
  }

  public abstract void setNetworkImage(@Nullable java.lang.String networkImage);

  @Nullable
  public java.lang.String getNetworkImage() {
    return mNetworkImage;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Inflates with the default component. When attachToRoot is true the new hierarchy is added to
   * root; when it is false, root (if given) only supplies layout parameters.
   */
  @NonNull
  public static ActivityExhibitorDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhibitorDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExhibitorDetailsBinding>inflateInternal(inflater, R.layout.activity_exhibitor_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityExhibitorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhibitorDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityExhibitorDetailsBinding>inflateInternal(inflater, R.layout.activity_exhibitor_details, null, false, component);
  }

  /**
   * The view must be the root of activity_exhibitor_details for the cast in the two-argument bind
   * to succeed.
   */
  public static ActivityExhibitorDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExhibitorDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExhibitorDetailsBinding)bind(component, view, R.layout.activity_exhibitor_details);
  }
}
