/*
 * Holds the include_refresh_more layout in a typed form: an EmptyView, a RecyclerView and the
 * SmartRefreshLayout, set once by the constructor and final from then on. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id. Both bind overloads go through
 * ViewDataBinding.bind. So the data binding library, not this class, supplies the concrete
 * instance whose constructor fills the fields.
 */
package com.velvevia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvevia.common.R;
import com.velvevia.common.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class IncludeRefreshMoreBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Subclasses pass in views they have already found in the inflated tree. Because the fields are
   * final, a binding stays tied to that one hierarchy for as long as it lives.
   */
  protected IncludeRefreshMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static IncludeRefreshMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default binding component has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static IncludeRefreshMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeRefreshMoreBinding>inflateInternal(inflater, R.layout.include_refresh_more, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRefreshMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static IncludeRefreshMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root stays detached and gets no layout params
    // from a container. The caller must add it to a hierarchy.
    return ViewDataBinding.<IncludeRefreshMoreBinding>inflateInternal(inflater, R.layout.include_refresh_more, null, false, component);
  }

  public static IncludeRefreshMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRefreshMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an include_refresh_more inflation. The layout id tells
    // the library which binding type to create.
    return (IncludeRefreshMoreBinding)bind(component, view, R.layout.include_refresh_more);
  }
}
