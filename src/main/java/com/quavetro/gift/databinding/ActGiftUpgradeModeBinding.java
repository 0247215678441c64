/*
 * Typed handle on the gift upgrade page's three views, with no bindable variables, so a caller
 * inflates or binds and then drives the progress bar, title and web view directly. The web view
 * field is the WebView class from com.tencent.smtt.sdk, so its API is that SDK's, not
 * android.webkit's.
 */
package com.quavetro.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetro.gift.R;
import com.tencent.smtt.sdk.WebView;
import com.velvevia.common.view.NumberProgressBar;
import com.velvevia.common.view.TitleView;

/**
 * Binding of the act_gift_upgrade_mode layout: the title, the page's load progress and the X5 web view.
 */
public abstract class ActGiftUpgradeModeBinding extends ViewDataBinding {
  @NonNull
  public final NumberProgressBar progressBar;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final WebView webView;

  /**
   * Each view arrives already cast from the binding array; there are no observed objects to count.
   */
  protected ActGiftUpgradeModeBinding(Object _bindingComponent, View _root, int _localFieldCount, NumberProgressBar progressBar, TitleView titleView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.webView = webView;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActGiftUpgradeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActGiftUpgradeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActGiftUpgradeModeBinding>inflateInternal(inflater, R.layout.act_gift_upgrade_mode, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActGiftUpgradeModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActGiftUpgradeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActGiftUpgradeModeBinding>inflateInternal(inflater, R.layout.act_gift_upgrade_mode, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActGiftUpgradeModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActGiftUpgradeModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActGiftUpgradeModeBinding)bind(component, view, R.layout.act_gift_upgrade_mode);
  }
}
