/*
 * Holds typed references to the submit button, title bar and start and end time text views of the
 * act_select_data layout. It offers static factories that either inflate that layout or attach to
 * a view already inflated from it. Each factory without a component argument forwards to its
 * overload with DataBindingUtil.getDefaultComponent(), and that overload calls the ViewDataBinding
 * helpers with R.layout.act_select_data. The concrete subclass supplies the views through the
 * protected constructor.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;

public abstract class ActSelectDataBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Only a subclass can call this. Each view it passes is stored in a final field, so the field
   * points at that view for the binding's whole life.
   */
  protected ActSelectDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit, TitleView titleView, TextView tvEndTime, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.titleView = titleView;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActSelectDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSelectDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed on as given, as with LayoutInflater.inflate, so root may be
    // null when attachToRoot is false.
    return ViewDataBinding.<ActSelectDataBinding>inflateInternal(inflater, R.layout.act_select_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActSelectDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSelectDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view to a hierarchy itself.
    return ViewDataBinding.<ActSelectDataBinding>inflateInternal(inflater, R.layout.act_select_data, null, false, component);
  }

  public static ActSelectDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSelectDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an act_select_data layout, because the lookup
    // is keyed by that layout id.
    return (ActSelectDataBinding)bind(component, view, R.layout.act_select_data);
  }
}
