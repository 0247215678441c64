/*
 * Exposes five views of R.layout.act_level (a progress row, a list, a title, a web view and a
 * banner) as public final fields and provides static inflate and bind entry points for that
 * layout. Inflate overloads reach ViewDataBinding.inflateInternal and bind overloads reach the
 * framework's bind with the act_level id; forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stx.xhb.androidx.XBanner;
import com.velvevia.user.R;

/**
 * View handles for R.layout.act_level.
 */
public abstract class ActLevelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLevelProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  @NonNull
  public final XBanner xbanner;

  /**
   * The subclass supplies the views in this alphabetical parameter order; _localFieldCount is the
   * number of observable fields watched.
   */
  protected ActLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llLevelProgress, RecyclerView recyclerView, TextView tvTitle, WebView webView, XBanner xbanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLevelProgress = llLevelProgress;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.webView = webView;
    this.xbanner = xbanner;
  }

  @NonNull
  public static ActLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActLevelBinding>inflateInternal(inflater, R.layout.act_level, root, attachToRoot, component);
  }

  @NonNull
  public static ActLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root returns detached and must be attached by the caller.
    return ViewDataBinding.<ActLevelBinding>inflateInternal(inflater, R.layout.act_level, null, false, component);
  }

  public static ActLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an act_level layout.
    return (ActLevelBinding)bind(component, view, R.layout.act_level);
  }
}
