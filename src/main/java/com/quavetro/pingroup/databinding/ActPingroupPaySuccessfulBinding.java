/*
 * Holds typed references to the two clickable views of the act_pingroup_pay_successful layout,
 * plus one bindable click listener that both views share. The static inflate and bind methods
 * resolve the layout resource and return the concrete subclass that the data-binding library pairs
 * with it. That subclass puts the listener on both views when bindings execute. Callers obtain a
 * binding first, then hand it a listener through setClickListener.
 */
package com.quavetro.pingroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.flyco.roundview.RoundTextView;
import com.quavetro.pingroup.R;

/**
 * Typed holder for the act_pingroup_pay_successful layout: its views with ids as final fields, and its variables.
 */
public abstract class ActPingroupPaySuccessfulBinding extends ViewDataBinding {

  /**
   * Together with rtvReturn, receives the shared click listener on every binding pass that finds a
   * dirty flag.
   */
  @NonNull
  public final TextView btnOrderList;

  @NonNull
  public final RoundTextView rtvReturn;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * zero.
   */
  protected ActPingroupPaySuccessfulBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnOrderList, RoundTextView rtvReturn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrderList = btnOrderList;
    this.rtvReturn = rtvReturn;
  }

  /**
   * Implementations store the listener, mark it dirty and schedule a rebind, so the views change
   * on the next binding pass rather than at once.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default binding component. With attachToRoot false, LayoutInflater uses root only to
   * supply layout parameters.
   */
  @NonNull
  public static ActPingroupPaySuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPingroupPaySuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPingroupPaySuccessfulBinding>inflateInternal(inflater, R.layout.act_pingroup_pay_successful, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached until the caller adds it.
   */
  @NonNull
  public static ActPingroupPaySuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPingroupPaySuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActPingroupPaySuccessfulBinding>inflateInternal(inflater, R.layout.act_pingroup_pay_successful, null, false, component);
  }

  /**
   * Wraps a view already inflated from act_pingroup_pay_successful, using the default component.
   */
  public static ActPingroupPaySuccessfulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPingroupPaySuccessfulBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (ActPingroupPaySuccessfulBinding)bind(component, view, R.layout.act_pingroup_pay_successful);
  }
}
