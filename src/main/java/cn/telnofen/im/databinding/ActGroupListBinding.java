/*
 * Gives typed access to the views of the act_group_list layout: a title bar, a SmartRefreshLayout
 * holding a RecyclerView, and an empty-state view. It declares no binding variables, so it only
 * offers the views. Instances come from the static inflate and bind methods, which pass this
 * layout's resource id to ViewDataBinding.
 */
package cn.telnofen.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnofen.im.R;

import com.velvevia.common.view.EmptyView;
import com.velvevia.common.view.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActGroupListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * Receives views already resolved by a subclass. Each final field keeps its reference for the
   * binding's lifetime.
   */
  protected ActGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleView = titleView;
  }

  /**
   * Uses the default component. attachToRoot chooses between adding the tree to root and using
   * root only for layout parameters.
   */
  @NonNull
  public static ActGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActGroupListBinding>inflateInternal(inflater, R.layout.act_group_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent; the caller must add the returned root itself.
   */
  @NonNull
  public static ActGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActGroupListBinding>inflateInternal(inflater, R.layout.act_group_list, null, false, component);
  }

  public static ActGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated bind overloads take a component explicitly. The cast assumes the view came from
   * act_group_list.
   */
  @Deprecated
  public static ActGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActGroupListBinding)bind(component, view, R.layout.act_group_list);
  }
}
