/*
 * Holds typed references to the views of the act_select_pingroup_good layout: a submit button, an
 * empty-state view, a list inside a refresh layout, and a title bar. One bindable click listener
 * is stored here, and the concrete subclass assigns it only to the submit button when bindings
 * execute. Static inflate and bind methods resolve the layout resource and return the binding the
 * data-binding library registered for it.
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
import androidx.recyclerview.widget.RecyclerView;
import com.quavetro.pingroup.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvevia.common.view.EmptyView;
import com.velvevia.common.view.TitleView;

/**
 * Typed holder for the act_select_pingroup_good layout: its views with ids as final fields, and its variables.
 */
public abstract class ActSelectPingroupGoodBinding extends ViewDataBinding {

  /**
   * The only view that receives the click listener; the binding pass leaves the other views here
   * untouched.
   */
  @NonNull
  public final TextView btSubmit;

  /**
   * The empty-state, list, refresh and title views are reached by id and are not changed by the
   * binding pass.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * Read back by getClickListener and written only through setClickListener.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Argument order must match the subclass's casts, where btSubmit is slot 1 and the others are
   * slots 2 through 5.
   */
  protected ActSelectPingroupGoodBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btSubmit, EmptyView emptyView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleView = titleView;
  }

  /**
   * Implementations record the change and schedule a rebind; null clears the button's listener on
   * the next pass.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Default component. When attachToRoot is false, root provides only layout parameters.
   */
  @NonNull
  public static ActSelectPingroupGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSelectPingroupGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActSelectPingroupGoodBinding>inflateInternal(inflater, R.layout.act_select_pingroup_good, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view attached.
   */
  @NonNull
  public static ActSelectPingroupGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSelectPingroupGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActSelectPingroupGoodBinding>inflateInternal(inflater, R.layout.act_select_pingroup_good, null, false, component);
  }

  /**
   * Wraps an existing view of this layout, using the default component.
   */
  public static ActSelectPingroupGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSelectPingroupGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the binding registered for
    // act_select_pingroup_good.
    return (ActSelectPingroupGoodBinding)bind(component, view, R.layout.act_select_pingroup_good);
  }
}
