/*
 * Abstract binding for the message detail layout. It exposes a title bar and three text views and
 * has no bindable variables. A subclass constructor supplies the views. The static inflate and
 * bind overloads delegate to ViewDataBinding with R.layout.act_message_detail, and the
 * non-deprecated overloads fill in DataBindingUtil's default component.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;

/**
 * View handles for R.layout.act_message_detail.
 */
public abstract class ActMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * The four views arrive already cast and are kept as public finals. Because no variable drives
   * their content, callers set text on them directly.
   */
  protected ActMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleView titleView, TextView tvContent, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated layout its LayoutParams, and attachToRoot decides whether
    // the result is also added as a child of root.
    return ViewDataBinding.<ActMessageDetailBinding>inflateInternal(inflater, R.layout.act_message_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until the
    // caller attaches the view.
    return ViewDataBinding.<ActMessageDetailBinding>inflateInternal(inflater, R.layout.act_message_detail, null, false, component);
  }

  public static ActMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from act_message_detail, and the cast relies on that
    // layout.
    return (ActMessageDetailBinding)bind(component, view, R.layout.act_message_detail);
  }
}
