/*
 * Holds typed references to the views of the act_redpacket_record layout, plus a slot for a click
 * listener, and offers static ways to get an instance. The inflate overloads build the layout
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already inflated
 * from that layout. The forms without a component pass DataBindingUtil's default component.
 * Because the class is abstract, a concrete subclass is always what comes back; it fills every
 * final view field through the protected constructor and decides what setClickListener does.
 */
package com.quavetro.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.quavetro.redpacket.R;
import com.velvevia.common.view.NoScrollViewPager;
import com.velvevia.common.view.PriceView;
import com.velvevia.common.view.TextView1;
import com.velvevia.common.view.TitleView;

/**
 * Abstract, so the concrete binding supplies the binding logic; callers obtain instances only
 * through inflate or bind.
 */
public abstract class ActRedpacketRecordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnToWithdraw;

  @NonNull
  public final ImageView ivHealthValue;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ConstraintLayout llHealthValue;

  @NonNull
  public final PriceView pvMoney;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView1 tv1GetAmount;

  @NonNull
  public final TextView1 tv1GetMoney;

  @NonNull
  public final NoScrollViewPager viewPager;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * Receives views already resolved from the layout and stores each once in a final field, so no
   * field changes after construction; _localFieldCount tells the superclass how many observable
   * fields it tracks.
   */
  protected ActRedpacketRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnToWithdraw, ImageView ivHealthValue, LinearLayout ll1,
      ConstraintLayout llHealthValue, PriceView pvMoney, TabLayout tabLayout, TitleView titleView,
      TextView1 tv1GetAmount, TextView1 tv1GetMoney, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToWithdraw = btnToWithdraw;
    this.ivHealthValue = ivHealthValue;
    this.ll1 = ll1;
    this.llHealthValue = llHealthValue;
    this.pvMoney = pvMoney;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.tv1GetAmount = tv1GetAmount;
    this.tv1GetMoney = tv1GetMoney;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the concrete binding; getClickListener returns whatever that implementation
   * stored in mClickListener, and null until then.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActRedpacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRedpacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; with root null, no layout
    // params come from a parent.
    return ViewDataBinding.<ActRedpacketRecordBinding>inflateInternal(inflater, R.layout.act_redpacket_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActRedpacketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRedpacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // place it.
    return ViewDataBinding.<ActRedpacketRecordBinding>inflateInternal(inflater, R.layout.act_redpacket_record, null, false, component);
  }

  public static ActRedpacketRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRedpacketRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding is built, so view is expected to be the root
    // of an act_redpacket_record inflation for the cast to hold.
    return (ActRedpacketRecordBinding)bind(component, view, R.layout.act_redpacket_record);
  }
}
