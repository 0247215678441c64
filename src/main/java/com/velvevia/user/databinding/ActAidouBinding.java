/*
 * Binds the act_aidou layout to a typed object with public final fields for its submit Button,
 * ProgressBar, RoundTextView, two RecyclerViews, TitleView and TextView. It also holds one
 * bindable variable, a click listener. Inflate overloads create the layout via
 * ViewDataBinding.inflateInternal, and bind overloads wrap an already inflated view; overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on. The listener is read through
 * getClickListener, while setting it is left abstract for the concrete subclass.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;

public abstract class ActAidouBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RoundTextView rtvAidouRecord;

  @NonNull
  public final RecyclerView rvConfig;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAidou;

  /**
   * Views arrive in the fields' alphabetical order, and _localFieldCount tells ViewDataBinding how
   * many observable fields the subclass tracks.
   */
  protected ActAidouBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            Button btnSubmit, ProgressBar progressbar, RoundTextView rtvAidouRecord,
                            RecyclerView rvConfig, RecyclerView rvTask, TitleView titleView,
                            TextView tvAidou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.progressbar = progressbar;
    this.rtvAidouRecord = rtvAidouRecord;
    this.rvConfig = rvConfig;
    this.rvTask = rvTask;
    this.titleView = titleView;
    this.tvAidou = tvAidou;
  }

  /**
   * Abstract, so the concrete binding decides how the listener reaches the layout's views; null is
   * accepted.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActAidouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                        boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_aidou, root, attachToRoot, component)
   *   instead.
   */
  @NonNull
  @Deprecated
  public static ActAidouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                        boolean attachToRoot, @Nullable Object component) {
    // Inflates act_aidou under root; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActAidouBinding>inflateInternal(inflater, R.layout.act_aidou, root, attachToRoot, component);
  }

  @NonNull
  public static ActAidouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_aidou, null, false, component)
   *   instead.
   */
  @NonNull
  @Deprecated
  public static ActAidouBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable Object component) {
    // A null parent and false return a detached root for the caller to place.
    return ViewDataBinding.<ActAidouBinding>inflateInternal(inflater, R.layout.act_aidou, null, false, component);
  }

  public static ActAidouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *   instead.
   */
  @Deprecated
  public static ActAidouBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from act_aidou.
    return (ActAidouBinding)bind(component, view, R.layout.act_aidou);
  }
}
