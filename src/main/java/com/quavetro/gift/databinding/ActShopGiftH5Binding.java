/*
 * Gives typed access to the four views of the act_shop_gift_h5 layout, with no bindable variables.
 * The web content view is a com.tencent.smtt.sdk WebView rather than the platform one. Callers get
 * an instance from the static inflate or bind factories, and each of them passes
 * R.layout.act_shop_gift_h5 to the data binding library. A concrete subclass supplies the found
 * views to the protected constructor.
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
import com.velvevia.common.view.EmptyView;
import com.velvevia.common.view.NumberProgressBar;
import com.velvevia.common.view.TitleView;
import com.tencent.smtt.sdk.WebView;

public abstract class ActShopGiftH5Binding extends ViewDataBinding {
  /**
   * The view fields are final and set once, so each reference stays fixed for the binding's
   * lifetime.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final NumberProgressBar progressBar;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final WebView webView;

  /**
   * Receives views already looked up by the subclass, in the order the parameters list them.
   */
  protected ActShopGiftH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, NumberProgressBar progressBar, TitleView titleView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.webView = webView;
  }

  @NonNull
  public static ActShopGiftH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActShopGiftH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_shop_gift_h5 using root for layout params; attachToRoot decides whether the
    // view is also added to root.
    return ViewDataBinding.<ActShopGiftH5Binding>inflateInternal(inflater, R.layout.act_shop_gift_h5, root, attachToRoot, component);
  }

  @NonNull
  public static ActShopGiftH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActShopGiftH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's XML layout params are dropped and nothing is
    // attached.
    return ViewDataBinding.<ActShopGiftH5Binding>inflateInternal(inflater, R.layout.act_shop_gift_h5, null, false, component);
  }

  public static ActShopGiftH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActShopGiftH5Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from act_shop_gift_h5 and casts the result to this type.
    return (ActShopGiftH5Binding)bind(component, view, R.layout.act_shop_gift_h5);
  }
}
