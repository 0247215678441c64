/*
 * Abstract binding for the act_check_task layout. It exposes fourteen views with ids as non-null
 * final fields: two Buttons, three ImageViews, three LinearLayouts and six TextViews. It also
 * holds a Bindable click listener. Instances come from the static inflate or bind methods, which
 * pass R.layout.act_check_task and the default binding component to ViewDataBinding. Callers then
 * hand one listener to setClickListener, and a subclass decides which views receive it on the next
 * binding pass. Because the fields are final, each view reference stays fixed for the lifetime of
 * the binding.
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
 * Binding for the act_check_task layout: 14 views with ids and a click listener variable.
 */
public abstract class ActCheckTaskBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnEnlarge;
    @NonNull
    public final android.widget.Button btnEnlarge2;
    @NonNull
    public final android.widget.ImageView iv1;
    @NonNull
    public final android.widget.ImageView iv2;
    @NonNull
    public final android.widget.ImageView ivUserHead;
    @NonNull
    public final android.widget.LinearLayout ll1;
    @NonNull
    public final android.widget.LinearLayout ll2;
    @NonNull
    public final android.widget.LinearLayout llBtn;
    @NonNull
    public final android.widget.TextView tip2;
    @NonNull
    public final android.widget.TextView tvNoPass;
    @NonNull
    public final android.widget.TextView tvPass;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvUsername;
    /**
     * Holds the last listener passed in, or null until one is set. The Bindable mark lets changes
     * be reported to observers through notifyPropertyChanged.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Receives the views already looked up by the subclass, in the same order as its casts of the
     * bindings array. _localFieldCount is the number of observable fields tracked.
     */
    protected ActCheckTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnEnlarge, android.widget.Button btnEnlarge2, android.widget.ImageView iv1, android.widget.ImageView iv2, android.widget.ImageView ivUserHead, android.widget.LinearLayout ll1, android.widget.LinearLayout ll2, android.widget.LinearLayout llBtn, android.widget.TextView tip2, android.widget.TextView tvNoPass, android.widget.TextView tvPass, android.widget.TextView tvStatus, android.widget.TextView tvTime, android.widget.TextView tvUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEnlarge = btnEnlarge;
        this.btnEnlarge2 = btnEnlarge2;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.ivUserHead = ivUserHead;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.llBtn = llBtn;
        this.tip2 = tip2;
        this.tvNoPass = tvNoPass;
        this.tvPass = tvPass;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvUsername = tvUsername;
    }

    /**
     * Implementations store the listener and schedule a rebind. The views get it on the next
     * binding pass, or at once through executePendingBindings.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    /**
     * Can return a listener newer than the one the views hold while a binding pass is still
     * pending.
     */
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Uses the default binding component. root receives the tree only when attachToRoot is true
     * and otherwise just supplies layout params.
     */
    @NonNull
    public static ActCheckTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActCheckTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding that the data binding
        // library registers for R.layout.act_check_task.
        return ViewDataBinding.<ActCheckTaskBinding>inflateInternal(inflater, R.layout.act_check_task, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must add the returned root view to a container
     * itself.
     */
    @NonNull
    public static ActCheckTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActCheckTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActCheckTaskBinding>inflateInternal(inflater, R.layout.act_check_task, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from act_check_task; the view is expected to be that
     * layout's root.
     */
    public static ActCheckTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActCheckTaskBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActCheckTaskBinding)bind(component, view, R.layout.act_check_task);
    }
}
