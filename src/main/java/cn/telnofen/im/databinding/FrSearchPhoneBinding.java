/*
 * Holds the three id'd views of fr_search_phone (search box, result list and empty view) and
 * offers static factories for it. inflate creates the tree from the layout and bind wraps one that
 * exists. The overloads without a component use DataBindingUtil's default component and forward to
 * the deprecated overloads, which call into ViewDataBinding with the layout id.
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
 * Holds the id'd views of R.layout.fr_search_phone.
 */
public abstract class FrSearchPhoneBinding extends ViewDataBinding {
    @NonNull
    public final com.velvevia.common.view.ClearEditText edtSearch;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.velvevia.common.view.EmptyView emptyView;

    /**
     * The subclass hands over the views found in the tree, and the fields keep them for good. The
     * impl passes 0 as _localFieldCount since nothing is observed.
     */
    protected FrSearchPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velvevia.common.view.ClearEditText edtSearch,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.velvevia.common.view.EmptyView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearch = edtSearch;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @NonNull
    public static FrSearchPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrSearchPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only lends layout parameters unless attachToRoot is true; the binding comes back
        // either way.
        return ViewDataBinding.<FrSearchPhoneBinding>inflateInternal(inflater, R.layout.fr_search_phone, root, attachToRoot, component);
    }

    @NonNull
    public static FrSearchPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrSearchPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent, so the caller must add the returned root somewhere to show
        // it.
        return ViewDataBinding.<FrSearchPhoneBinding>inflateInternal(inflater, R.layout.fr_search_phone, null, false, component);
    }

    public static FrSearchPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrSearchPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class pick the binding class. The view must be the root of
        // fr_search_phone or the cast fails.
        return (FrSearchPhoneBinding)bind(component, view, R.layout.fr_search_phone);
    }
}
