/*
 * Declares the abstract binding for the sex-selection layout: a submit button, a title view, two
 * text choices, and a bindable click listener. A subclass supplies the views through the protected
 * constructor and implements setClickListener. getClickListener returns the last value stored in
 * mClickListener. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated forms. Those forms call
 * inflateInternal or bind with R.layout.act_sex.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;

/**
 * Binding for R.layout.act_sex: choose the sex.
 */
public abstract class ActSexBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvWomen;

  /**
   * Holds the listener the subclass attaches to the views. It is null until setClickListener runs.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected ActSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit,
      TitleView titleView,
      TextView tvMan,
      TextView tvWomen) {
    // Passes the field count to ViewDataBinding, then keeps the four views in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.titleView = titleView;
    this.tvMan = tvMan;
    this.tvWomen = tvWomen;
  }

  /**
   * The subclass stores the listener and schedules a rebind that applies it.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActSexBinding>inflateInternal(inflater, R.layout.act_sex, root, attachToRoot, component);
  }

  @NonNull
  public static ActSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller gets a detached root.
    return ViewDataBinding.<ActSexBinding>inflateInternal(inflater, R.layout.act_sex, null, false, component);
  }

  public static ActSexBinding bind(@NonNull View view) {
    // Binds views that are already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view is of this type.
    return (ActSexBinding)bind(component, view, R.layout.act_sex);
  }
}
