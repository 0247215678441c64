/*
 * Exposes the views of the apply-return-good layout as final fields, together with a bindable
 * click listener. Calling inflate or bind hands R.layout.act_pingroup_apply_return_good to
 * ViewDataBinding, which creates the concrete subclass; the subclass finds each view and passes it
 * into the protected constructor. The listener is stored here but delivered to views only through
 * the abstract setClickListener. The view references are set once and never reassigned.
 */
package com.quavetro.pingroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.quavetro.pingroup.R;
import com.velvevia.common.view.ClearEditText;
import com.velvevia.common.view.PriceView;
import com.velvevia.common.view.TitleView;

public abstract class ActPingroupApplyReturnGoodBinding extends ViewDataBinding {
  @NonNull
  public final PriceView PVprice;

  @NonNull
  public final ClearEditText edtRemark;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rtvAmount;

  @NonNull
  public final RoundTextView rtvcount;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSpe;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWordCount;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * The subclass passes views in this parameter order, so adding, removing or reordering a
   * parameter requires the same change to that call. _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ActPingroupApplyReturnGoodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PriceView PVprice, ClearEditText edtRemark, ImageView ivGood,
      LinearLayout ll3, LinearLayout llReason, RecyclerView recyclerView, TextView rtvAmount,
      RoundTextView rtvcount, TitleView titleView, TextView tvGoodName, TextView tvNum,
      TextView tvReason, TextView tvSpe, TextView tvSubmit, TextView tvWordCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PVprice = PVprice;
    this.edtRemark = edtRemark;
    this.ivGood = ivGood;
    this.ll3 = ll3;
    this.llReason = llReason;
    this.recyclerView = recyclerView;
    this.rtvAmount = rtvAmount;
    this.rtvcount = rtvcount;
    this.titleView = titleView;
    this.tvGoodName = tvGoodName;
    this.tvNum = tvNum;
    this.tvReason = tvReason;
    this.tvSpe = tvSpe;
    this.tvSubmit = tvSubmit;
    this.tvWordCount = tvWordCount;
  }

  /**
   * Implementations must mark the binding dirty and request a rebind; the field is not otherwise
   * pushed to any view.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    // Null until a listener has been set, or after null is set explicitly.
    return mClickListener;
  }

  @NonNull
  public static ActPingroupApplyReturnGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and lets the four-argument overload inflate the
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPingroupApplyReturnGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActPingroupApplyReturnGoodBinding>inflateInternal(inflater, R.layout.act_pingroup_apply_return_good, root, attachToRoot, component);
  }

  @NonNull
  public static ActPingroupApplyReturnGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPingroupApplyReturnGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.<ActPingroupApplyReturnGoodBinding>inflateInternal(inflater, R.layout.act_pingroup_apply_return_good, null, false, component);
  }

  public static ActPingroupApplyReturnGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPingroupApplyReturnGoodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the base method returns ViewDataBinding, so
    // the cast narrows it.
    return (ActPingroupApplyReturnGoodBinding)bind(component, view, R.layout.act_pingroup_apply_return_good);
  }
}
