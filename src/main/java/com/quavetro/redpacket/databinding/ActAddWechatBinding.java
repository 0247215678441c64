/*
 * Abstract binding for the act_add_wechat layout, exposing ten views with ids as non-null final
 * fields plus a Bindable click listener. A subclass supplies the view lookup and decides which
 * views receive the listener. Callers get an instance through the static inflate or bind methods,
 * which pass the layout resource id and the default binding component to ViewDataBinding. They
 * then call setClickListener, and the listener reaches the views on the next binding pass.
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
 * Binding for the act_add_wechat layout: 10 views with ids and a click listener variable.
 */
public abstract class ActAddWechatBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnEdit;
    @NonNull
    public final android.widget.Button btnEnlarge;
    @NonNull
    public final android.widget.Button btnPay;
    @NonNull
    public final android.widget.ImageView iv;
    @NonNull
    public final android.widget.TextView moneyNum;
    @NonNull
    public final android.widget.EditText moneySumEt;
    @NonNull
    public final android.widget.EditText redNumEt;
    @NonNull
    public final android.widget.TextView tip;
    @NonNull
    public final com.velvevia.common.view.TitleView titleView;
    @NonNull
    public final android.widget.TextView tvContent;
    /**
     * Holds the last listener passed in, or null until setClickListener runs. Being Bindable lets
     * notifyPropertyChanged(BR.clickListener) report changes to observers.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Receives the views the subclass has already looked up from the inflated root.
     * _localFieldCount is the number of observable fields the binding tracks, and the subclass
     * passes zero.
     */
    protected ActAddWechatBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnEdit, android.widget.Button btnEnlarge, android.widget.Button btnPay, android.widget.ImageView iv, android.widget.TextView moneyNum, android.widget.EditText moneySumEt, android.widget.EditText redNumEt, android.widget.TextView tip, com.velvevia.common.view.TitleView titleView, android.widget.TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEdit = btnEdit;
        this.btnEnlarge = btnEnlarge;
        this.btnPay = btnPay;
        this.iv = iv;
        this.moneyNum = moneyNum;
        this.moneySumEt = moneySumEt;
        this.redNumEt = redNumEt;
        this.tip = tip;
        this.titleView = titleView;
        this.tvContent = tvContent;
    }

    /**
     * Implementations store the listener and schedule a rebind. The views get it on the next
     * binding pass, or at once if executePendingBindings is called, not during this call.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
     * layout params.
     */
    @NonNull
    public static ActAddWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActAddWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.act_add_wechat and returns the binding that the data
        // binding library registers for that layout.
        return ViewDataBinding.<ActAddWechatBinding>inflateInternal(inflater, R.layout.act_add_wechat, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's layout params come from the
     * layout alone.
     */
    @NonNull
    public static ActAddWechatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActAddWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActAddWechatBinding>inflateInternal(inflater, R.layout.act_add_wechat, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from act_add_wechat; the view is expected to be that
     * layout's root.
     */
    public static ActAddWechatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActAddWechatBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActAddWechatBinding)bind(component, view, R.layout.act_add_wechat);
    }
}
