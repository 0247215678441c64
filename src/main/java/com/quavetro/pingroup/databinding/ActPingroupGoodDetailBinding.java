/*
 * Holds typed references to the views of the act_pingroup_good_detail layout and one bindable
 * click listener, and offers static entry points that inflate that layout or attach to a view tree
 * that already exists. Each inflate or bind overload without a binding component fills in
 * DataBindingUtil's default and forwards to a sibling overload. That overload hands this layout's
 * resource id to ViewDataBinding, which builds the concrete subclass and returns it as this type.
 * The view fields are final and assigned once in the constructor. The listener is read through
 * getClickListener and set through the abstract setClickListener, whose subclass decides which
 * views receive it.
 */
package com.quavetro.pingroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.quavetro.pingroup.R;
import com.velvevia.common.view.EmptyView;
import com.velvevia.common.view.PriceView;
import com.velvevia.common.view.TitleView;
import com.zhpan.bannerview.BannerViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract, so the rebinding logic for this layout lives in a subclass while this type exposes the
 * views and the factory methods.
 */
public abstract class ActPingroupGoodDetailBinding extends ViewDataBinding {

  @NonNull
  public final PriceView PVprice;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView rtvDegree;

  @NonNull
  public final RoundTextView rtvGroupNum;

  @NonNull
  public final RoundTextView rtvPage;

  @NonNull
  public final TextView rtvSubmit;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvGoodDescribe;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvSaleOut;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Receives views the subclass has already located in the inflated tree and stores each in the
   * field of the same name; _localFieldCount is passed unchanged to ViewDataBinding for tracking
   * observed fields.
   */
  protected ActPingroupGoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PriceView PVprice, AppBarLayout appBarLayout, BannerViewPager bannerViewPager,
      EmptyView emptyView, FrameLayout flHead, LinearLayout llBottom, LinearLayout llService,
      MagicIndicator magicIndicator, TextView rtvDegree, RoundTextView rtvGroupNum,
      RoundTextView rtvPage, TextView rtvSubmit, TitleView titleView, TextView tvGoodDescribe,
      TextView tvGoodName, TextView tvOldPrice, TextView tvPicture, TextView tvSaleOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PVprice = PVprice;
    this.appBarLayout = appBarLayout;
    this.bannerViewPager = bannerViewPager;
    this.emptyView = emptyView;
    this.flHead = flHead;
    this.llBottom = llBottom;
    this.llService = llService;
    this.magicIndicator = magicIndicator;
    this.rtvDegree = rtvDegree;
    this.rtvGroupNum = rtvGroupNum;
    this.rtvPage = rtvPage;
    this.rtvSubmit = rtvSubmit;
    this.titleView = titleView;
    this.tvGoodDescribe = tvGoodDescribe;
    this.tvGoodName = tvGoodName;
    this.tvOldPrice = tvOldPrice;
    this.tvPicture = tvPicture;
    this.tvSaleOut = tvSaleOut;
  }

  /**
   * The subclass stores the listener, marks it dirty and schedules a rebind that sets it on
   * llService and rtvSubmit.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Inflates with no parent view, so the caller must attach getRoot() itself, for example through
   * setContentView.
   */
  @NonNull
  public static ActPingroupGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When a parent is given, the inflated views take their layout params from root; with
   * attachToRoot true the tree is also added to root.
   */
  @NonNull
  public static ActPingroupGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate path ends here or in the two-argument variant below, and both call
   * inflateInternal with this layout's resource id.
   */
  @NonNull
  @Deprecated
  public static ActPingroupGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActPingroupGoodDetailBinding>inflateInternal(inflater, R.layout.act_pingroup_good_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActPingroupGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActPingroupGoodDetailBinding>inflateInternal(inflater, R.layout.act_pingroup_good_detail, null, false, bindingComponent);
  }

  /**
   * Wraps a tree already inflated from act_pingroup_good_detail; the lookup is keyed on this
   * layout's resource id, so the view should be the root of that layout.
   */
  @NonNull
  public static ActPingroupGoodDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPingroupGoodDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding.
    return (ActPingroupGoodDetailBinding)bind(bindingComponent, view, R.layout.act_pingroup_good_detail);
  }
}
