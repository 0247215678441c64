/*
 * Holds final, typed references to the views of the act_clock_in_record layout and gives static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.act_clock_in_record, and
 * each bind overload ends in ViewDataBinding.bind with the same id. Any overload without a
 * component uses DataBindingUtil.getDefaultComponent(). A subclass fills the fields once, through
 * the protected constructor.
 */
package com.quavetro.clockin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.quavetro.clockin.R;
import com.velvevia.common.view.EmptyView;
import com.velvevia.common.view.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActClockInRecordBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundLinearLayout rllRyTop;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvJoinTime;

  @NonNull
  public final TextView tvReach;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Only a subclass can call this. It passes each view already cast to its field's type, in the
   * same alphabetical order as the fields. _localFieldCount goes to the base class untouched, and
   * the fields are never reassigned.
   */
  protected ActClockInRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, LinearLayout llTop, RecyclerView recyclerView,
      RoundLinearLayout rllRyTop, SmartRefreshLayout smartRefreshLayout, TitleView titleView,
      TextView tvFinishTime, TextView tvJoinTime, TextView tvReach, TextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.rllRyTop = rllRyTop;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleView = titleView;
    this.tvFinishTime = tvFinishTime;
    this.tvJoinTime = tvJoinTime;
    this.tvReach = tvReach;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. When it is false, root only
   * supplies layout parameters to the inflated root view.
   */
  @NonNull
  public static ActClockInRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActClockInRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActClockInRecordBinding>inflateInternal(inflater, R.layout.act_clock_in_record, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned root view is detached and takes no layout parameters from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static ActClockInRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActClockInRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActClockInRecordBinding>inflateInternal(inflater, R.layout.act_clock_in_record, null, false, component);
  }

  public static ActClockInRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActClockInRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding the base class returns for this view and layout id is
    // an ActClockInRecordBinding.
    return (ActClockInRecordBinding)bind(component, view, R.layout.act_clock_in_record);
  }
}
