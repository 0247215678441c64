/*
 * Abstract binding for the act_chat_send_rp layout. It exposes fourteen views with ids as non-null
 * final fields: three EditTexts, an ImageView, two RelativeLayouts and eight TextViews. It also
 * holds a Bindable click listener. Callers create it with inflate or bind, which pass the layout
 * id and the default binding component to ViewDataBinding, then hand one listener to
 * setClickListener. The subclass chooses which views receive that listener and applies it on the
 * next binding pass. The views are fixed at construction, so etMoneySum or etRedNum return the
 * same EditText for the whole lifetime of the binding.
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
 * Binding for the act_chat_send_rp layout: 14 views with ids and a click listener variable.
 */
public abstract class ActChatSendRpBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etMoneySum;
    @NonNull
    public final android.widget.EditText etRedContent;
    @NonNull
    public final android.widget.EditText etRedNum;
    @NonNull
    public final android.widget.ImageView head;
    @NonNull
    public final android.widget.RelativeLayout rl1;
    @NonNull
    public final android.widget.RelativeLayout rl4;
    @NonNull
    public final android.widget.TextView tv2;
    @NonNull
    public final android.widget.TextView tvErrorTip;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPay;
    @NonNull
    public final android.widget.TextView tvPin;
    @NonNull
    public final android.widget.TextView tvSunMoney;
    @NonNull
    public final android.widget.TextView tvTipNum;
    @NonNull
    public final android.widget.TextView tvType;
    /**
     * A single listener shared by every view the subclass wires; it is null until setClickListener
     * runs.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The parameter order must match the subclass constructor, which passes slots 1 to 14 of the
     * bindings array in this order. Swapping two parameters of the same type would silently bind
     * the wrong view.
     */
    protected ActChatSendRpBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etMoneySum, android.widget.EditText etRedContent, android.widget.EditText etRedNum, android.widget.ImageView head, android.widget.RelativeLayout rl1, android.widget.RelativeLayout rl4, android.widget.TextView tv2, android.widget.TextView tvErrorTip, android.widget.TextView tvName, android.widget.TextView tvPay, android.widget.TextView tvPin, android.widget.TextView tvSunMoney, android.widget.TextView tvTipNum, android.widget.TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMoneySum = etMoneySum;
        this.etRedContent = etRedContent;
        this.etRedNum = etRedNum;
        this.head = head;
        this.rl1 = rl1;
        this.rl4 = rl4;
        this.tv2 = tv2;
        this.tvErrorTip = tvErrorTip;
        this.tvName = tvName;
        this.tvPay = tvPay;
        this.tvPin = tvPin;
        this.tvSunMoney = tvSunMoney;
        this.tvTipNum = tvTipNum;
        this.tvType = tvType;
    }

    /**
     * Only stores the listener and schedules a pass. The views see it after the pending pass, or
     * at once if executePendingBindings is called.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    /**
     * Returns the last listener set. If a pass is still pending, this can be newer than the one
     * the views currently hold.
     */
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * attachToRoot true adds the tree to root; false uses root only for layout params.
     */
    @NonNull
    public static ActChatSendRpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActChatSendRpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.act_chat_send_rp and returns the binding the data binding library
        // registers for that layout id.
        return ViewDataBinding.<ActChatSendRpBinding>inflateInternal(inflater, R.layout.act_chat_send_rp, root, attachToRoot, component);
    }

    /**
     * With no parent, the tree stays detached and its root layout params come only from the
     * layout.
     */
    @NonNull
    public static ActChatSendRpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActChatSendRpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActChatSendRpBinding>inflateInternal(inflater, R.layout.act_chat_send_rp, null, false, component);
    }

    /**
     * Wraps a view already inflated from act_chat_send_rp; that view is expected to be the
     * layout's root.
     */
    public static ActChatSendRpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActChatSendRpBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActChatSendRpBinding)bind(component, view, R.layout.act_chat_send_rp);
    }
}
