/*
 * Declares the abstract binding for the act_send_red layout. It keeps 25 views handed in by the
 * concrete class's constructor, plus a bindable click listener that the concrete setClickListener
 * stores and later applies to twelve of those views. Static inflate and bind overloads that take
 * no component add DataBindingUtil's default one. They forward to the deprecated overloads, which
 * inflate the layout or look up an existing binding.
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
 * Binding for the act_send_red layout: 25 views with ids and a click listener variable.
 */
public abstract class ActSendRedBinding extends ViewDataBinding {
    /**
     * btnPay, moneySumEt, rb1 to rb3, redNumEt, rl1 to rl3, rlArea, tv1 and tv2 are the twelve
     * views that get mClickListener on a rebind. The other thirteen, this one included, never get
     * a listener from this binding.
     */
    @NonNull
    public final android.widget.TextView area;
    @NonNull
    public final android.widget.Button btnPay;
    @NonNull
    public final android.widget.EditText contentEt;
    @NonNull
    public final android.widget.EditText linkEt;
    @NonNull
    public final android.widget.EditText moneySumEt;
    @NonNull
    public final android.widget.TextView moneySumTv;
    @NonNull
    public final android.widget.TextView payMoney;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.TextView rateTip;
    @NonNull
    public final android.widget.RadioButton rb1;
    @NonNull
    public final android.widget.RadioButton rb2;
    @NonNull
    public final android.widget.RadioButton rb3;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.EditText redNumEt;
    /**
     * rl0 is the only RelativeLayout here that does not receive the click listener.
     */
    @NonNull
    public final android.widget.RelativeLayout rl0;
    @NonNull
    public final android.widget.RelativeLayout rl1;
    @NonNull
    public final android.widget.RelativeLayout rl2;
    @NonNull
    public final android.widget.RelativeLayout rl3;
    @NonNull
    public final android.widget.RelativeLayout rlArea;
    @NonNull
    public final android.widget.Switch switch1;
    @NonNull
    public final android.widget.TextView taskName;
    @NonNull
    public final android.widget.TextView tip;
    @NonNull
    public final com.velvevia.common.view.TitleView titleView;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView tv2;
    /**
     * Written by setClickListener, which also marks flag 0 dirty and calls
     * notifyPropertyChanged(BR.clickListener). The value reaches the views only when
     * executeBindings runs.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The views come in the order of the implementation's slots 1 to 25 and are stored unchanged;
     * the implementation passes 0 for _localFieldCount.
     */
    protected ActSendRedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView area, android.widget.Button btnPay, android.widget.EditText contentEt, android.widget.EditText linkEt, android.widget.EditText moneySumEt, android.widget.TextView moneySumTv, android.widget.TextView payMoney, android.widget.RadioGroup radioGroup, android.widget.TextView rateTip, android.widget.RadioButton rb1, android.widget.RadioButton rb2, android.widget.RadioButton rb3, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.EditText redNumEt, android.widget.RelativeLayout rl0, android.widget.RelativeLayout rl1, android.widget.RelativeLayout rl2, android.widget.RelativeLayout rl3, android.widget.RelativeLayout rlArea, android.widget.Switch switch1, android.widget.TextView taskName, android.widget.TextView tip, com.velvevia.common.view.TitleView titleView, android.widget.TextView tv1, android.widget.TextView tv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.area = area;
        this.btnPay = btnPay;
        this.contentEt = contentEt;
        this.linkEt = linkEt;
        this.moneySumEt = moneySumEt;
        this.moneySumTv = moneySumTv;
        this.payMoney = payMoney;
        this.radioGroup = radioGroup;
        this.rateTip = rateTip;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.recyclerView = recyclerView;
        this.redNumEt = redNumEt;
        this.rl0 = rl0;
        this.rl1 = rl1;
        this.rl2 = rl2;
        this.rl3 = rl3;
        this.rlArea = rlArea;
        this.switch1 = switch1;
        this.taskName = taskName;
        this.tip = tip;
        this.titleView = titleView;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    /**
     * A null listener is accepted; on the next rebind, setOnClickListener(null) removes the
     * listeners from the twelve views.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActSendRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActSendRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout params and the new view is not added to
        // it.
        return ViewDataBinding.<ActSendRedBinding>inflateInternal(inflater, R.layout.act_send_red, root, attachToRoot, component);
    }

    @NonNull
    public static ActSendRedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSendRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the view gets no container layout params and is not attached.
        return ViewDataBinding.<ActSendRedBinding>inflateInternal(inflater, R.layout.act_send_red, null, false, component);
    }

    public static ActSendRedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSendRedBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for a view already inflated from act_send_red and casts it to this
        // type.
        return (ActSendRedBinding)bind(component, view, R.layout.act_send_red);
    }
}
