/*
 * Abstract typed handle for the activity_detect_result_list layout. It keeps final references to
 * the six id-bearing views (refresh layout, back icon, menu text, two recycler views and a status
 * bar view) and offers static inflate and bind factories. Every factory goes through
 * ViewDataBinding with this layout id. The concrete object that comes back is the
 * ActivityDetectResultListBindingImpl that DataBinderMapperImpl builds after checking the root
 * tag. Subclasses only have to supply the view references in the constructor order.
 */
package com.quavetro.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.device.R;
import com.velvevia.common.view.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDetectResultListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout layoutSrl;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final TextView viewActionBarMenuTv;

  @NonNull
  public final EmptyRecyclerView viewErv;

  @NonNull
  public final RecyclerView viewRv;

  @NonNull
  public final View viewSb;

  /**
   * _localFieldCount is the number of observed fields; the Impl passes 0 because the layout
   * observes none.
   */
  protected ActivityDetectResultListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout layoutSrl, ImageView viewActionBarBackIv, TextView viewActionBarMenuTv,
      EmptyRecyclerView viewErv, RecyclerView viewRv, View viewSb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSrl = layoutSrl;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewActionBarMenuTv = viewActionBarMenuTv;
    this.viewErv = viewErv;
    this.viewRv = viewRv;
    this.viewSb = viewSb;
  }

  @NonNull
  public static ActivityDetectResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component; the deprecated ones
    // take it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetectResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityDetectResultListBinding>inflateInternal(inflater, R.layout.activity_detect_result_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetectResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetectResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityDetectResultListBinding>inflateInternal(inflater, R.layout.activity_detect_result_list, null, false, component);
  }

  public static ActivityDetectResultListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetectResultListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout with tag "layout/activity_detect_result_list_0", or
    // DataBinderMapperImpl throws before the cast.
    return (ActivityDetectResultListBinding)bind(component, view, R.layout.activity_detect_result_list);
  }
}
