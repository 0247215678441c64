/*
 * Typed holder for the four views with ids in the act_h5_x5 layout, whose web view is the
 * com.tencent.smtt.sdk.WebView instead of the platform one. Static factories either inflate
 * act_h5_x5 or attach to a view already inflated from it. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one,
 * which hands R.layout.act_h5_x5 to ViewDataBinding. ActH5X5BindingImpl supplies the views to the
 * protected constructor.
 */
package com.velvevia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;
import com.velvevia.common.R;
import com.velvevia.common.view.EmptyView;
import com.velvevia.common.view.TitleView;

/**
 * Views of act_h5_x5: the TitleView, the page's ProgressBar, the com.tencent.smtt.sdk.WebView and the
 * EmptyView shown over it.
 */
public abstract class ActH5X5Binding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final WebView webView;

  /**
   * ActH5X5BindingImpl passes 0 for _localFieldCount because the layout has no variables to
   * observe.
   */
  protected ActH5X5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, ProgressBar progressBar, TitleView titleView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.webView = webView;
  }

  @NonNull
  public static ActH5X5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActH5X5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActH5X5Binding>inflateInternal(inflater, R.layout.act_h5_x5, root, attachToRoot, component);
  }

  @NonNull
  public static ActH5X5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActH5X5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must place the returned root in a view
    // hierarchy itself.
    return ViewDataBinding.<ActH5X5Binding>inflateInternal(inflater, R.layout.act_h5_x5, null, false, component);
  }

  public static ActH5X5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActH5X5Binding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view inflated from act_h5_x5, using the layout id to pick the
    // binding type.
    return (ActH5X5Binding)bind(component, view, R.layout.act_h5_x5);
  }
}
