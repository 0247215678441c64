/*
 * Gives typed handles to the six views of the act_complain layout so callers never look them up by
 * id. An instance comes from inflate, which builds the layout from R.layout.act_complain, or from
 * bind, which wraps a view that already holds that layout. Both paths go through ViewDataBinding
 * helpers, which create the concrete subclass. That subclass finds the views and passes them to
 * the constructor. The fields are final and set once, so each keeps pointing at the same view for
 * the binding's whole life.
 */
package com.quavetro.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.redpacket.R;
import com.velvevia.common.view.ClearEditText;
import com.velvevia.common.view.TitleView;

public abstract class ActComplainBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final Button commitBtn;

  @NonNull
  public final ClearEditText edtReason;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tv;

  /**
   * Receives views a subclass has already located. _localFieldCount goes straight to
   * ViewDataBinding and counts observed fields, not views.
   */
  protected ActComplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, Button commitBtn, ClearEditText edtReason, RecyclerView recyclerView,
      TitleView titleView, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.commitBtn = commitBtn;
    this.edtReason = edtReason;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.tv = tv;
  }

  /**
   * Supplies DataBindingUtil's default component. With attachToRoot true the new layout is added
   * to root; otherwise root only provides layout parameters and may be null.
   */
  @NonNull
  public static ActComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the layout id, so only a view tree built from act_complain yields this binding type.
    return ViewDataBinding.<ActComplainBinding>inflateInternal(inflater, R.layout.act_complain, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and has no
   * parent layout parameters until it is added somewhere.
   */
  @NonNull
  public static ActComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActComplainBinding>inflateInternal(inflater, R.layout.act_complain, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one. The cast relies on that view having been
   * inflated from act_complain.
   */
  public static ActComplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActComplainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActComplainBinding)bind(component, view, R.layout.act_complain);
  }
}
