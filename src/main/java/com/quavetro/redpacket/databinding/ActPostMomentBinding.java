/*
 * Declares the post-moment screen's binding: twelve typed view references, one bindable click
 * listener, and static factories for the act_post_moment layout. Concrete subclasses receive the
 * views through the protected constructor and must implement setClickListener. getClickListener
 * just returns the stored field. The inflate and bind overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding with the layout id.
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
 * Binding for the act_post_moment layout: 12 views with ids and a click listener variable.
 */
public abstract class ActPostMomentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnEdit;
    @NonNull
    public final android.widget.Button btnEnlarge;
    @NonNull
    public final android.widget.Button btnEnlarge2;
    @NonNull
    public final android.widget.Button btnPay;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ImageView iv1;
    @NonNull
    public final android.widget.ImageView iv2;
    @NonNull
    public final android.widget.TextView moneyNum;
    /**
     * The binding declares no variable for their text, so input has to be read straight from these
     * EditText views.
     */
    @NonNull
    public final android.widget.EditText taskNumEt;
    @NonNull
    public final android.widget.EditText taskPriceEt;
    @NonNull
    public final android.widget.TextView tip;
    @NonNull
    public final android.widget.TextView tvContent;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The parameter order must match the slot order the subclass casts from its bindings array, or
     * views end up in the wrong fields.
     */
    protected ActPostMomentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnEdit, android.widget.Button btnEnlarge, android.widget.Button btnEnlarge2, android.widget.Button btnPay, android.widget.ImageView image, android.widget.ImageView iv1, android.widget.ImageView iv2, android.widget.TextView moneyNum, android.widget.EditText taskNumEt, android.widget.EditText taskPriceEt, android.widget.TextView tip, android.widget.TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEdit = btnEdit;
        this.btnEnlarge = btnEnlarge;
        this.btnEnlarge2 = btnEnlarge2;
        this.btnPay = btnPay;
        this.image = image;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.moneyNum = moneyNum;
        this.taskNumEt = taskNumEt;
        this.taskPriceEt = taskPriceEt;
        this.tip = tip;
        this.tvContent = tvContent;
    }

    /**
     * The implementation shown stores the listener, raises a dirty bit and schedules a rebind that
     * pushes it to the clickable views.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        // Returns null until setClickListener has been called.
        return mClickListener;
    }

    @NonNull
    public static ActPostMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so no custom binding adapters are supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActPostMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for its root view.
        return ViewDataBinding.<ActPostMomentBinding>inflateInternal(inflater, R.layout.act_post_moment, root, attachToRoot, component);
    }

    @NonNull
    public static ActPostMomentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActPostMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root gets no layout params from a container until it is added to
        // one.
        return ViewDataBinding.<ActPostMomentBinding>inflateInternal(inflater, R.layout.act_post_moment, null, false, component);
    }

    public static ActPostMomentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActPostMomentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an act_post_moment layout for this cast to succeed.
        return (ActPostMomentBinding)bind(component, view, R.layout.act_post_moment);
    }
}
