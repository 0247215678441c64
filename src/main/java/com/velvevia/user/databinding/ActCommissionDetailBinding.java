/*
 * Holds typed references to the views of the act_commission_detail layout and builds instances
 * either by inflating that layout or by wrapping a view already inflated from it. Each factory
 * without a component argument passes DataBindingUtil's default component to its longer overload.
 * The longer overloads hand the layout resource id to ViewDataBinding, which returns the concrete
 * subclass. The constructor only stores the views it is given, so callers read fields such as
 * recyclerView or smartRefreshLayout directly once a factory returns.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvevia.common.view.EmptyView;
import com.velvevia.common.view.PriceView;
import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActCommissionDetailBinding extends ViewDataBinding {
  @NonNull
  public final PriceView PVprice;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivMallIncomeTip;

  @NonNull
  public final ImageView ivRedIncomeTip;

  @NonNull
  public final PriceView pvMallAmount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * Receives views the subclass has already looked up in the inflated layout and passes
   * _localFieldCount on to ViewDataBinding. Every field is final, so the references cannot change
   * after construction.
   */
  protected ActCommissionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PriceView PVprice, EmptyView emptyView, ImageView ivMallIncomeTip, ImageView ivRedIncomeTip,
      PriceView pvMallAmount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PVprice = PVprice;
    this.emptyView = emptyView;
    this.ivMallIncomeTip = ivMallIncomeTip;
    this.ivRedIncomeTip = ivRedIncomeTip;
    this.pvMallAmount = pvMallAmount;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static ActCommissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCommissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the new root view to root, while false uses
    // root only for layout parameters and leaves the view detached.
    return ViewDataBinding.<ActCommissionDetailBinding>inflateInternal(inflater, R.layout.act_commission_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActCommissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCommissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root gets no parent layout parameters until the caller
    // adds it to a container.
    return ViewDataBinding.<ActCommissionDetailBinding>inflateInternal(inflater, R.layout.act_commission_detail, null, false, component);
  }

  public static ActCommissionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCommissionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the layout id tells ViewDataBinding which binding to
    // build, and the cast relies on the view coming from act_commission_detail.
    return (ActCommissionDetailBinding)bind(component, view, R.layout.act_commission_detail);
  }
}
