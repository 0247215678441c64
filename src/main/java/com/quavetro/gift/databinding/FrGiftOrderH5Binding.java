/*
 * Gives typed access to the progress bar and web view of the fr_gift_order_h5 layout. A generated
 * subclass passes both views to the protected constructor. The static inflate and bind overloads
 * all end in the data binding library with R.layout.fr_gift_order_h5, and those without a
 * component use DataBindingUtil.getDefaultComponent().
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
import com.velvevia.common.view.NumberProgressBar;

/**
 * Binding of the fr_gift_order_h5 layout: the page's load progress and the web view.
 */
public abstract class FrGiftOrderH5Binding extends ViewDataBinding {
  @NonNull
  public final NumberProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Arguments follow field order: progressBar, then webView.
   */
  protected FrGiftOrderH5Binding(Object _bindingComponent, View _root, int _localFieldCount, NumberProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  /**
   * Attaches the inflated view to root only when attachToRoot is true.
   */
  @NonNull
  public static FrGiftOrderH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrGiftOrderH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrGiftOrderH5Binding>inflateInternal(inflater, R.layout.fr_gift_order_h5, root, attachToRoot, component);
  }

  @NonNull
  public static FrGiftOrderH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and never attaches, so the caller must add the returned root view.
   */
  @Deprecated
  @NonNull
  public static FrGiftOrderH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrGiftOrderH5Binding>inflateInternal(inflater, R.layout.fr_gift_order_h5, null, false, component);
  }

  public static FrGiftOrderH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrGiftOrderH5Binding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an inflated fr_gift_order_h5 view through the library's layout mapper
    // and casts it to this type.
    return (FrGiftOrderH5Binding)bind(component, view, R.layout.fr_gift_order_h5);
  }
}
