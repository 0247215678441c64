/*
 * Holds final, typed references to the views of the act_clockin layout together with one bindable
 * click listener, and offers the same inflate and bind factories as the other bindings in this
 * package, all tied to R.layout.act_clockin. A subclass passes every view, already cast, into the
 * protected constructor, which assigns each field once. The listener is the only state here that
 * can change. Setting it is left abstract for a subclass, while getClickListener reads the shared
 * protected mClickListener field directly.
 */
package com.quavetro.clockin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundTextView;
import com.quavetro.clockin.R;
import com.velvevia.common.view.EmptyView;

public abstract class ActClockinBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlRank;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivLeftReturn;

  @NonNull
  public final ImageView ivMonthAdd;

  @NonNull
  public final ImageView ivMonthMinus;

  @NonNull
  public final ImageView ivShowAll;

  @NonNull
  public final ImageView ivTop1Head;

  @NonNull
  public final ImageView ivTop2Head;

  @NonNull
  public final ImageView ivTop3Head;

  @NonNull
  public final LinearLayout llClockinFail;

  @NonNull
  public final LinearLayout llClockinRecord;

  @NonNull
  public final LinearLayout llClockinSuccesful;

  @NonNull
  public final LinearLayout llJiesuan;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llNearbyGood;

  @NonNull
  public final LinearLayout llRank1;

  @NonNull
  public final LinearLayout llRank2;

  @NonNull
  public final LinearLayout llRank3;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundFrameLayout rflOpenReward;

  @NonNull
  public final RoundFrameLayout rflWaitReward;

  @NonNull
  public final RoundTextView rtvBalance;

  @NonNull
  public final RoundTextView rtvRule;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvClockinDays;

  @NonNull
  public final TextView tvClockinTime;

  @NonNull
  public final TextView tvCurrentMonth;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvMoreGood;

  @NonNull
  public final TextView tvRewardAmount;

  @NonNull
  public final TextView tvSuccesful;

  /**
   * Typed as RoundTextView, unlike the TextView name fields next to it, so callers reach that
   * class's methods without a cast. The same holds for tvTop2Amount and tvTop3Amount.
   */
  @NonNull
  public final RoundTextView tvTop1Amount;

  @NonNull
  public final TextView tvTop1Name;

  @NonNull
  public final RoundTextView tvTop2Amount;

  @NonNull
  public final TextView tvTop2Name;

  @NonNull
  public final RoundTextView tvTop3Amount;

  @NonNull
  public final TextView tvTop3Name;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Views are passed in the same alphabetical order as the fields are declared, from ctlRank to
   * viewLine. A swapped argument of the same type would compile, but it would put the wrong view
   * in a field. _localFieldCount is forwarded untouched to the base class.
   */
  protected ActClockinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlRank, EmptyView emptyView, FrameLayout frameLayout,
      ImageView ivLeftReturn, ImageView ivMonthAdd, ImageView ivMonthMinus, ImageView ivShowAll,
      ImageView ivTop1Head, ImageView ivTop2Head, ImageView ivTop3Head, LinearLayout llClockinFail,
      LinearLayout llClockinRecord, LinearLayout llClockinSuccesful, LinearLayout llJiesuan,
      LinearLayout llMonth, LinearLayout llNearbyGood, LinearLayout llRank1, LinearLayout llRank2,
      LinearLayout llRank3, LinearLayout llTop, LinearLayout llWeek, RecyclerView recyclerView,
      RoundFrameLayout rflOpenReward, RoundFrameLayout rflWaitReward, RoundTextView rtvBalance,
      RoundTextView rtvRule, RecyclerView rvRecommend, TextView tvClockinDays,
      TextView tvClockinTime, TextView tvCurrentMonth, TextView tvFail, TextView tvMoreGood,
      TextView tvRewardAmount, TextView tvSuccesful, RoundTextView tvTop1Amount, TextView tvTop1Name,
      RoundTextView tvTop2Amount, TextView tvTop2Name, RoundTextView tvTop3Amount, TextView tvTop3Name,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlRank = ctlRank;
    this.emptyView = emptyView;
    this.frameLayout = frameLayout;
    this.ivLeftReturn = ivLeftReturn;
    this.ivMonthAdd = ivMonthAdd;
    this.ivMonthMinus = ivMonthMinus;
    this.ivShowAll = ivShowAll;
    this.ivTop1Head = ivTop1Head;
    this.ivTop2Head = ivTop2Head;
    this.ivTop3Head = ivTop3Head;
    this.llClockinFail = llClockinFail;
    this.llClockinRecord = llClockinRecord;
    this.llClockinSuccesful = llClockinSuccesful;
    this.llJiesuan = llJiesuan;
    this.llMonth = llMonth;
    this.llNearbyGood = llNearbyGood;
    this.llRank1 = llRank1;
    this.llRank2 = llRank2;
    this.llRank3 = llRank3;
    this.llTop = llTop;
    this.llWeek = llWeek;
    this.recyclerView = recyclerView;
    this.rflOpenReward = rflOpenReward;
    this.rflWaitReward = rflWaitReward;
    this.rtvBalance = rtvBalance;
    this.rtvRule = rtvRule;
    this.rvRecommend = rvRecommend;
    this.tvClockinDays = tvClockinDays;
    this.tvClockinTime = tvClockinTime;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvFail = tvFail;
    this.tvMoreGood = tvMoreGood;
    this.tvRewardAmount = tvRewardAmount;
    this.tvSuccesful = tvSuccesful;
    this.tvTop1Amount = tvTop1Amount;
    this.tvTop1Name = tvTop1Name;
    this.tvTop2Amount = tvTop2Amount;
    this.tvTop2Name = tvTop2Name;
    this.tvTop3Amount = tvTop3Amount;
    this.tvTop3Name = tvTop3Name;
    this.viewLine = viewLine;
  }

  /**
   * Abstract, so how the listener is stored and applied to the views is decided by the subclass.
   * getClickListener sees the value only if that subclass writes it into mClickListener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActClockinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated tree is
    // added to root or only measured against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActClockinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component and parent settings straight to inflateInternal with
    // R.layout.act_clockin.
    return ViewDataBinding.<ActClockinBinding>inflateInternal(inflater, R.layout.act_clockin, root, attachToRoot, component);
  }

  @NonNull
  public static ActClockinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActClockinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActClockinBinding>inflateInternal(inflater, R.layout.act_clockin, null, false, component);
  }

  public static ActClockinBinding bind(@NonNull View view) {
    // For a view already inflated from act_clockin; the default component fills in the missing
    // argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActClockinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base class returns an ActClockinBinding for this view and the
    // act_clockin id.
    return (ActClockinBinding)bind(component, view, R.layout.act_clockin);
  }
}
