/*
 * Binds the fr_send_reward_task layout, exposing an EmptyView, a RecyclerView and a
 * SmartRefreshLayout as final fields. Static factories inflate the layout or bind an existing
 * root. The overloads without a component hand DataBindingUtil.getDefaultComponent() to their
 * deprecated twins, which call inflateInternal or bind with R.layout.fr_send_reward_task.
 */
package com.quavetro.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.redpacket.R;
import com.velvevia.common.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Declares no bindable variables, so instances serve only as view holders.
 */
public abstract class FrSendRewardTaskBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Receives views that the subclass has resolved and keeps them in the final fields below.
   */
  protected FrSendRewardTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FrSendRewardTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrSendRewardTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the new tree.
    return ViewDataBinding.<FrSendRewardTaskBinding>inflateInternal(inflater, R.layout.fr_send_reward_task, root, attachToRoot, component);
  }

  @NonNull
  public static FrSendRewardTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrSendRewardTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, returning a detached tree.
    return ViewDataBinding.<FrSendRewardTaskBinding>inflateInternal(inflater, R.layout.fr_send_reward_task, null, false, component);
  }

  public static FrSendRewardTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrSendRewardTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for the view; the view must be the root of
    // fr_send_reward_task.
    return (FrSendRewardTaskBinding)bind(component, view, R.layout.fr_send_reward_task);
  }
}
