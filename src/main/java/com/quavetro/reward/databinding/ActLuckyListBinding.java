/*
 * Gives code typed access to the act_lucky_list layout's empty view, RecyclerView and
 * SmartRefreshLayout. It also offers static factories that either inflate that layout or attach to
 * a view inflated from it. Every non-deprecated factory fills in DataBindingUtil's default
 * component and delegates to a deprecated overload taking an explicit component. All inflation
 * goes through ViewDataBinding.inflateInternal with R.layout.act_lucky_list.
 */
package com.quavetro.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.reward.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvevia.common.view.EmptyView;

/**
 * Binding of the act_lucky_list layout: a refreshable list with its empty view.
 */
public abstract class ActLuckyListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Takes the views already found by the subclass; the fields are final, so they stay the same for
   * the binding's lifetime.
   */
  protected ActLuckyListBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActLuckyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLuckyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActLuckyListBinding>inflateInternal(inflater, R.layout.act_lucky_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActLuckyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLuckyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActLuckyListBinding>inflateInternal(inflater, R.layout.act_lucky_list, null, false, component);
  }

  public static ActLuckyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLuckyListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows whatever binding is found for R.layout.act_lucky_list on the view to this type.
    return (ActLuckyListBinding)bind(component, view, R.layout.act_lucky_list);
  }
}
