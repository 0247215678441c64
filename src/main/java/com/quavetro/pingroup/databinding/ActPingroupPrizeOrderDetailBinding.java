/*
 * Holds typed references to the views of the act_pingroup_prize_order_detail layout. These are
 * order and address text views, price and item rows, a list, a title bar, a bottom bar, and six
 * round text views that act as buttons. A single bindable click listener is shared, and the
 * concrete subclass assigns it to those six buttons when bindings execute. A listener that must
 * act per button therefore has to tell them apart by the View passed to onClick. Static inflate
 * and bind methods resolve the layout resource and return the binding the data-binding library
 * registered for it.
 */
package com.quavetro.pingroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.quavetro.pingroup.R;
import com.velvevia.common.view.ItemView;
import com.velvevia.common.view.PriceView;
import com.velvevia.common.view.TitleView;

/**
 * Typed holder for the act_pingroup_prize_order_detail layout: its views with ids as final fields, and its variables.
 */
public abstract class ActPingroupPrizeOrderDetailBinding extends ViewDataBinding {

  /**
   * This field and every other non-round view here is reached by id and never changed by the
   * binding pass. Only rtvCopy through rtvSureReceive receive the click listener.
   */
  @NonNull
  public final ItemView IVTotalprice;

  @NonNull
  public final ItemView IVfee;

  @NonNull
  public final PriceView PVPayMonay;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundRelativeLayout rrlAddress;

  /**
   * A plain TextView despite its prefix, and it gets no listener, unlike the RoundTextView fields
   * after it.
   */
  @NonNull
  public final TextView rtvAddress;

  /**
   * This field and the five RoundTextView fields after it all receive the same shared listener.
   */
  @NonNull
  public final RoundTextView rtvCopy;

  @NonNull
  public final RoundTextView rtvCopyGroupNo;

  @NonNull
  public final RoundTextView rtvDelayReceive;

  @NonNull
  public final RoundTextView rtvEditAddress;

  @NonNull
  public final RoundTextView rtvLogistics;

  @NonNull
  public final RoundTextView rtvSureReceive;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompleteTime;

  @NonNull
  public final TextView tvGroupNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderPayType;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSendGooTime;

  @NonNull
  public final TextView tvTime;

  /**
   * One listener serves all six buttons; getClickListener returns whatever was last set.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Arguments arrive in the field order above, and the subclass supplies them from its
   * index-mapped array. Any change to this parameter order must be mirrored in the subclass's
   * casts.
   */
  protected ActPingroupPrizeOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemView IVTotalprice, ItemView IVfee, PriceView PVPayMonay, LinearLayout llBottom, RecyclerView recyclerView, RoundRelativeLayout rrlAddress, TextView rtvAddress, RoundTextView rtvCopy, RoundTextView rtvCopyGroupNo, RoundTextView rtvDelayReceive, RoundTextView rtvEditAddress, RoundTextView rtvLogistics, RoundTextView rtvSureReceive, TitleView titleView, TextView tvAddress, TextView tvCompleteTime, TextView tvGroupNo, TextView tvName, TextView tvOrderNo, TextView tvOrderPayType, TextView tvOrderTime, TextView tvPayTime, TextView tvPhone, TextView tvSendGooTime, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IVTotalprice = IVTotalprice;
    this.IVfee = IVfee;
    this.PVPayMonay = PVPayMonay;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.rrlAddress = rrlAddress;
    this.rtvAddress = rtvAddress;
    this.rtvCopy = rtvCopy;
    this.rtvCopyGroupNo = rtvCopyGroupNo;
    this.rtvDelayReceive = rtvDelayReceive;
    this.rtvEditAddress = rtvEditAddress;
    this.rtvLogistics = rtvLogistics;
    this.rtvSureReceive = rtvSureReceive;
    this.titleView = titleView;
    this.tvAddress = tvAddress;
    this.tvCompleteTime = tvCompleteTime;
    this.tvGroupNo = tvGroupNo;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderPayType = tvOrderPayType;
    this.tvOrderTime = tvOrderTime;
    this.tvPayTime = tvPayTime;
    this.tvPhone = tvPhone;
    this.tvSendGooTime = tvSendGooTime;
    this.tvTime = tvTime;
  }

  /**
   * Takes effect on the next binding pass; passing null clears the listener on all six buttons.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActPingroupPrizeOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but takes an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static ActPingroupPrizeOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPingroupPrizeOrderDetailBinding>inflateInternal(inflater, R.layout.act_pingroup_prize_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root stays detached until the caller adds it.
   */
  @NonNull
  public static ActPingroupPrizeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPingroupPrizeOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActPingroupPrizeOrderDetailBinding>inflateInternal(inflater, R.layout.act_pingroup_prize_order_detail, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static ActPingroupPrizeOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPingroupPrizeOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the binding registered for
    // act_pingroup_prize_order_detail.
    return (ActPingroupPrizeOrderDetailBinding)bind(component, view, R.layout.act_pingroup_prize_order_detail);
  }
}
