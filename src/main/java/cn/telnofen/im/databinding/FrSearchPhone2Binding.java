/*
 * Exposes the four id'd views of the fr_search_phone_2 layout (search box, refresh layout, list
 * and empty view) as final fields, and offers static ways to get an instance. The inflate
 * overloads build a new view tree from the layout, while the bind overloads wrap a tree that
 * already exists. Each overload without a component argument supplies DataBindingUtil's default
 * component and hands off to its deprecated sibling. That sibling does the work through
 * ViewDataBinding.
 */
package cn.telnofen.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telnofen.im.R;

/**
 * Holds the id'd views of R.layout.fr_search_phone_2.
 */
public abstract class FrSearchPhone2Binding extends ViewDataBinding {
    @NonNull
    public final com.velvevia.common.view.ClearEditText edtSearch;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.velvevia.common.view.EmptyView emptyView;

    /**
     * A subclass passes in the views it found in the inflated tree, and each field keeps its view
     * for the binding's life. _localFieldCount is the number of observable fields the base class
     * tracks; the impl passes 0.
     */
    protected FrSearchPhone2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velvevia.common.view.ClearEditText edtSearch,
            com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.velvevia.common.view.EmptyView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearch = edtSearch;
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @NonNull
    public static FrSearchPhone2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrSearchPhone2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given and attachToRoot is false, root only supplies layout parameters and
        // the new tree comes back unattached.
        return ViewDataBinding.<FrSearchPhone2Binding>inflateInternal(inflater, R.layout.fr_search_phone_2, root, attachToRoot, component);
    }

    @NonNull
    public static FrSearchPhone2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrSearchPhone2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root view gets no layout parameters until it is added to one.
        return ViewDataBinding.<FrSearchPhone2Binding>inflateInternal(inflater, R.layout.fr_search_phone_2, null, false, component);
    }

    public static FrSearchPhone2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrSearchPhone2Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build, and the cast relies on view
        // being the root of fr_search_phone_2.
        return (FrSearchPhone2Binding)bind(component, view, R.layout.fr_search_phone_2);
    }
}
