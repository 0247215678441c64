/*
 * Holds typed references to nine views of the act_user_self_share layout: a QR image, the share
 * area, the title, name and phone texts, three action texts and an avatar. Static factories
 * inflate R.layout.act_user_self_share through inflateInternal, either under a given parent or
 * detached, while bind attaches to a tree that already exists. Each overload without a component
 * uses DataBindingUtil's default one and forwards to the deprecated overload that takes one. The
 * constructor only stores views that a subclass has already found.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;

/**
 * View handles for R.layout.act_user_self_share.
 */
public abstract class ActUserSelfShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserQrCode;

  @NonNull
  public final LinearLayout llShareQrCode;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSaveFile;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatMoment;

  @NonNull
  public final ImageView userAvatar;

  /**
   * The nine views must arrive in exactly this order, because each parameter is stored into the
   * field of the same position.
   */
  protected ActUserSelfShareBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivUserQrCode, LinearLayout llShareQrCode, TitleView titleView, TextView tvPhone, TextView tvSaveFile, TextView tvUserName, TextView tvWechat, TextView tvWechatMoment, ImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserQrCode = ivUserQrCode;
    this.llShareQrCode = llShareQrCode;
    this.titleView = titleView;
    this.tvPhone = tvPhone;
    this.tvSaveFile = tvSaveFile;
    this.tvUserName = tvUserName;
    this.tvWechat = tvWechat;
    this.tvWechatMoment = tvWechatMoment;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static ActUserSelfShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched per call and passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActUserSelfShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and creates its binding. The explicit type argument
    // gives the result this class's type.
    return ViewDataBinding.<ActUserSelfShareBinding>inflateInternal(inflater, R.layout.act_user_self_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActUserSelfShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActUserSelfShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not attached to any parent.
    return ViewDataBinding.<ActUserSelfShareBinding>inflateInternal(inflater, R.layout.act_user_self_share, null, false, component);
  }

  public static ActUserSelfShareBinding bind(@NonNull View view) {
    // This form gives a binding for a view tree that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActUserSelfShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding that bind creates, and the cast narrows it to this type.
    return (ActUserSelfShareBinding)bind(component, view, R.layout.act_user_self_share);
  }
}
