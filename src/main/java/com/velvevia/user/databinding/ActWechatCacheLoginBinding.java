/*
 * Holds the avatar image and user-name text of the act_wechat_cache_login layout, with static
 * factories that inflate or attach the layout. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * inflateInternal or bind with R.layout.act_wechat_cache_login. A subclass must find the two views
 * and pass them to the constructor.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvevia.user.R;

/**
 * Binding for R.layout.act_wechat_cache_login: the cached WeChat avatar and name.
 */
public abstract class ActWechatCacheLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvUserName;

  /**
   * The views are stored in the order given, so a subclass must pass the image first and the text
   * second.
   */
  protected ActWechatCacheLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActWechatCacheLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWechatCacheLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<ActWechatCacheLoginBinding>inflateInternal(inflater, R.layout.act_wechat_cache_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActWechatCacheLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWechatCacheLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached.
    return ViewDataBinding.<ActWechatCacheLoginBinding>inflateInternal(inflater, R.layout.act_wechat_cache_login, null, false, component);
  }

  public static ActWechatCacheLoginBinding bind(@NonNull View view) {
    // This form binds a tree that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActWechatCacheLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to create, and the cast narrows it to this type.
    return (ActWechatCacheLoginBinding)bind(component, view, R.layout.act_wechat_cache_login);
  }
}
