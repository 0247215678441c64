/*
 * Gives typed access to the views of the fr_team_company layout: an empty-state view, a
 * RecyclerView, and the SmartRefreshLayout. The layout declares no binding variables, so there is
 * no setter or getter. The static inflate and bind overloads all route to
 * ViewDataBinding.inflateInternal or bind with this layout id, and callers receive the subclass
 * the runtime maps to it. Overloads that take no component fill in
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

public abstract class FrTeamCompanyBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The concrete class passes 0 for _localFieldCount, as there is nothing observable to watch.
   */
  protected FrTeamCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FrTeamCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrTeamCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. Either way, the binding for it
    // is returned.
    return ViewDataBinding.<FrTeamCompanyBinding>inflateInternal(inflater, R.layout.fr_team_company, root, attachToRoot, component);
  }

  @NonNull
  public static FrTeamCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrTeamCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes have nothing to resolve against.
    return ViewDataBinding.<FrTeamCompanyBinding>inflateInternal(inflater, R.layout.fr_team_company, null, false, component);
  }

  public static FrTeamCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrTeamCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fr_team_company. Otherwise the cast to this type cannot
    // succeed.
    return (FrTeamCompanyBinding)bind(component, view, R.layout.fr_team_company);
  }
}
