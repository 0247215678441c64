/*
 * Gives typed access to the cancel and confirm TextViews of activity_pay_successful. It also
 * offers static ways to get a binding for the layout, by inflating it or by binding a view already
 * inflated from it. Each undeprecated method supplies DataBindingUtil's default component to a
 * deprecated overload. That overload does the work through inflateInternal or the base bind
 * lookup.
 */
package com.quavetro.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavetro.ticket.R;

public abstract class ActivityPaySuccessfulBinding extends ViewDataBinding {
  @NonNull
  public final TextView viewCancelTv;

  @NonNull
  public final TextView viewConfirmTv;

  /**
   * Both views are found by the subclass before this runs and stay fixed afterwards.
   */
  protected ActivityPaySuccessfulBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView viewCancelTv, TextView viewConfirmTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewCancelTv = viewCancelTv;
    this.viewConfirmTv = viewConfirmTv;
  }

  @NonNull
  public static ActivityPaySuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaySuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaySuccessfulBinding>inflateInternal(inflater, R.layout.activity_pay_successful, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaySuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaySuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityPaySuccessfulBinding>inflateInternal(inflater, R.layout.activity_pay_successful, null, false, component);
  }

  public static ActivityPaySuccessfulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaySuccessfulBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found on the view for this layout to this type.
    return (ActivityPaySuccessfulBinding)bind(component, view, R.layout.activity_pay_successful);
  }
}
