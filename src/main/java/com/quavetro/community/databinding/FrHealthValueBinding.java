/*
 * Holds typed references to the avatar image, the scene view and the water view of the
 * fr_health_value layout. It also offers static factories that build the binding, either by
 * inflating that layout or by attaching to a view that is already inflated. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fr_health_value, and both bind overloads
 * end in ViewDataBinding.bind. The concrete subclass for the layout then supplies the three views
 * to the protected constructor.
 */
package com.quavetro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetro.community.R;
import com.wanou.waterview.widget.WaterView;

/**
 * Binding of the fr_health_value layout: the friend's avatar, the scene behind it and the drops of health value.
 */
public abstract class FrHealthValueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView friendProfile;

  @NonNull
  public final View scenes;

  @NonNull
  public final WaterView waterView;

  /**
   * Subclasses pass in the three views they have already found in the layout, in this parameter
   * order; the scene is typed only as View.
   */
  protected FrHealthValueBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView friendProfile, View scenes, WaterView waterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendProfile = friendProfile;
    this.scenes = scenes;
    this.waterView = waterView;
  }

  @NonNull
  public static FrHealthValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default binding component, which stays null unless one has been set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrHealthValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrHealthValueBinding>inflateInternal(inflater, R.layout.fr_health_value, root, attachToRoot, component);
  }

  @NonNull
  public static FrHealthValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrHealthValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is detached and the
    // caller has to add it to a container.
    return ViewDataBinding.<FrHealthValueBinding>inflateInternal(inflater, R.layout.fr_health_value, null, false, component);
  }

  public static FrHealthValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrHealthValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library creating the binding class registered for
    // R.layout.fr_health_value.
    return (FrHealthValueBinding)bind(component, view, R.layout.fr_health_value);
  }
}
