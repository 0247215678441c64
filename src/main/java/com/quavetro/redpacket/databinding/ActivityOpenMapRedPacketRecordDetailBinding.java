/*
 * Holds typed references to the views of the activity_open_map_red_packet_record_detail layout and
 * offers static factories that inflate that layout or wrap a view already inflated from it. Each
 * factory without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. The twins hand the layout id to ViewDataBinding.inflateInternal or bind, which
 * return the binding for that layout. Callers read the public view fields after a factory returns
 * and set the click listener through the abstract setter, whose subclass decides which views
 * receive it.
 */
package com.quavetro.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetro.redpacket.R;

/**
 * Binding for the activity_open_map_red_packet_record_detail layout: 17 views with ids and a click listener variable.
 */
public abstract class ActivityOpenMapRedPacketRecordDetailBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once by the constructor from the array the subclass maps
     * out of the inflated layout. The annotations promise non-null, so the layout must contain
     * each of these ids.
     */
    @NonNull
    public final android.widget.Button btnAttention;
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.Button follow2Btn;
    @NonNull
    public final android.widget.ImageView ivUserHead;
    @NonNull
    public final android.widget.LinearLayout llTask;
    @NonNull
    public final android.widget.LinearLayout llbody;
    @NonNull
    public final android.widget.TextView moneySum;
    @NonNull
    public final android.widget.TextView num1;
    @NonNull
    public final android.widget.TextView num2;
    @NonNull
    public final android.widget.TextView num3;
    @NonNull
    public final com.velvevia.common.view.PriceView pvMoney;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.flyco.roundview.RoundTextView rtvAreaName;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvImages;
    @NonNull
    public final com.velvevia.common.view.TitleView titleView;
    @NonNull
    public final android.widget.TextView tvCopy;
    @NonNull
    public final android.widget.TextView tvRedNum;
    /**
     * One listener shared by several views. It stays null until setClickListener runs, and
     * getClickListener returns it as is.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * _localFieldCount is the number of observable fields this binding tracks, and the subclass
     * passes 0. The view arguments arrive in the order of their slots, btnAttention first and
     * tvRedNum last.
     */
    protected ActivityOpenMapRedPacketRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnAttention, android.widget.TextView content, android.widget.Button follow2Btn, android.widget.ImageView ivUserHead, android.widget.LinearLayout llTask, android.widget.LinearLayout llbody, android.widget.TextView moneySum, android.widget.TextView num1, android.widget.TextView num2, android.widget.TextView num3, com.velvevia.common.view.PriceView pvMoney, androidx.recyclerview.widget.RecyclerView recyclerView, com.flyco.roundview.RoundTextView rtvAreaName, androidx.recyclerview.widget.RecyclerView rvImages, com.velvevia.common.view.TitleView titleView, android.widget.TextView tvCopy, android.widget.TextView tvRedNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAttention = btnAttention;
        this.content = content;
        this.follow2Btn = follow2Btn;
        this.ivUserHead = ivUserHead;
        this.llTask = llTask;
        this.llbody = llbody;
        this.moneySum = moneySum;
        this.num1 = num1;
        this.num2 = num2;
        this.num3 = num3;
        this.pvMoney = pvMoney;
        this.recyclerView = recyclerView;
        this.rtvAreaName = rtvAreaName;
        this.rvImages = rvImages;
        this.titleView = titleView;
        this.tvCopy = tvCopy;
        this.tvRedNum = tvRedNum;
    }

    /**
     * The subclass stores the listener, marks it dirty and schedules a rebind that installs it on
     * the clickable views. Passing null removes the listener from those views on the next pass.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityOpenMapRedPacketRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityOpenMapRedPacketRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOpenMapRedPacketRecordDetailBinding>inflateInternal(inflater, R.layout.activity_open_map_red_packet_record_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOpenMapRedPacketRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOpenMapRedPacketRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOpenMapRedPacketRecordDetailBinding>inflateInternal(inflater, R.layout.activity_open_map_red_packet_record_detail, null, false, component);
    }

    /**
     * Expects a view inflated from this layout, and the two-argument form casts the result to this
     * type.
     */
    public static ActivityOpenMapRedPacketRecordDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOpenMapRedPacketRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOpenMapRedPacketRecordDetailBinding)bind(component, view, R.layout.activity_open_map_red_packet_record_detail);
    }
}
