/*
 * Gives typed access to every view in the apply-refund layout, plus one bindable click listener.
 * The static inflate and bind factories pass R.layout.act_pingroup_apply_refund to
 * ViewDataBinding, which creates the concrete subclass; that subclass resolves each view and hands
 * it to the protected constructor. Callers first obtain a binding, then call setClickListener, and
 * the subclass decides which views receive the listener. The view fields are final and assigned
 * once, so they point at the same views for as long as the binding lives.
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

public abstract class ActPingroupApplyRefundBinding extends ViewDataBinding {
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
  public final TextView tvMiddle;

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
   * The views arrive already resolved and cast, and their parameter order must match the order in
   * which the subclass passes them. _localFieldCount goes unchanged to ViewDataBinding and sets
   * how many observable fields the binding can track.
   */
  protected ActPingroupApplyRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PriceView PVprice, ClearEditText edtRemark, ImageView ivGood, LinearLayout ll3,
      LinearLayout llReason, RecyclerView recyclerView, TextView rtvAmount, RoundTextView rtvcount,
      TitleView titleView, TextView tvGoodName, TextView tvMiddle, TextView tvNum, TextView tvReason,
      TextView tvSpe, TextView tvSubmit, TextView tvWordCount) {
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
    this.tvMiddle = tvMiddle;
    this.tvNum = tvNum;
    this.tvReason = tvReason;
    this.tvSpe = tvSpe;
    this.tvSubmit = tvSubmit;
    this.tvWordCount = tvWordCount;
  }

  /**
   * Left abstract so the implementation can mark its dirty state and schedule a rebind; storing
   * the field alone would not update any view.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    // Returns whatever was last stored, which is null until a listener has been set.
    return mClickListener;
  }

  @NonNull
  public static ActPingroupApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload,
    // which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPingroupApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it; with true it is added, as LayoutInflater does.
    return ViewDataBinding.<ActPingroupApplyRefundBinding>inflateInternal(inflater, R.layout.act_pingroup_apply_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ActPingroupApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPingroupApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attaching means the parent's layout parameters are not applied to the
    // inflated root view.
    return ViewDataBinding.<ActPingroupApplyRefundBinding>inflateInternal(inflater, R.layout.act_pingroup_apply_refund, null, false, component);
  }

  public static ActPingroupApplyRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPingroupApplyRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind works on a view that is already inflated from this layout and returns
    // the base type, so the result is cast.
    return (ActPingroupApplyRefundBinding)bind(component, view, R.layout.act_pingroup_apply_refund);
  }
}
