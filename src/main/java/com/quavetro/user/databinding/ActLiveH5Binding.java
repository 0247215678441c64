/*
 * Holds six final, non-null views of act_live_h5: a ProgressBar, two ImageViews, a TextView, a
 * plain View and a WebView. Screen code drives the page and its progress through these fields
 * without lookups. Each static inflate or bind overload reaches ViewDataBinding with this single
 * layout id, and the subclass it creates fills the fields through the protected constructor. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.quavetro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetro.user.R;

/**
 * View handles for R.layout.act_live_h5: the status bar spacer, the action bar, the progress and the page.
 */
public abstract class ActLiveH5Binding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final ImageView viewActionBarRightIv;

  @NonNull
  public final TextView viewActionbarTitleTv;

  @NonNull
  public final View viewSb;

  @NonNull
  public final WebView webView;

  /**
   * The two ImageViews share a type, so the back and right views must arrive in this order.
   * Swapping them would compile and bind each field to the other view.
   */
  protected ActLiveH5Binding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, ImageView viewActionBarBackIv, ImageView viewActionBarRightIv, TextView viewActionbarTitleTv, View viewSb, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewActionBarRightIv = viewActionBarRightIv;
    this.viewActionbarTitleTv = viewActionbarTitleTv;
    this.viewSb = viewSb;
    this.webView = webView;
  }

  @NonNull
  public static ActLiveH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the tree becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLiveH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates act_live_h5 and returns its binding. A non-null root supplies
    // layout params even without attaching.
    return ViewDataBinding.<ActLiveH5Binding>inflateInternal(inflater, R.layout.act_live_h5, root, attachToRoot, component);
  }

  @NonNull
  public static ActLiveH5Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLiveH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root is detached and its params come only from the layout.
    return ViewDataBinding.<ActLiveH5Binding>inflateInternal(inflater, R.layout.act_live_h5, null, false, component);
  }

  public static ActLiveH5Binding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLiveH5Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an act_live_h5 tree, since this layout id chooses the binding
    // that is built.
    return (ActLiveH5Binding)bind(component, view, R.layout.act_live_h5);
  }
}
