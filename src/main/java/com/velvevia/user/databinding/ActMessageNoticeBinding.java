/*
 * Abstract binding for the message notice layout. It exposes an empty-state view, a RecyclerView,
 * a SmartRefreshLayout and a title bar, and has no bindable variables. A subclass constructor
 * supplies the views. The inflate and bind overloads route to ViewDataBinding with
 * R.layout.act_message_notice, and the non-deprecated overloads pass DataBindingUtil's default
 * component.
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
import com.velvevia.common.view.EmptyView;
import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;

/**
 * View handles for R.layout.act_message_notice.
 */
public abstract class ActMessageNoticeBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * The four views arrive already cast and are stored in the same order as the parameters. Since
   * no variables exist, the caller configures the list, the refresh layout and the empty view
   * directly.
   */
  protected ActMessageNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static ActMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies LayoutParams, and attachToRoot controls whether the inflated tree is also
    // added to root.
    return ViewDataBinding.<ActMessageNoticeBinding>inflateInternal(inflater, R.layout.act_message_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller adds getRoot() to a parent before the binding's views are
    // displayed.
    return ViewDataBinding.<ActMessageNoticeBinding>inflateInternal(inflater, R.layout.act_message_notice, null, false, component);
  }

  public static ActMessageNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMessageNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from act_message_notice, because the cast depends on the
    // binder for that layout.
    return (ActMessageNoticeBinding)bind(component, view, R.layout.act_message_notice);
  }
}
