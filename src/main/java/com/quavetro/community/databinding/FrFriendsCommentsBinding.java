/*
 * Holds typed references to the empty view, the list and the pull-to-refresh container of the
 * fr_friends_comments layout. It also offers static factories that create the binding, either by
 * inflating that layout or by attaching to a view that is already inflated. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fr_friends_comments, and both bind
 * overloads end in ViewDataBinding.bind. The concrete subclass for the layout then supplies the
 * three views to the protected constructor.
 */
package com.quavetro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.community.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvevia.common.view.EmptyView;

/**
 * Binding of the fr_friends_comments layout: a friend's posts in a refreshable list with its empty view.
 */
public abstract class FrFriendsCommentsBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Subclasses pass in the three views they have already found in the layout, in this parameter
   * order; the first three arguments go to ViewDataBinding unchanged.
   */
  protected FrFriendsCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FrFriendsCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default binding component, which stays null unless one has been set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrFriendsCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrFriendsCommentsBinding>inflateInternal(inflater, R.layout.fr_friends_comments, root, attachToRoot, component);
  }

  @NonNull
  public static FrFriendsCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrFriendsCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is detached and the
    // caller has to add it to a container.
    return ViewDataBinding.<FrFriendsCommentsBinding>inflateInternal(inflater, R.layout.fr_friends_comments, null, false, component);
  }

  public static FrFriendsCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrFriendsCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library creating the binding class registered for
    // R.layout.fr_friends_comments.
    return (FrFriendsCommentsBinding)bind(component, view, R.layout.fr_friends_comments);
  }
}
