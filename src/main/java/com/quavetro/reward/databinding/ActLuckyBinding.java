/*
 * Holds typed references to the five views of the act_lucky layout and offers static ways to
 * obtain them, either by inflating the layout or by binding a view already inflated from it. The
 * three-argument and one-argument inflate overloads pass the library's default binding component
 * to their deprecated counterparts. Those inflate R.layout.act_lucky through
 * ViewDataBinding.inflateInternal, and bind does the same lookup for an existing view.
 */
package com.quavetro.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetro.reward.R;
import com.quavetro.reward.view.luckymonkeypanel.LuckyMonkeyPanelView;

/**
 * Binding of the act_lucky layout: the draw button, the refresh button, the 8-cell panel, the remaining count and the health value.
 */
public abstract class ActLuckyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final View btnRefresh;

  @NonNull
  public final LuckyMonkeyPanelView luckyPanel;

  @NonNull
  public final TextView remainCount;

  @NonNull
  public final TextView tvValue;

  /**
   * Called by the concrete binding after it has located the views; each reference is final, so it
   * is stored once and never reassigned.
   */
  protected ActLuckyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAction, View btnRefresh, LuckyMonkeyPanelView luckyPanel, TextView remainCount, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnRefresh = btnRefresh;
    this.luckyPanel = luckyPanel;
    this.remainCount = remainCount;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ActLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActLuckyBinding>inflateInternal(inflater, R.layout.act_lucky, root, attachToRoot, component);
  }

  @NonNull
  public static ActLuckyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached to any container
    // and gets no parent layout parameters.
    return ViewDataBinding.<ActLuckyBinding>inflateInternal(inflater, R.layout.act_lucky, null, false, component);
  }

  public static ActLuckyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLuckyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.act_lucky on the given view and narrows it to this type.
    return (ActLuckyBinding)bind(component, view, R.layout.act_lucky);
  }
}
