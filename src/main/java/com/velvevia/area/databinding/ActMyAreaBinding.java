/*
 * Declares the typed view handles and a bindable click listener for the act_my_area layout, and
 * the static factories that produce them. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.act_my_area. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view that is already
 * inflated. A concrete subclass supplies setClickListener and pushes the listener into the views.
 */
package com.velvevia.area.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvevia.area.R;

/**
 * Binding for the act_my_area layout: 6 views with ids and a click listener variable.
 */
public abstract class ActMyAreaBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor from the bindings array the
     * subclass builds.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvAreaAd;
    @NonNull
    public final android.widget.TextView tvAreaAuction;
    @NonNull
    public final android.widget.TextView tvAreaIncome;
    @NonNull
    public final android.widget.TextView tvTransferAudit;
    @NonNull
    public final android.view.View viewLine;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The view arguments arrive in the same slot order the subclass's id map uses, 1 to 6.
     */
    protected ActMyAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvAreaAd, android.widget.TextView tvAreaAuction, android.widget.TextView tvAreaIncome, android.widget.TextView tvTransferAudit, android.view.View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvAreaAd = tvAreaAd;
        this.tvAreaAuction = tvAreaAuction;
        this.tvAreaIncome = tvAreaIncome;
        this.tvTransferAudit = tvTransferAudit;
        this.viewLine = viewLine;
    }

    /**
     * The subclass stores the listener here and marks it dirty so the next binding pass applies
     * it.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActMyAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActMyAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates act_my_area into root; with attachToRoot false the returned root view is not
        // yet added to the parent.
        return ViewDataBinding.<ActMyAreaBinding>inflateInternal(inflater, R.layout.act_my_area, root, attachToRoot, component);
    }

    @NonNull
    public static ActMyAreaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActMyAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves attaching the view to the caller.
        return ViewDataBinding.<ActMyAreaBinding>inflateInternal(inflater, R.layout.act_my_area, null, false, component);
    }

    public static ActMyAreaBinding bind(@NonNull View view) {
        // Wraps an already inflated act_my_area view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActMyAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id chooses the binding class that is created.
        return (ActMyAreaBinding)bind(component, view, R.layout.act_my_area);
    }
}
