/*
 * Holds typed references to the views of the activity_exhibition_pay_successful layout, which are
 * a title bar, a button row, and cancel and confirm text views, plus a bindable click listener.
 * The static inflate and bind methods fill in the default binding component when none is passed,
 * then create the binding for this layout through ViewDataBinding. setClickListener is abstract,
 * so a subclass must store the listener and attach it to the views.
 */
package com.quavetro.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetro.exhibition.R;
import com.velvevia.common.view.TitleView;

public abstract class ActivityExhibitionPaySuccessfulBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBtnLl;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView viewCancelTv;

  @NonNull
  public final TextView viewConfirmTv;

  /**
   * Listener shared by the clickable views; getClickListener returns it, and it is null until set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Stores the resolved views in final fields, so nothing is looked up after construction.
   */
  protected ActivityExhibitionPaySuccessfulBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutBtnLl, TitleView titleView, TextView viewCancelTv,
      TextView viewConfirmTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBtnLl = layoutBtnLl;
    this.titleView = titleView;
    this.viewCancelTv = viewCancelTv;
    this.viewConfirmTv = viewConfirmTv;
  }

  /**
   * A subclass must implement this to keep mClickListener and update the views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityExhibitionPaySuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.activity_exhibition_pay_successful, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityExhibitionPaySuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityExhibitionPaySuccessfulBinding>inflateInternal(inflater, R.layout.activity_exhibition_pay_successful, null, false, component);
  }

  @NonNull
  public static ActivityExhibitionPaySuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.activity_exhibition_pay_successful, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityExhibitionPaySuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExhibitionPaySuccessfulBinding>inflateInternal(inflater, R.layout.activity_exhibition_pay_successful, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExhibitionPaySuccessfulBinding bind(@NonNull View view) {
    // Does the same as the two-argument bind but with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActivityExhibitionPaySuccessfulBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_exhibition_pay_successful.
    return (ActivityExhibitionPaySuccessfulBinding)bind(component, view, R.layout.activity_exhibition_pay_successful);
  }
}
