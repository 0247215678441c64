/*
 * Exposes ten views of act_redpacket_wallet through final fields: a SmartRefreshLayout, a
 * RecyclerView, an EmptyView, a MagicIndicator, a RoundTextView, a TitleView, three TextView1
 * instances and a TextView. Each factory ends in inflateInternal or bind with
 * R.layout.act_redpacket_wallet. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, so both routes reach the
 * same layout id.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvevia.common.view.EmptyView;
import com.velvevia.common.view.TextView1;
import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * View handles for R.layout.act_redpacket_wallet.
 */
public abstract class ActRedpacketWalletBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView rtvToWithdraw;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView1 tv1AreaIncome;

  @NonNull
  public final TextView1 tv1RedIncome;

  @NonNull
  public final TextView1 tv1Withdraw;

  @NonNull
  public final TextView tvBalance;

  /**
   * The ten views arrive in alphabetical field order. Three share the type TextView1, so a caller
   * that swaps tv1AreaIncome, tv1RedIncome or tv1Withdraw would still compile and bind the wrong
   * view to each field.
   */
  protected ActRedpacketWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView, MagicIndicator magicIndicator, RecyclerView recyclerView, RoundTextView rtvToWithdraw, SmartRefreshLayout smartRefreshLayout, TitleView titleView, TextView1 tv1AreaIncome, TextView1 tv1RedIncome, TextView1 tv1Withdraw, TextView tvBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.rtvToWithdraw = rtvToWithdraw;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleView = titleView;
    this.tv1AreaIncome = tv1AreaIncome;
    this.tv1RedIncome = tv1RedIncome;
    this.tv1Withdraw = tv1Withdraw;
    this.tvBalance = tvBalance;
  }

  @NonNull
  public static ActRedpacketWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRedpacketWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActRedpacketWalletBinding>inflateInternal(inflater, R.layout.act_redpacket_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActRedpacketWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRedpacketWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot give a detached view.
    return ViewDataBinding.<ActRedpacketWalletBinding>inflateInternal(inflater, R.layout.act_redpacket_wallet, null, false, component);
  }

  public static ActRedpacketWalletBinding bind(@NonNull View view) {
    // Wraps an already inflated act_redpacket_wallet view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRedpacketWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActRedpacketWalletBinding)bind(component, view, R.layout.act_redpacket_wallet);
  }
}
