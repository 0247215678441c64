/*
 * Declares the typed view holder for the act_pingroup_address_list layout: four final view
 * references, a bindable click listener and static factories. The inflate overloads all end in
 * inflateInternal with that layout id, and the bind overloads adopt a view already inflated from
 * it. The concrete subclass implements setClickListener and decides which views receive the
 * listener.
 */
package com.quavetro.pingroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.pingroup.R;
import com.velvevia.common.view.EmptyView;
import com.velvevia.common.view.TitleView;

public abstract class ActPingroupAddressListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final LinearLayout tvSubmit;

  /**
   * Written only through the subclass's setClickListener, returned by getClickListener, and
   * applied to views on the next binding pass.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The subclass passes in views it has already located; the fields are final, so these references
   * never change for the life of the binding.
   */
  protected ActPingroupAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, RecyclerView recyclerView, TitleView titleView, LinearLayout tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActPingroupAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered; with attachToRoot
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPingroupAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPingroupAddressListBinding>inflateInternal(inflater, R.layout.act_pingroup_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActPingroupAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPingroupAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActPingroupAddressListBinding>inflateInternal(inflater, R.layout.act_pingroup_address_list, null, false, component);
  }

  public static ActPingroupAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPingroupAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an act_pingroup_address_list inflation.
    return (ActPingroupAddressListBinding)bind(component, view, R.layout.act_pingroup_address_list);
  }
}
