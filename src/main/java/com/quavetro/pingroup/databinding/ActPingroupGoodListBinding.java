/*
 * Exposes typed references to the four views of the act_pingroup_good_list layout, along with
 * static methods that inflate that layout or bind to a tree that is already inflated. The
 * overloads without a component fill in DataBindingUtil's default and forward to the overloads
 * that pass this layout's resource id to ViewDataBinding, which returns the concrete subclass. No
 * bindable variable is declared, so callers configure these views directly through the public
 * final fields.
 */
package com.quavetro.pingroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.pingroup.R;
import com.velvevia.common.view.EmptyView;
import com.velvevia.common.view.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActPingroupGoodListBinding extends ViewDataBinding {

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * Stores the views the subclass located in the inflated tree; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ActPingroupGoodListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleView = titleView;
  }

  /**
   * Inflates without a parent view, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActPingroupGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent, layout params are resolved against root; attachToRoot true also adds the tree
   * to it.
   */
  @NonNull
  public static ActPingroupGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPingroupGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both component-taking inflate overloads end in inflateInternal with this layout's resource
    // id.
    return ViewDataBinding.<ActPingroupGoodListBinding>inflateInternal(inflater, R.layout.act_pingroup_good_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActPingroupGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActPingroupGoodListBinding>inflateInternal(inflater, R.layout.act_pingroup_good_list, null, false, bindingComponent);
  }

  /**
   * Wraps a tree already inflated from act_pingroup_good_list; the returned fields point at views
   * inside that tree.
   */
  @NonNull
  public static ActPingroupGoodListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPingroupGoodListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast narrows the general ViewDataBinding returned by the inherited bind.
    return (ActPingroupGoodListBinding)bind(bindingComponent, view, R.layout.act_pingroup_good_list);
  }
}
