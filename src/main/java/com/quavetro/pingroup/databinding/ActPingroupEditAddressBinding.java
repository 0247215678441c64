/*
 * Declares typed handles for the views of act_pingroup_edit_address and a click-listener variable,
 * plus static factories that inflate or bind that layout. A concrete class fills the final view
 * fields through the protected constructor and implements setClickListener. This class only keeps
 * the listener in mClickListener for getClickListener to return. Every factory ends in either
 * inflateInternal or bind with R.layout.act_pingroup_edit_address, so callers only receive
 * bindings for that layout.
 */
package com.quavetro.pingroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavetro.pingroup.R;
import com.velvevia.common.view.TitleView;

/**
 * Typed holder for the act_pingroup_edit_address layout: its views with ids as final fields, and its variables.
 */
public abstract class ActPingroupEditAddressBinding extends ViewDataBinding {

  @NonNull
  public final EditText edtDetailAddress;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final Switch switchSelect;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvaddress;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable fields the binding watches. Each view argument is
   * stored as given, so callers must pass the instances from the inflated tree in exactly this
   * parameter order.
   */
  protected ActPingroupEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtDetailAddress, EditText edtName, EditText edtPhone, LinearLayout llAddress, Switch switchSelect, TitleView titleView, TextView tvSubmit, TextView tvaddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtDetailAddress = edtDetailAddress;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.llAddress = llAddress;
    this.switchSelect = switchSelect;
    this.titleView = titleView;
    this.tvSubmit = tvSubmit;
    this.tvaddress = tvaddress;
  }

  /**
   * The implementation stores the listener, marks it dirty and schedules a rebind. Views see the
   * new listener only once bindings execute.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActPingroupEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPingroupEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater's rules: with a non-null root and attachToRoot true the new view is
    // added to root; with attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActPingroupEditAddressBinding>inflateInternal(inflater, R.layout.act_pingroup_edit_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActPingroupEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPingroupEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ActPingroupEditAddressBinding>inflateInternal(inflater, R.layout.act_pingroup_edit_address, null, false, component);
  }

  public static ActPingroupEditAddressBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPingroupEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the layout id tells the base class which binding
    // to build for it.
    return (ActPingroupEditAddressBinding)bind(component, view, R.layout.act_pingroup_edit_address);
  }
}
