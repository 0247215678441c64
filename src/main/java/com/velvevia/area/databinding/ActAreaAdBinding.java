package com.velvevia.area.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundFrameLayout;
import com.velvevia.area.R;
import com.velvevia.common.view.TitleView;

/**
 * Binding for the act_area_ad layout. It exposes the four views that have ids and declares no
 * variables.
 */
public abstract class ActAreaAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final RoundFrameLayout rfl;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tv;

  /**
   * Receives views already found in the layout. Each field is final and is set only here.
   */
  protected ActAreaAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, RoundFrameLayout rfl, TitleView titleView, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.rfl = rfl;
    this.titleView = titleView;
    this.tv = tv;
  }

  @NonNull
  public static ActAreaAdBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActAreaAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_area_ad. When attachToRoot is true, the new view is added to root.
    return ViewDataBinding.<ActAreaAdBinding>inflateInternal(inflater, R.layout.act_area_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ActAreaAdBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActAreaAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the layout params of the root element are not resolved against a
    // parent.
    return ViewDataBinding.<ActAreaAdBinding>inflateInternal(inflater, R.layout.act_area_ad, null, false, component);
  }

  public static ActAreaAdBinding bind(@NonNull View view) {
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
  public static ActAreaAdBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated act_area_ad layout for this cast to hold.
    return (ActAreaAdBinding)bind(component, view, R.layout.act_area_ad);
  }
}
