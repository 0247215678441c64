/*
 * Typed handle for the health report layout: ten final fields, seven of them text views plus a
 * recycler view, a nested scroll view and a title view, all filled once by the constructor. It
 * declares no bindable properties, so any content must be set on these view fields. The static
 * inflate and bind overloads supply DataBindingUtil's default component and hand
 * R.layout.act_health_report to ViewDataBinding, which builds the concrete binding.
 */
package com.quavetro.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quavetro.health.R;
import com.velvevia.common.view.TitleView;

public abstract class ActHealthReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView bodyBFP;

  @NonNull
  public final TextView bodyDMI;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDiagnose;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView userAge;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userSex;

  /**
   * The argument order follows the slot numbers used by the concrete subclass, from bodyBFP in
   * slot 1 to userSex in slot 10.
   */
  protected ActHealthReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bodyBFP, TextView bodyDMI, RecyclerView recyclerView, NestedScrollView scrollView, TitleView titleView, TextView tvDiagnose, TextView tvTime, TextView userAge, TextView userName, TextView userSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyBFP = bodyBFP;
    this.bodyDMI = bodyDMI;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.tvDiagnose = tvDiagnose;
    this.tvTime = tvTime;
    this.userAge = userAge;
    this.userName = userName;
    this.userSex = userSex;
  }

  @NonNull
  public static ActHealthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHealthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActHealthReportBinding>inflateInternal(inflater, R.layout.act_health_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActHealthReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHealthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no container layout params are applied and the root is not
    // attached.
    return ViewDataBinding.<ActHealthReportBinding>inflateInternal(inflater, R.layout.act_health_report, null, false, component);
  }

  public static ActHealthReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActHealthReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from act_health_report and casts the result to this type.
    return (ActHealthReportBinding)bind(component, view, R.layout.act_health_report);
  }
}
