/*
 * Holds typed references to the fr_health_b layout's ImageView, RadioGroup and ViewPager. It also
 * offers static factories that inflate that layout or attach to an already inflated one. All
 * inflate overloads go through ViewDataBinding.inflateInternal with R.layout.fr_health_b. bind
 * casts the base-class result to this type.
 */
package com.quavetro.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.quavetro.health.R;

public abstract class FrHealthBBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views are supplied by the subclass after it has mapped them. They are stored once in final
   * fields.
   */
  protected FrHealthBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChange, RadioGroup radioGroup, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChange = ivChange;
    this.radioGroup = radioGroup;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FrHealthBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, and attaches to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrHealthBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrHealthBBinding>inflateInternal(inflater, R.layout.fr_health_b, root, attachToRoot, component);
  }

  @NonNull
  public static FrHealthBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrHealthBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached hierarchy, so the caller must add
    // the root view to a container.
    return ViewDataBinding.<FrHealthBBinding>inflateInternal(inflater, R.layout.fr_health_b, null, false, component);
  }

  public static FrHealthBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrHealthBBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an fr_health_b layout, because the base result is cast to
    // FrHealthBBinding.
    return (FrHealthBBinding)bind(component, view, R.layout.fr_health_b);
  }
}
