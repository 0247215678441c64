/*
 * Binds the activity_body_exam_report layout and holds four of its views as final references: a
 * BannerViewPager, an EmptyView, a RecyclerView and a SmartRefreshLayout. The constructor sets
 * each reference once. inflate builds the tree fresh from the layout, and bind wraps a tree that
 * already exists. The component-less overloads supply DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass this layout id to ViewDataBinding.
 */
package com.quavetro.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quavetro.health.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvevia.common.view.EmptyView;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityBodyExamReportBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The view parameters arrive in the same order as the Impl's slots 1 to 4. _localFieldCount
   * sizes the base class's observed-field table.
   */
  protected ActivityBodyExamReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, EmptyView emptyView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityBodyExamReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBodyExamReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only contributes layout parameters; when it is true, the
    // inflated tree is added to root as a child.
    return ViewDataBinding.<ActivityBodyExamReportBinding>inflateInternal(inflater, R.layout.activity_body_exam_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBodyExamReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBodyExamReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root carries no layout parameters from a container.
    return ViewDataBinding.<ActivityBodyExamReportBinding>inflateInternal(inflater, R.layout.activity_body_exam_report, null, false, component);
  }

  public static ActivityBodyExamReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBodyExamReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_body_exam_report tree, since the returned binding
    // is cast to this type.
    return (ActivityBodyExamReportBinding)bind(component, view, R.layout.activity_body_exam_report);
  }
}
