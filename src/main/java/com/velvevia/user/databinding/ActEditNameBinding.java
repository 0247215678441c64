/*
 * Gives typed access to the two views of the act_edit_name layout, an edit field and the title
 * bar. Instances come only from the static inflate and bind methods. The overloads without a
 * component supply DataBindingUtil's default component. They pass the layout id on to
 * ViewDataBinding, which creates the concrete subclass.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvevia.common.view.ClearEditText;
import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;

public abstract class ActEditNameBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText edtName;

  @NonNull
  public final TitleView titleView;

  /**
   * Stores views the subclass has already cast from the mapped array; the final fields keep those
   * references fixed afterwards.
   */
  protected ActEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText edtName, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtName = edtName;
    this.titleView = titleView;
  }

  @NonNull
  public static ActEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ActEditNameBinding>inflateInternal(inflater, R.layout.act_edit_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<ActEditNameBinding>inflateInternal(inflater, R.layout.act_edit_name, null, false, component);
  }

  public static ActEditNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActEditNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from act_edit_name; the cast depends on that layout.
    return (ActEditNameBinding)bind(component, view, R.layout.act_edit_name);
  }
}
