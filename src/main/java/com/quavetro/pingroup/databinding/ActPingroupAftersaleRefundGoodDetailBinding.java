/*
 * Holds a typed reference to every view in the layout act_pingroup_aftersale_refund_good_detail,
 * plus one bindable click listener. Static factories either inflate that layout or wrap a view
 * already inflated from it. Both paths end in the ViewDataBinding base class, which builds the
 * concrete subclass; that subclass finds the views and passes them to the protected constructor.
 * Callers get an instance from inflate or bind, then call setClickListener so the subclass can
 * attach the listener on its next binding pass; getClickListener only reads back the stored value.
 */
package com.quavetro.pingroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.quavetro.pingroup.R;
import com.velvevia.common.view.ClearEditText;
import com.velvevia.common.view.ItemView;
import com.velvevia.common.view.PriceView;
import com.velvevia.common.view.TitleView;

/**
 * Abstract, so an instance can only come from a subclass that finds the inflated views, passes
 * each one to the constructor and implements setClickListener. Each view field is final and set
 * once, so an instance always refers to the same view hierarchy.
 */
public abstract class ActPingroupAftersaleRefundGoodDetailBinding extends ViewDataBinding {
    @NonNull
    public final ItemView IVApplyTime;
    @NonNull
    public final ItemView IVReason;
    @NonNull
    public final ItemView IVRefundMoney;
    @NonNull
    public final ItemView IVamount;
    @NonNull
    public final ItemView IVcount;
    @NonNull
    public final ItemView IVcouponDiscount;
    @NonNull
    public final PriceView PVprice;
    @NonNull
    public final ConstraintLayout ctl0;
    @NonNull
    public final ConstraintLayout ctl1;
    @NonNull
    public final ConstraintLayout ctl2;
    @NonNull
    public final ConstraintLayout ctl3;
    @NonNull
    public final ConstraintLayout ctlAddress;
    @NonNull
    public final ConstraintLayout ctlLookLogistics;
    @NonNull
    public final ClearEditText edtLogisticsNo;
    @NonNull
    public final ImageView ivGood;
    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final LinearLayout ll3;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llLogistics;
    @NonNull
    public final LinearLayout llLogisticsCompany;
    @NonNull
    public final LinearLayout llRefundFail;
    @NonNull
    public final LinearLayout llRefundSuccessful;
    @NonNull
    public final LinearLayout llShoreRemark;
    @NonNull
    public final RoundTextView rtv1;
    @NonNull
    public final RoundTextView rtv2;
    @NonNull
    public final RoundTextView rtv3;
    @NonNull
    public final RoundTextView rtv4;
    @NonNull
    public final RoundTextView rtvAddress;
    @NonNull
    public final RoundTextView rtvAddressCopy;
    @NonNull
    public final RoundTextView rtvCancel;
    @NonNull
    public final RoundTextView rtvLogistics;
    @NonNull
    public final RoundTextView rtvPress1;
    @NonNull
    public final RoundTextView rtvPress2;
    @NonNull
    public final RoundTextView rtvPress3;
    @NonNull
    public final RoundTextView rtvPress31;
    @NonNull
    public final RoundTextView rtvPress32;
    @NonNull
    public final RoundTextView rtvPress33;
    @NonNull
    public final RoundTextView rtvPress34;
    @NonNull
    public final RoundTextView rtvPress35;
    @NonNull
    public final RoundTextView rtvPress4;
    @NonNull
    public final RoundTextView rtvPress5;
    @NonNull
    public final RoundTextView rtvRefundNoCopy;
    @NonNull
    public final RoundTextView rtvSubmitExpress;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvFailReason;
    @NonNull
    public final TextView tvFailTime;
    @NonNull
    public final TextView tvGoodName;
    @NonNull
    public final TextView tvLogisticsCompany;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPayAmount;
    @NonNull
    public final TextView tvPayChannelName;
    @NonNull
    public final TextView tvPress1;
    @NonNull
    public final TextView tvPress2;
    @NonNull
    public final TextView tvPress201;
    @NonNull
    public final TextView tvPress21;
    @NonNull
    public final TextView tvPress22;
    @NonNull
    public final TextView tvPress23;
    @NonNull
    public final TextView tvPress2301;
    @NonNull
    public final TextView tvPress2302;
    @NonNull
    public final TextView tvPress31;
    @NonNull
    public final TextView tvPress32;
    @NonNull
    public final TextView tvPress34;
    @NonNull
    public final TextView tvRefundNo;
    @NonNull
    public final TextView tvRefundRemark;
    @NonNull
    public final TextView tvRefundStatusStr;
    @NonNull
    public final TextView tvShoreRemark;
    @NonNull
    public final TextView tvSpe;
    @NonNull
    public final TextView tvSuccessfulTime;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final View viewPress1;
    @NonNull
    public final View viewPress2;
    @NonNull
    public final View viewPress3;
    @NonNull
    public final View viewPress31;
    @NonNull
    public final View viewPress32;
    @NonNull
    public final View viewPress33;
    @NonNull
    public final View viewPress34;
    @NonNull
    public final View viewPress4;
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Takes each view by position, in an order the subclass must match exactly. Swapping two
     * arguments of the same type still compiles but would point a field at the wrong view.
     * _localFieldCount tells the base class how many observable fields it tracks.
     */
    protected ActPingroupAftersaleRefundGoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemView IVApplyTime, ItemView IVReason, ItemView IVRefundMoney, ItemView IVamount, ItemView IVcount, ItemView IVcouponDiscount, PriceView PVprice, ConstraintLayout ctl0, ConstraintLayout ctl1, ConstraintLayout ctl2, ConstraintLayout ctl3, ConstraintLayout ctlAddress, ConstraintLayout ctlLookLogistics, ClearEditText edtLogisticsNo, ImageView ivGood, ImageView ivScan, LinearLayout ll3, LinearLayout llBottom, LinearLayout llLogistics, LinearLayout llLogisticsCompany, LinearLayout llRefundFail, LinearLayout llRefundSuccessful, LinearLayout llShoreRemark, RoundTextView rtv1, RoundTextView rtv2, RoundTextView rtv3, RoundTextView rtv4, RoundTextView rtvAddress, RoundTextView rtvAddressCopy, RoundTextView rtvCancel, RoundTextView rtvLogistics, RoundTextView rtvPress1, RoundTextView rtvPress2,
                                                                      RoundTextView rtvPress3, RoundTextView rtvPress31, RoundTextView rtvPress32, RoundTextView rtvPress33,
                                                                      RoundTextView rtvPress34, RoundTextView rtvPress35, RoundTextView rtvPress4, RoundTextView rtvPress5, RoundTextView rtvRefundNoCopy, RoundTextView rtvSubmitExpress, TitleView titleView, TextView tv1, TextView tvFailReason, TextView tvFailTime, TextView tvGoodName, TextView tvLogisticsCompany, TextView tvNum, TextView tvPayAmount, TextView tvPayChannelName, TextView tvPress1, TextView tvPress2, TextView tvPress201, TextView tvPress21, TextView tvPress22, TextView tvPress23,
                                                                      TextView tvPress2301, TextView tvPress2302, TextView tvPress31, TextView tvPress32, TextView tvPress34,
                                                                      TextView tvRefundNo, TextView tvRefundRemark, TextView tvRefundStatusStr, TextView tvShoreRemark, TextView tvSpe, TextView tvSuccessfulTime, TextView tvTime, View view1, View view2, View view3, View viewPress1, View viewPress2, View viewPress3, View viewPress31, View viewPress32, View viewPress33, View viewPress34, View viewPress4) {
        // The base constructor must run first, as Java requires, so the component and root view
        // are recorded before any field is filled in.
        super(_bindingComponent, _root, _localFieldCount);
        this.IVApplyTime = IVApplyTime;
        this.IVReason = IVReason;
        this.IVRefundMoney = IVRefundMoney;
        this.IVamount = IVamount;
        this.IVcount = IVcount;
        this.IVcouponDiscount = IVcouponDiscount;
        this.PVprice = PVprice;
        this.ctl0 = ctl0;
        this.ctl1 = ctl1;
        this.ctl2 = ctl2;
        this.ctl3 = ctl3;
        this.ctlAddress = ctlAddress;
        this.ctlLookLogistics = ctlLookLogistics;
        this.edtLogisticsNo = edtLogisticsNo;
        this.ivGood = ivGood;
        this.ivScan = ivScan;
        this.ll3 = ll3;
        this.llBottom = llBottom;
        this.llLogistics = llLogistics;
        this.llLogisticsCompany = llLogisticsCompany;
        this.llRefundFail = llRefundFail;
        this.llRefundSuccessful = llRefundSuccessful;
        this.llShoreRemark = llShoreRemark;
        this.rtv1 = rtv1;
        this.rtv2 = rtv2;
        this.rtv3 = rtv3;
        this.rtv4 = rtv4;
        this.rtvAddress = rtvAddress;
        this.rtvAddressCopy = rtvAddressCopy;
        this.rtvCancel = rtvCancel;
        this.rtvLogistics = rtvLogistics;
        this.rtvPress1 = rtvPress1;
        this.rtvPress2 = rtvPress2;
        this.rtvPress3 = rtvPress3;
        this.rtvPress31 = rtvPress31;
        this.rtvPress32 = rtvPress32;
        this.rtvPress33 = rtvPress33;
        this.rtvPress34 = rtvPress34;
        this.rtvPress35 = rtvPress35;
        this.rtvPress4 = rtvPress4;
        this.rtvPress5 = rtvPress5;
        this.rtvRefundNoCopy = rtvRefundNoCopy;
        this.rtvSubmitExpress = rtvSubmitExpress;
        this.titleView = titleView;
        this.tv1 = tv1;
        this.tvFailReason = tvFailReason;
        this.tvFailTime = tvFailTime;
        this.tvGoodName = tvGoodName;
        this.tvLogisticsCompany = tvLogisticsCompany;
        this.tvNum = tvNum;
        this.tvPayAmount = tvPayAmount;
        this.tvPayChannelName = tvPayChannelName;
        this.tvPress1 = tvPress1;
        this.tvPress2 = tvPress2;
        this.tvPress201 = tvPress201;
        this.tvPress21 = tvPress21;
        this.tvPress22 = tvPress22;
        this.tvPress23 = tvPress23;
        this.tvPress2301 = tvPress2301;
        this.tvPress2302 = tvPress2302;
        this.tvPress31 = tvPress31;
        this.tvPress32 = tvPress32;
        this.tvPress34 = tvPress34;
        this.tvRefundNo = tvRefundNo;
        this.tvRefundRemark = tvRefundRemark;
        this.tvRefundStatusStr = tvRefundStatusStr;
        this.tvShoreRemark = tvShoreRemark;
        this.tvSpe = tvSpe;
        this.tvSuccessfulTime = tvSuccessfulTime;
        this.tvTime = tvTime;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.viewPress1 = viewPress1;
        this.viewPress2 = viewPress2;
        this.viewPress3 = viewPress3;
        this.viewPress31 = viewPress31;
        this.viewPress32 = viewPress32;
        this.viewPress33 = viewPress33;
        this.viewPress34 = viewPress34;
        this.viewPress4 = viewPress4;
    }

    /**
     * The subclass stores the listener and schedules a rebind. Passing null is accepted, and the
     * next binding pass then sets null as the listener on the clickable views.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Returns the last stored value without starting a binding pass; null before setClickListener
     * is called or after null was passed to it.
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Uses the default binding component from DataBindingUtil. When attachToRoot is true, the
     * inflated layout is added to root; when false, root only supplies layout parameters and may
     * be null.
     */
    @NonNull
    public static ActPingroupAftersaleRefundGoodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through ViewDataBinding.inflateInternal with the fixed layout id and passes
     * component through unchanged. It is marked deprecated, so the overload without a component is
     * the one to call.
     */
    @NonNull
    @Deprecated
    public static ActPingroupAftersaleRefundGoodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActPingroupAftersaleRefundGoodDetailBinding>inflateInternal(inflater, R.layout.act_pingroup_aftersale_refund_good_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent by delegating to the two-argument form below, so the returned root
     * view is not attached and gets no layout parameters from a parent.
     */
    @NonNull
    public static ActPingroupAftersaleRefundGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Calls inflateInternal with a null root and attachToRoot false, so the caller must add the
     * returned root view to a hierarchy itself.
     */
    @NonNull
    @Deprecated
    public static ActPingroupAftersaleRefundGoodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActPingroupAftersaleRefundGoodDetailBinding>inflateInternal(inflater, R.layout.act_pingroup_aftersale_refund_good_detail, null, false, component);
    }

    /**
     * Wraps a view that already holds this layout, such as one inflated with a plain
     * LayoutInflater, using the default binding component.
     */
    public static ActPingroupAftersaleRefundGoodDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to the base-class bind with this layout id and casts the result to this type. The
     * view is expected to be the root of an inflated act_pingroup_aftersale_refund_good_detail.
     */
    @Deprecated
    public static ActPingroupAftersaleRefundGoodDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActPingroupAftersaleRefundGoodDetailBinding)bind(component, view, R.layout.act_pingroup_aftersale_refund_good_detail);
    }
}
