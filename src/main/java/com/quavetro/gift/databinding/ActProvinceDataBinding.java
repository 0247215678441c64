/*
 * Gives typed access to the views of the act_province_data layout, plus one bindable click
 * listener. Callers get an instance from the static inflate or bind factories, and each of them
 * reaches the data binding library with R.layout.act_province_data. A concrete subclass passes the
 * looked-up views to the protected constructor and implements setClickListener. The seven view
 * fields are final, set once, and stay valid for the binding's lifetime.
 */
package com.quavetro.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetro.gift.R;
import com.velvevia.common.view.NoScrollViewPager;

public abstract class ActProvinceDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RelativeLayout rlStatusBar;

  @NonNull
  public final TextView tvProviceName;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Holds whatever setClickListener stored; null until it is set, and read back through
   * getClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Receives views already found by the subclass; _localFieldCount sizes the observable-field
   * tracking in the base class.
   */
  protected ActProvinceDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, RadioGroup radioGroup, RadioButton rb1, RadioButton rb2,
      RelativeLayout rlStatusBar, TextView tvProviceName, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.radioGroup = radioGroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rlStatusBar = rlStatusBar;
    this.tvProviceName = tvProviceName;
    this.viewPager = viewPager;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActProvinceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so the caller need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActProvinceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_province_data using root for layout params; attachToRoot decides whether the
    // view is also added to root.
    return ViewDataBinding.<ActProvinceDataBinding>inflateInternal(inflater, R.layout.act_province_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActProvinceDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActProvinceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout params from XML are not applied and
    // nothing is attached.
    return ViewDataBinding.<ActProvinceDataBinding>inflateInternal(inflater, R.layout.act_province_data, null, false, component);
  }

  public static ActProvinceDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActProvinceDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from act_province_data and casts the result to this type.
    return (ActProvinceDataBinding)bind(component, view, R.layout.act_province_data);
  }
}
