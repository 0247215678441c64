/*
 * Binds the act_add_branch_company_record layout to a typed object that exposes its EmptyView,
 * RecyclerView, SmartRefreshLayout and TitleView as public final fields. The inflate overloads
 * create the layout via ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * already inflated from it. Each overload lacking a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. A concrete subclass finds
 * the views and passes them to the protected constructor, which stores each one once.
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
import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActAddBranchCompanyRecordBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * Parameters follow the fields' alphabetical order, so the subclass casts emptyView from its
   * last slot into the first position.
   */
  protected ActAddBranchCompanyRecordBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, EmptyView emptyView,
                                             RecyclerView recyclerView,
                                             SmartRefreshLayout smartRefreshLayout,
                                             TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static ActAddBranchCompanyRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
    // Uses the default component; the deprecated overload below does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_add_branch_company_record, root, attachToRoot, component)
   *   instead.
   */
  @NonNull
  @Deprecated
  public static ActAddBranchCompanyRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot,
                                                         @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<ActAddBranchCompanyRecordBinding>inflateInternal(inflater, R.layout.act_add_branch_company_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActAddBranchCompanyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_add_branch_company_record, null, false, component)
   *   instead.
   */
  @NonNull
  @Deprecated
  public static ActAddBranchCompanyRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
    // There is no parent and no attach, so the returned root stays detached until the caller adds
    // it.
    return ViewDataBinding.<ActAddBranchCompanyRecordBinding>inflateInternal(inflater, R.layout.act_add_branch_company_record, null, false, component);
  }

  public static ActAddBranchCompanyRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *   instead.
   */
  @Deprecated
  public static ActAddBranchCompanyRecordBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
    // The cast holds only for views inflated from act_add_branch_company_record, whose binding the
    // inherited helper finds by layout id.
    return (ActAddBranchCompanyRecordBinding)bind(component, view, R.layout.act_add_branch_company_record);
  }
}
