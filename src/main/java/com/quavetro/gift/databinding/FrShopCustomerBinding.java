/*
 * Gives typed access to the empty view, progress bar and web view of the fr_shop_customer layout.
 * A generated subclass passes the three views to the protected constructor, which keeps them in
 * final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fr_shop_customer, and bind builds a binding for a view that is already inflated.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.quavetro.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetro.gift.R;
import com.velvevia.common.view.EmptyView;
import com.velvevia.common.view.NumberProgressBar;

/**
 * Binding of the fr_shop_customer layout: the empty view, the page's load progress and the web view.
 */
public abstract class FrShopCustomerBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final NumberProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Views arrive in field order: emptyView, progressBar, webView.
   */
  protected FrShopCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView, NumberProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  /**
   * Attaches to root only when attachToRoot is true, using the default binding component.
   */
  @NonNull
  public static FrShopCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrShopCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrShopCustomerBinding>inflateInternal(inflater, R.layout.fr_shop_customer, root, attachToRoot, component);
  }

  @NonNull
  public static FrShopCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and does not attach, so the caller adds the returned root view itself.
   */
  @Deprecated
  @NonNull
  public static FrShopCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrShopCustomerBinding>inflateInternal(inflater, R.layout.fr_shop_customer, null, false, component);
  }

  /**
   * For a view inflated from fr_shop_customer; binds with the default component.
   */
  public static FrShopCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrShopCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrShopCustomerBinding)bind(component, view, R.layout.fr_shop_customer);
  }
}
