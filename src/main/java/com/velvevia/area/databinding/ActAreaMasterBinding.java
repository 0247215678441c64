/*
 * Abstract data binding for layout act_area_master that holds final references to seventeen of its
 * views and one bindable click listener. A concrete subclass supplies the views through the
 * constructor and must implement setClickListener, while getClickListener simply returns the
 * stored field. The static inflate and bind overloads without a component fetch DataBindingUtil's
 * default component and pass it to the deprecated overloads that take one. Those deprecated
 * overloads do the work with R.layout.act_area_master.
 */
package com.velvevia.area.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.velvevia.area.R;
import com.velvevia.common.view.TitleView;

public abstract class ActAreaMasterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivUserHead;

  /**
   * Holds a TextView, not an ImageView.
   */
  @NonNull
  public final TextView ivUserName;

  @NonNull
  public final RoundLinearLayout rllAreaPrice;

  @NonNull
  public final RoundLinearLayout rllAuction;

  @NonNull
  public final RoundLinearLayout rllSystem;

  /**
   * Holds a ConstraintLayout, not a RoundLinearLayout like the other rll fields.
   */
  @NonNull
  public final ConstraintLayout rllUserInfo;

  /**
   * This is a plain TextView, as is rtvBecomeAreaMaster, while rtvOtherArea is a RoundTextView.
   */
  @NonNull
  public final TextView rtvAddWechat;

  @NonNull
  public final TextView rtvBecomeAreaMaster;

  @NonNull
  public final RoundTextView rtvOtherArea;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvDeadTime;

  @NonNull
  public final TextView tvPersonCount;

  @NonNull
  public final TextView tvStartPrice;

  @NonNull
  public final TextView tvStartPriceStr;

  /**
   * The listener is null until set through setClickListener, and callers read it back with
   * getClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount goes straight to the base class, and each view is assigned once here, so the
   * final fields cannot be swapped later.
   */
  protected ActAreaMasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ImageView ivUserHead, TextView ivUserName, RoundLinearLayout rllAreaPrice,
      RoundLinearLayout rllAuction, RoundLinearLayout rllSystem, ConstraintLayout rllUserInfo,
      TextView rtvAddWechat, TextView rtvBecomeAreaMaster, RoundTextView rtvOtherArea,
      TitleView titleView, TextView tvAreaName, TextView tvBrief, TextView tvDeadTime,
      TextView tvPersonCount, TextView tvStartPrice, TextView tvStartPriceStr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivUserHead = ivUserHead;
    this.ivUserName = ivUserName;
    this.rllAreaPrice = rllAreaPrice;
    this.rllAuction = rllAuction;
    this.rllSystem = rllSystem;
    this.rllUserInfo = rllUserInfo;
    this.rtvAddWechat = rtvAddWechat;
    this.rtvBecomeAreaMaster = rtvBecomeAreaMaster;
    this.rtvOtherArea = rtvOtherArea;
    this.titleView = titleView;
    this.tvAreaName = tvAreaName;
    this.tvBrief = tvBrief;
    this.tvDeadTime = tvDeadTime;
    this.tvPersonCount = tvPersonCount;
    this.tvStartPrice = tvStartPrice;
    this.tvStartPriceStr = tvStartPriceStr;
  }

  /**
   * This method is abstract, so the concrete binding decides how the listener is stored and
   * applied to views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActAreaMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   *
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static ActAreaMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<ActAreaMasterBinding>inflateInternal(inflater, R.layout.act_area_master, root, attachToRoot, component);
  }

  @NonNull
  public static ActAreaMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   *
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static ActAreaMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActAreaMasterBinding>inflateInternal(inflater, R.layout.act_area_master, null, false, component);
  }

  public static ActAreaMasterBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   *
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static ActAreaMasterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, so the result is cast to
    // this type.
    return (ActAreaMasterBinding)bind(component, view, R.layout.act_area_master);
  }
}
