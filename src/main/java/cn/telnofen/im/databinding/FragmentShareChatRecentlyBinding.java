/*
 * Holds the list and empty view of fragment_share_chat_recently and offers static ways to obtain a
 * binding. inflate builds the views from the layout, and bind attaches to views already inflated.
 * The overloads without a component supply DataBindingUtil's default and pass on to the deprecated
 * versions. Those versions do the work in ViewDataBinding, keyed by the layout id.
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
 * Holds the id'd views of R.layout.fragment_share_chat_recently.
 */
public abstract class FragmentShareChatRecentlyBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.velvevia.common.view.EmptyView emptyView;

    /**
     * Receives the two views located by the subclass, which pass 0 as _localFieldCount. The fields
     * never change after this.
     */
    protected FragmentShareChatRecentlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.velvevia.common.view.EmptyView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @NonNull
    public static FragmentShareChatRecentlyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShareChatRecentlyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root contributes only layout parameters and the tree is
        // returned detached.
        return ViewDataBinding.<FragmentShareChatRecentlyBinding>inflateInternal(inflater, R.layout.fragment_share_chat_recently, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShareChatRecentlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShareChatRecentlyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is used, so the root starts without a parent's layout parameters.
        return ViewDataBinding.<FragmentShareChatRecentlyBinding>inflateInternal(inflater, R.layout.fragment_share_chat_recently, null, false, component);
    }

    public static FragmentShareChatRecentlyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShareChatRecentlyBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class chooses the binding by layout id, and the cast holds only when view is
        // that layout's root.
        return (FragmentShareChatRecentlyBinding)bind(component, view, R.layout.fragment_share_chat_recently);
    }
}
