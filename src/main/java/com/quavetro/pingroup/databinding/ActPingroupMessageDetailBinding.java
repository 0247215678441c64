/*
 * Provides typed references to the views of the act_pingroup_message_detail layout, among them
 * three ItemView fields, a TitleView and several TextViews, together with static methods to
 * inflate that layout or bind to an existing tree. The inflate and bind overloads without a
 * binding component supply DataBindingUtil's default. They forward to overloads that hand this
 * layout's resource id to ViewDataBinding, which returns the concrete subclass. No bindable
 * variables are declared, so callers set all content directly through the final view fields.
 */
package com.quavetro.pingroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetro.pingroup.R;
import com.velvevia.common.view.ItemView;
import com.velvevia.common.view.TitleView;

public abstract class ActPingroupMessageDetailBinding extends ViewDataBinding {

  @NonNull
  public final ItemView IVGoodName;

  @NonNull
  public final ItemView IVPrizeStatus;

  @NonNull
  public final ItemView IvCount;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvStr;

  @NonNull
  public final TextView tvStr2;

  @NonNull
  public final TextView tvTime;

  /**
   * Each view argument is stored in the final field of the same name, and the field names differ
   * only by case in places, as with IVGoodName and IvCount; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected ActPingroupMessageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemView IVGoodName, ItemView IVPrizeStatus, ItemView IvCount,
      TitleView titleView, TextView tvIdNumber, TextView tvStr, TextView tvStr2, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IVGoodName = IVGoodName;
    this.IVPrizeStatus = IVPrizeStatus;
    this.IvCount = IvCount;
    this.titleView = titleView;
    this.tvIdNumber = tvIdNumber;
    this.tvStr = tvStr;
    this.tvStr2 = tvStr2;
    this.tvTime = tvTime;
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot().
   */
  @NonNull
  public static ActPingroupMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root provides layout params; attachToRoot true also adds the inflated tree to root.
   */
  @NonNull
  public static ActPingroupMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPingroupMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both component-taking inflate overloads call inflateInternal with this layout's resource id.
    return ViewDataBinding.<ActPingroupMessageDetailBinding>inflateInternal(inflater, R.layout.act_pingroup_message_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActPingroupMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActPingroupMessageDetailBinding>inflateInternal(inflater, R.layout.act_pingroup_message_detail, null, false, bindingComponent);
  }

  /**
   * Wraps a tree already inflated from act_pingroup_message_detail.
   */
  @NonNull
  public static ActPingroupMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPingroupMessageDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast narrows the general ViewDataBinding returned by the inherited bind.
    return (ActPingroupMessageDetailBinding)bind(bindingComponent, view, R.layout.act_pingroup_message_detail);
  }
}
