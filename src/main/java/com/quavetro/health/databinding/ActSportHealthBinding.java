/*
 * Binds the act_sport_health layout and holds its TitleView2 and ViewPager as final references set
 * once by the constructor. inflate creates a fresh tree from the layout, and bind wraps a view
 * that is already inflated. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads hand this layout id to
 * ViewDataBinding, which returns the matching binding.
 */
package com.quavetro.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.quavetro.health.R;
import com.velvevia.common.view.TitleView2;

public abstract class ActSportHealthBinding extends ViewDataBinding {
  @NonNull
  public final TitleView2 titleView2;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The base class uses _localFieldCount to size its table of observed fields.
   */
  protected ActSportHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView2 titleView2, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView2 = titleView2;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActSportHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSportHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters; when it is true, the
    // inflated tree becomes a child of root.
    return ViewDataBinding.<ActSportHealthBinding>inflateInternal(inflater, R.layout.act_sport_health, root, attachToRoot, component);
  }

  @NonNull
  public static ActSportHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSportHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied to the new root.
    return ViewDataBinding.<ActSportHealthBinding>inflateInternal(inflater, R.layout.act_sport_health, null, false, component);
  }

  public static ActSportHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSportHealthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an act_sport_health tree, because the result is cast to this
    // layout's binding type.
    return (ActSportHealthBinding)bind(component, view, R.layout.act_sport_health);
  }
}
