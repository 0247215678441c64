/*
 * Gives typed access to the radio group, background frame, profile image and view pager of the
 * act_dressup layout. A generated subclass supplies the four views through the protected
 * constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.act_dressup, and bind builds a binding for a view that is already inflated. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.quavetro.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.quavetro.health.R;

public abstract class ActDressupBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final FrameLayout scenesBg;

  @NonNull
  public final ImageView userProfile;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive in field order: radioGroup, scenesBg, userProfile, viewPager. _localFieldCount is
   * how many observable fields the subclass tracks.
   */
  protected ActDressupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup, FrameLayout scenesBg, ImageView userProfile, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.scenesBg = scenesBg;
    this.userProfile = userProfile;
    this.viewPager = viewPager;
  }

  /**
   * Attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ActDressupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDressupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActDressupBinding>inflateInternal(inflater, R.layout.act_dressup, root, attachToRoot, component);
  }

  @NonNull
  public static ActDressupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Never attaches: the root is inflated without a parent, and the caller adds it.
   */
  @NonNull
  @Deprecated
  public static ActDressupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActDressupBinding>inflateInternal(inflater, R.layout.act_dressup, null, false, component);
  }

  public static ActDressupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that the library's layout mapper builds for act_dressup to this type.
   */
  @Deprecated
  public static ActDressupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActDressupBinding)bind(component, view, R.layout.act_dressup);
  }
}
