/*
 * Exposes the group-manager layout's RecyclerView and TitleView as typed fields and offers static
 * factories that inflate that layout or attach to an already inflated view. The overloads without
 * a component argument take the default component from DataBindingUtil and delegate to the
 * deprecated forms. Those forms pass the fixed act_group_manager layout id to ViewDataBinding's
 * inflateInternal or bind, so every entry point ends there.
 */
package cn.telnofen.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActGroupManagerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.velvevia.common.view.TitleView titleView;
    /**
     * The subclass supplies the views it has already located, and the superclass records the
     * component, the root and the count of observed local fields.
     */
    protected ActGroupManagerBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.velvevia.common.view.TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @NonNull
    public static ActGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned root carries no parent
        // layout params until the caller adds it somewhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActGroupManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActGroupManagerBinding>inflateInternal(inflater, cn.telnofen.im.R.layout.act_group_manager, null, false, bindingComponent);
    }
    @NonNull
    public static ActGroupManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
            boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActGroupManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActGroupManagerBinding>inflateInternal(inflater, cn.telnofen.im.R.layout.act_group_manager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActGroupManagerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActGroupManagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActGroupManagerBinding)bind(bindingComponent, view, cn.telnofen.im.R.layout.act_group_manager);
    }
}
