package com.velvevia.area.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvevia.area.R;
import com.velvevia.common.view.NoScrollViewPager;
import com.velvevia.common.view.TitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for act_area_aution_record: a title, a MagicIndicator and a NoScrollViewPager. It has no
 * variables.
 */
public abstract class ActAreaAutionRecordBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * The views arrive already resolved from the layout. The argument order must match the field
   * order below.
   */
  protected ActAreaAutionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, TitleView titleView, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActAreaAutionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates, passing the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   *
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static ActAreaAutionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_area_aution_record. When attachToRoot is true, the new view is added to root.
    return ViewDataBinding.<ActAreaAutionRecordBinding>inflateInternal(inflater, R.layout.act_area_aution_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActAreaAutionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   *
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static ActAreaAutionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is never attached and root layout params are not resolved
    // against a parent.
    return ViewDataBinding.<ActAreaAutionRecordBinding>inflateInternal(inflater, R.layout.act_area_aution_record, null, false, component);
  }

  public static ActAreaAutionRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   *
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static ActAreaAutionRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated act_area_aution_record layout, or the cast fails.
    return (ActAreaAutionRecordBinding)bind(component, view, R.layout.act_area_aution_record);
  }
}
