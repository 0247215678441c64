/*
 * Gives typed access to the empty view, the list and the refresh container of the
 * fr_my_redpacket_reclord layout, along with static factories that inflate that layout or bind to
 * a view already inflated from it. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to deprecated forms, which give the layout id to
 * ViewDataBinding.inflateInternal or bind. No variables exist, so callers drive these views
 * directly.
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
 * Binding for the fr_my_redpacket_reclord layout: 3 views with ids.
 */
public abstract class FrMyRedpacketReclordBinding extends ViewDataBinding {
    /**
     * Final fields set once by the subclass constructor, in the order emptyView, recyclerView,
     * smartRefreshLayout.
     */
    @NonNull
    public final com.velvevia.common.view.EmptyView emptyView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

    /**
     * The subclass passes 0 as _localFieldCount, because no observable fields are tracked.
     */
    protected FrMyRedpacketReclordBinding(Object _bindingComponent, View _root, int _localFieldCount, com.velvevia.common.view.EmptyView emptyView, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    /**
     * root only supplies layout params unless attachToRoot is true, in which case the inflated
     * tree is also added to root.
     */
    @NonNull
    public static FrMyRedpacketReclordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FrMyRedpacketReclordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FrMyRedpacketReclordBinding>inflateInternal(inflater, R.layout.fr_my_redpacket_reclord, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and without attaching.
     */
    @NonNull
    public static FrMyRedpacketReclordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrMyRedpacketReclordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FrMyRedpacketReclordBinding>inflateInternal(inflater, R.layout.fr_my_redpacket_reclord, null, false, component);
    }

    /**
     * view must come from fr_my_redpacket_reclord, and the two-argument form casts the result to
     * this type.
     */
    public static FrMyRedpacketReclordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrMyRedpacketReclordBinding bind(@NonNull View view, @Nullable Object component) {
        return (FrMyRedpacketReclordBinding)bind(component, view, R.layout.fr_my_redpacket_reclord);
    }
}
