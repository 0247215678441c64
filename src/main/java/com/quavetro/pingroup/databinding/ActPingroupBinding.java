/*
 * Gives typed access to the views of the main pin-group layout and carries one bindable click
 * listener. The static inflate and bind factories pass R.layout.act_pingroup to ViewDataBinding,
 * which creates the concrete subclass; that subclass resolves the views and hands all 28 to the
 * protected constructor in a fixed order. The listener is set through the abstract
 * setClickListener, and the subclass chooses which views receive it. Fields of the common view
 * library, the round-view library and this module's PileView appear next to standard Android
 * widgets, and each is assigned exactly once.
 */
package com.quavetro.pingroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.quavetro.pingroup.R;
import com.quavetro.pingroup.view.PileView;
import com.velvevia.common.view.PriceView;
import com.velvevia.common.view.TitleView;

public abstract class ActPingroupBinding extends ViewDataBinding {
  @NonNull
  public final PriceView PVprice;

  @NonNull
  public final ConstraintLayout ctlGoodDetail;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMiddle;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final PileView pileView;

  @NonNull
  public final RoundLinearLayout rllPinGroupStatusStr;

  @NonNull
  public final RoundLinearLayout rllRemainTime;

  @NonNull
  public final RoundTextView rtv1;

  @NonNull
  public final TextView rtvInviteFriend;

  @NonNull
  public final RoundTextView rtvNotJoin;

  @NonNull
  public final RoundTextView rtvOrder;

  @NonNull
  public final TextView rtvReaward;

  @NonNull
  public final TextView rtvSubmit;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGroupRecordNum;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvPinGroupPersonTip;

  @NonNull
  public final TextView tvPinGroupStatusStr;

  @NonNull
  public final TextView tvSaveAmount;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * The argument order must line up with the subclass's super call: a change here without the same
   * change there would put a view of one type into a field expecting another and fail at the cast.
   * _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected ActPingroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PriceView PVprice, ConstraintLayout ctlGoodDetail, ImageView ivCopy, ImageView ivGood,
      ImageView ivLeft, ImageView ivMiddle, ImageView ivRight, PileView pileView,
      RoundLinearLayout rllPinGroupStatusStr, RoundLinearLayout rllRemainTime,
      RoundTextView rtv1, TextView rtvInviteFriend, RoundTextView rtvNotJoin, RoundTextView rtvOrder,
      TextView rtvReaward, TextView rtvSubmit, TitleView titleView, TextView tvGoodName,
      TextView tvGroupRecordNum, TextView tvHour, TextView tvMin, TextView tvOriginPrice,
      TextView tvPicture, TextView tvPinGroupPersonTip, TextView tvPinGroupStatusStr,
      TextView tvSaveAmount, TextView tvSecond, TextView tvStatus) {
    // The parent constructor runs before any view field is assigned, so nothing called from it can
    // use these fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.PVprice = PVprice;
    this.ctlGoodDetail = ctlGoodDetail;
    this.ivCopy = ivCopy;
    this.ivGood = ivGood;
    this.ivLeft = ivLeft;
    this.ivMiddle = ivMiddle;
    this.ivRight = ivRight;
    this.pileView = pileView;
    this.rllPinGroupStatusStr = rllPinGroupStatusStr;
    this.rllRemainTime = rllRemainTime;
    this.rtv1 = rtv1;
    this.rtvInviteFriend = rtvInviteFriend;
    this.rtvNotJoin = rtvNotJoin;
    this.rtvOrder = rtvOrder;
    this.rtvReaward = rtvReaward;
    this.rtvSubmit = rtvSubmit;
    this.titleView = titleView;
    this.tvGoodName = tvGoodName;
    this.tvGroupRecordNum = tvGroupRecordNum;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPicture = tvPicture;
    this.tvPinGroupPersonTip = tvPinGroupPersonTip;
    this.tvPinGroupStatusStr = tvPinGroupStatusStr;
    this.tvSaveAmount = tvSaveAmount;
    this.tvSecond = tvSecond;
    this.tvStatus = tvStatus;
  }

  /**
   * Declared abstract: the implementation stores the value, marks it dirty and requests a rebind
   * so the chosen views get the listener.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    // Returns the last listener stored, which is null if none has been set.
    return mClickListener;
  }

  @NonNull
  public static ActPingroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPingroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step. The view is added to root only when
    // attachToRoot is true, but root's layout parameters apply either way when root is not null.
    return ViewDataBinding.<ActPingroupBinding>inflateInternal(inflater, R.layout.act_pingroup, root, attachToRoot, component);
  }

  @NonNull
  public static ActPingroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the two-argument overload, after filling in the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPingroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attaching gives a detached view without container layout parameters, to
    // be added somewhere by the caller.
    return ViewDataBinding.<ActPingroupBinding>inflateInternal(inflater, R.layout.act_pingroup, null, false, component);
  }

  public static ActPingroupBinding bind(@NonNull View view) {
    // For views inflated elsewhere from this layout; the default component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPingroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding for this layout id, so the cast narrows it to this
    // type.
    return (ActPingroupBinding)bind(component, view, R.layout.act_pingroup);
  }
}
