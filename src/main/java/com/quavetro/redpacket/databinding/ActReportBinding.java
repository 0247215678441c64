/*
 * Holds final references to the six views of act_report: a CheckBox, a Button, a ClearEditText, a
 * RecyclerView, a TitleView and tv. It also provides the static inflate and bind entry points that
 * produce this binding. The default-component overloads forward to deprecated ones, which pass
 * R.layout.act_report to the ViewDataBinding helpers. No bindable variable is declared, so the
 * binding offers view access only.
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

public abstract class ActReportBinding extends ViewDataBinding {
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
   * The views arrive already resolved from the layout and are each stored once; none can be
   * reassigned later.
   */
  protected ActReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static ActReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new hierarchy is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActReportBinding>inflateInternal(inflater, R.layout.act_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root view detached, for the caller to place.
    return ViewDataBinding.<ActReportBinding>inflateInternal(inflater, R.layout.act_report, null, false, component);
  }

  public static ActReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActReportBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an act_report inflation; the result is that layout's
    // binding cast to this type.
    return (ActReportBinding)bind(component, view, R.layout.act_report);
  }
}
