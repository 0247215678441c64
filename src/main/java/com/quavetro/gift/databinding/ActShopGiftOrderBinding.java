/*
 * Gives typed access to the views of the act_shop_gift_order layout and one bindable click
 * listener. Callers get an instance from the static inflate or bind factories, and each of them
 * passes R.layout.act_shop_gift_order to the data binding library. A concrete subclass passes the
 * looked-up views to the protected constructor and implements setClickListener. The seven view
 * fields are final and set once, so they stay valid for the binding's lifetime.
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

public abstract class ActShopGiftOrderBinding extends ViewDataBinding {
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
  public final TextView tvTitleName;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Holds whatever setClickListener stored; null until it is set, and returned by
   * getClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Receives views already found by the subclass; _localFieldCount sizes the observable-field
   * tracking in the base class.
   */
  protected ActShopGiftOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, RadioGroup radioGroup, RadioButton rb1, RadioButton rb2,
      RelativeLayout rlStatusBar, TextView tvTitleName, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.radioGroup = radioGroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rlStatusBar = rlStatusBar;
    this.tvTitleName = tvTitleName;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass, which decides whether storing a listener also schedules a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActShopGiftOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActShopGiftOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_shop_gift_order using root for layout params; attachToRoot decides whether the
    // view is also added to root.
    return ViewDataBinding.<ActShopGiftOrderBinding>inflateInternal(inflater, R.layout.act_shop_gift_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActShopGiftOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActShopGiftOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's XML layout params are dropped and nothing is
    // attached.
    return ViewDataBinding.<ActShopGiftOrderBinding>inflateInternal(inflater, R.layout.act_shop_gift_order, null, false, component);
  }

  public static ActShopGiftOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActShopGiftOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from act_shop_gift_order and casts the result to this type.
    return (ActShopGiftOrderBinding)bind(component, view, R.layout.act_shop_gift_order);
  }
}
