/*
 * Holds typed references to the views of the act_pingroup_select_aftersale_type layout. These are
 * a product image, name, spec, count and price, a title bar, and two RelativeLayout rows that act
 * as choices. One bindable click listener is shared, and the concrete subclass puts it on both
 * rows when bindings execute, so the listener must tell the rows apart by the View passed to
 * onClick. The static inflate and bind methods resolve the layout resource and return the subclass
 * the data-binding library pairs with it.
 */
package com.quavetro.pingroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavetro.pingroup.R;
import com.velvevia.common.view.PriceView;
import com.velvevia.common.view.TitleView;

/**
 * Typed holder for the act_pingroup_select_aftersale_type layout: its views with ids as final fields, and its variables.
 */
public abstract class ActPingroupSelectAftersaleTypeBinding extends ViewDataBinding {

  /**
   * This and the other display views are reached by id; the binding pass never changes them.
   */
  @NonNull
  public final PriceView PVprice;

  @NonNull
  public final ImageView ivGood;

  /**
   * One of the two rows that receive the shared click listener; rlMoneyGood is the other.
   */
  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final RelativeLayout rlMoneyGood;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSpe;

  /**
   * Shared by both rows; it is exposed through getClickListener and written only through
   * setClickListener.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Argument order must match the subclass's casts from its mapped array, where the rows come from
   * slots 1 and 2.
   */
  protected ActPingroupSelectAftersaleTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, PriceView PVprice, ImageView ivGood, RelativeLayout rlMoney, RelativeLayout rlMoneyGood, TitleView titleView, TextView tvGoodName, TextView tvNum, TextView tvSpe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PVprice = PVprice;
    this.ivGood = ivGood;
    this.rlMoney = rlMoney;
    this.rlMoneyGood = rlMoneyGood;
    this.titleView = titleView;
    this.tvGoodName = tvGoodName;
    this.tvNum = tvNum;
    this.tvSpe = tvSpe;
  }

  /**
   * Implementations mark the listener dirty and schedule a rebind; null clears the listener from
   * both rows on the next pass.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Default component. When attachToRoot is false, root supplies only layout parameters.
   */
  @NonNull
  public static ActPingroupSelectAftersaleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPingroupSelectAftersaleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPingroupSelectAftersaleTypeBinding>inflateInternal(inflater, R.layout.act_pingroup_select_aftersale_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view attached.
   */
  @NonNull
  public static ActPingroupSelectAftersaleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPingroupSelectAftersaleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActPingroupSelectAftersaleTypeBinding>inflateInternal(inflater, R.layout.act_pingroup_select_aftersale_type, null, false, component);
  }

  /**
   * Wraps an existing view of this layout, using the default component.
   */
  public static ActPingroupSelectAftersaleTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPingroupSelectAftersaleTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (ActPingroupSelectAftersaleTypeBinding)bind(component, view, R.layout.act_pingroup_select_aftersale_type);
  }
}
