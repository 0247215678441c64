/*
 * Gives typed access to the views of the act_pingroup_logistic layout together with one bindable
 * click listener. Static inflate and bind overloads resolve the default binding component and pass
 * this layout's resource id to ViewDataBinding, which creates the concrete subclass. The listener
 * is held in mClickListener and set through the abstract setClickListener. The subclass's
 * setClickListener applies the listener to rtvCopy when bindings run.
 */
package com.quavetro.pingroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.quavetro.pingroup.R;
import com.velvevia.common.view.EmptyView;
import com.velvevia.common.view.TitleView;

public abstract class ActPingroupLogisticBinding extends ViewDataBinding {

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView rtvCopy;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvExpressNo;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Stores the views the subclass found in the inflated tree, each in the field of the same name;
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActPingroupLogisticBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, ImageView iv, RecyclerView recyclerView,
      RoundTextView rtvCopy, TitleView titleView, TextView tv1, TextView tvCompanyName,
      TextView tvExpressNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.iv = iv;
    this.recyclerView = recyclerView;
    this.rtvCopy = rtvCopy;
    this.titleView = titleView;
    this.tv1 = tv1;
    this.tvCompanyName = tvCompanyName;
    this.tvExpressNo = tvExpressNo;
  }

  /**
   * The subclass stores the listener, marks it dirty and schedules a rebind that sets it on
   * rtvCopy.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Inflates with no parent view, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActPingroupLogisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params; attachToRoot true also adds the tree to root.
   */
  @NonNull
  public static ActPingroupLogisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPingroupLogisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Each inflate path reaches inflateInternal with this layout's resource id, here or in the
    // overload below.
    return ViewDataBinding.<ActPingroupLogisticBinding>inflateInternal(inflater, R.layout.act_pingroup_logistic, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActPingroupLogisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActPingroupLogisticBinding>inflateInternal(inflater, R.layout.act_pingroup_logistic, null, false, bindingComponent);
  }

  /**
   * Wraps a tree already inflated from act_pingroup_logistic, so the view should be that layout's
   * root.
   */
  @NonNull
  public static ActPingroupLogisticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPingroupLogisticBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast narrows the general ViewDataBinding that the inherited bind returns.
    return (ActPingroupLogisticBinding)bind(bindingComponent, view, R.layout.act_pingroup_logistic);
  }
}
