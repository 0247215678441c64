/*
 * Gives typed access to the map red-packet screen's container frame and holds the static factories
 * for the act_map_redpacket layout. The inflate overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * call inflateInternal with the layout id, and bind does the same for a view that is already
 * inflated.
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
 * Binding for the act_map_redpacket layout: 1 views with ids.
 */
public abstract class ActMapRedpacketBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flContainer;

    /**
     * Subclasses pass in the views they located. _localFieldCount is the number of observable
     * fields the concrete binding tracks.
     */
    protected ActMapRedpacketBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
    }

    @NonNull
    public static ActMapRedpacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActMapRedpacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActMapRedpacketBinding>inflateInternal(inflater, R.layout.act_map_redpacket, root, attachToRoot, component);
    }

    @NonNull
    public static ActMapRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActMapRedpacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<ActMapRedpacketBinding>inflateInternal(inflater, R.layout.act_map_redpacket, null, false, component);
    }

    public static ActMapRedpacketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActMapRedpacketBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from act_map_redpacket, since the binding class
        // is looked up from this layout id.
        return (ActMapRedpacketBinding)bind(component, view, R.layout.act_map_redpacket);
    }
}
