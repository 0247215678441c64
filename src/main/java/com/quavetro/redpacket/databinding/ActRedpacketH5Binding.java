/*
 * Exposes the views of the act_redpacket_h5 layout, which include a WebView, a numeric progress
 * bar, an empty-state view, a title bar and a time label. It also provides static factories to
 * inflate or bind that layout. The overloads without a component argument pass DataBindingUtil's
 * default component to their deprecated twins. Those twins end in ViewDataBinding.inflateInternal
 * or bind with R.layout.act_redpacket_h5. The constructor sets the final view fields once from
 * views located by the subclass.
 */
package com.quavetro.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetro.redpacket.R;
import com.velvevia.common.view.EmptyView;
import com.velvevia.common.view.NumberProgressBar;

public abstract class ActRedpacketH5Binding extends ViewDataBinding {

    /**
     * Final and assigned only in the constructor, like the other view fields, so callers can keep
     * these references.
     */
    public final EmptyView emptyView;
    public final NumberProgressBar progressBar;
    public final android.widget.TextView time;
    public final com.velvevia.common.view.TitleView titleView;
    public final android.webkit.WebView webView;
    /**
     * _localFieldCount is handed to ViewDataBinding; the subclass passes 0.
     */
    protected ActRedpacketH5Binding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView, NumberProgressBar progressBar, android.widget.TextView time, com.velvevia.common.view.TitleView titleView, android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.progressBar = progressBar;
        this.time = time;
        this.titleView = titleView;
        this.webView = webView;
    }

    @NonNull
    public static ActRedpacketH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActRedpacketH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic argument types the result returned by inflateInternal.
        return ViewDataBinding.<ActRedpacketH5Binding>inflateInternal(inflater, R.layout.act_redpacket_h5, root, attachToRoot, component);
    }

    @NonNull
    public static ActRedpacketH5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActRedpacketH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false flag leave the caller to attach the returned root view.
        return ViewDataBinding.<ActRedpacketH5Binding>inflateInternal(inflater, R.layout.act_redpacket_h5, null, false, component);
    }

    /**
     * Returns the binding for a view already inflated from act_redpacket_h5.
     */
    public static ActRedpacketH5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActRedpacketH5Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id ties the lookup to act_redpacket_h5, and the result is cast to this type.
        return (ActRedpacketH5Binding)bind(component, view, R.layout.act_redpacket_h5);
    }
}
