/*
 * Gives typed access to the views of the fr_team_friend layout: an empty-state view, a
 * RecyclerView, and the SmartRefreshLayout. It declares no binding variables. Every inflate and
 * bind overload resolves through ViewDataBinding.inflateInternal or bind with the fr_team_friend
 * layout id, yielding the subclass the runtime registers for it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.velvevia.common.view.EmptyView;
import com.velvevia.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FrTeamFriendBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The subclass supplies views found by mapBindings. _localFieldCount is 0, as nothing observable
   * is bound.
   */
  protected FrTeamFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FrTeamFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrTeamFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root also receives the inflated view as a child.
    return ViewDataBinding.<FrTeamFriendBinding>inflateInternal(inflater, R.layout.fr_team_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FrTeamFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrTeamFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root element's layout_ attributes have no parent to resolve against when parent is null.
    return ViewDataBinding.<FrTeamFriendBinding>inflateInternal(inflater, R.layout.fr_team_friend, null, false, component);
  }

  public static FrTeamFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrTeamFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fr_team_friend.
    return (FrTeamFriendBinding)bind(component, view, R.layout.fr_team_friend);
  }
}
