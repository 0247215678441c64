/*
 * Binds the act_account_safe layout to a typed object whose public final fields hold its ItemView,
 * RoundTextView submit and TitleView. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind overloads attach to a view already inflated from it.
 * Each overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * delegates to the one that takes it. A concrete subclass finds the views and passes them to the
 * protected constructor, which stores each one once.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.velvevia.common.view.ItemView;
import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;

public abstract class ActAccountSafeBinding extends ViewDataBinding {
  @NonNull
  public final ItemView IVaccountSafe;

  @NonNull
  public final RoundTextView rtvSubmit;

  @NonNull
  public final TitleView titleView;

  /**
   * The subclass supplies the views in field order, and _localFieldCount tells ViewDataBinding how
   * many observable fields it tracks.
   */
  protected ActAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ItemView IVaccountSafe, RoundTextView rtvSubmit, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IVaccountSafe = IVaccountSafe;
    this.rtvSubmit = rtvSubmit;
    this.titleView = titleView;
  }

  @NonNull
  public static ActAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_account_safe, root, attachToRoot, component)
   *   instead.
   */
  @NonNull
  @Deprecated
  public static ActAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view stays
    // detached.
    return ViewDataBinding.<ActAccountSafeBinding>inflateInternal(inflater, R.layout.act_account_safe, root, attachToRoot, component);
  }

  @NonNull
  public static ActAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_account_safe, null, false, component)
   *   instead.
   */
  @NonNull
  @Deprecated
  public static ActAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
    return ViewDataBinding.<ActAccountSafeBinding>inflateInternal(inflater, R.layout.act_account_safe, null, false, component);
  }

  public static ActAccountSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *   instead.
   */
  @Deprecated
  public static ActAccountSafeBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited helper returns the binding for view under this layout id; the cast holds only
    // for views inflated from act_account_safe.
    return (ActAccountSafeBinding)bind(component, view, R.layout.act_account_safe);
  }
}
