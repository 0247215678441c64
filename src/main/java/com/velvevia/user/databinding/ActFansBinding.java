/*
 * Exposes the seven views of R.layout.act_fans as public final fields and offers static ways to
 * inflate that layout or wrap an inflated view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the act_fans layout id, and every bind overload ends in the
 * framework's bind with the same id, casting the result to this type. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), and a subclass supplies the views through
 * the protected constructor.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvevia.common.view.ClearEditText;
import com.velvevia.common.view.EmptyView;
import com.velvevia.common.view.TextView1;
import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;

/**
 * View handles for R.layout.act_fans.
 */
public abstract class ActFansBinding extends ViewDataBinding {
  /**
   * Never null once built: the subclass casts one slot of its mapped view array into each of these
   * fields.
   */
  @NonNull
  public final ClearEditText edtSearch;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView1 tv1InviteNum;

  @NonNull
  public final TextView1 tv1ValidNum;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * arrive in field-name order.
   */
  protected ActFansBinding(Object _bindingComponent, View _root, int _localFieldCount, ClearEditText edtSearch, EmptyView emptyView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TitleView titleView, TextView1 tv1InviteNum, TextView1 tv1ValidNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleView = titleView;
    this.tv1InviteNum = tv1InviteNum;
    this.tv1ValidNum = tv1ValidNum;
  }

  @NonNull
  public static ActFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActFansBinding>inflateInternal(inflater, R.layout.act_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ActFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActFansBinding>inflateInternal(inflater, R.layout.act_fans, null, false, component);
  }

  public static ActFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFansBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an act_fans layout.
    return (ActFansBinding)bind(component, view, R.layout.act_fans);
  }
}
