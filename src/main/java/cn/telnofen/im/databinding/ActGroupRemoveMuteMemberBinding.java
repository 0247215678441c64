package cn.telnofen.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view handles for act_group_remove_mute_member: a refreshable list with an empty state, a
 * sidebar and a tip view.
 */
public abstract class ActGroupRemoveMuteMemberBinding extends ViewDataBinding {

    @NonNull
    public final com.hyphenate.easeui.widget.EaseSidebar easeSidebar;
    @NonNull
    public final com.velvevia.common.view.EmptyView emptyView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.flyco.roundview.RoundTextView rtvPinyinTip;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final com.velvevia.common.view.TitleView titleView;
    /**
     * Parameters follow field order, not layout order. A subclass must pass each view in the
     * matching position.
     */
    protected ActGroupRemoveMuteMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hyphenate.easeui.widget.EaseSidebar easeSidebar
        , com.velvevia.common.view.EmptyView emptyView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.flyco.roundview.RoundTextView rtvPinyinTip
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
        , com.velvevia.common.view.TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.easeSidebar = easeSidebar;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.rtvPinyinTip = rtvPinyinTip;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleView = titleView;
    }

    /**
     * Use this to get a new instance of the ActGroupRemoveMuteMemberBinding for dynamically inflated Views.
     * @param inflater The LayoutInflater to get a new layout inflater from.
     * @param root The root ViewGroup for the inflated layout.
     * @param attachToRoot True if the inflated layout should be attached to the ViewGroup
     *        provided in root, false if the parent ViewGroup is only for LayoutParams.
     * @param component The DataBindingComponent or null for a default one.
     * @return a new instance of the binding class for the layout for each call to inflate.
     */
    @Deprecated
    public static ActGroupRemoveMuteMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root serves only to build layout params and the view stays
        // detached.
        return (ActGroupRemoveMuteMemberBinding) ViewDataBinding.inflateInternal(inflater, cn.telnofen.im.R.layout.act_group_remove_mute_member, root, attachToRoot, component);
    }

    /**
     * Use this to get a new instance of the ActGroupRemoveMuteMemberBinding for dynamically inflated Views.
     * @param inflater The LayoutInflater to get a new layout inflater from.
     * @param component The DataBindingComponent or null for a default one.
     * @return a new instance of the binding class for the layout for each call to inflate.
     */
    @NonNull
    @Deprecated
    public static ActGroupRemoveMuteMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root element's layout params wait until the view is
        // added somewhere.
        return (ActGroupRemoveMuteMemberBinding) ViewDataBinding.inflateInternal(inflater, cn.telnofen.im.R.layout.act_group_remove_mute_member, null, false, component);
    }
    /**
     * Use this to get a new instance of the ActGroupRemoveMuteMemberBinding for dynamically inflated Views.
     * @param inflater The LayoutInflater to get a new layout inflater from.
     * @return a new instance of the binding class for the layout for each call to inflate.
     */
    @NonNull
    public static ActGroupRemoveMuteMemberBinding inflate(@NonNull LayoutInflater inflater) {
            // This overload is the one to use; it fills in the default component from
            // DataBindingUtil.
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use this to get a new instance of the ActGroupRemoveMuteMemberBinding for dynamically inflated Views.
     * @param inflater The LayoutInflater to get a new layout inflater from.
     * @param root The root ViewGroup for the inflated layout.
     * @param attachToRoot True if the inflated layout should be attached to the ViewGroup
     *        provided in root, false if the parent ViewGroup is only for LayoutParams.
     * @return a new instance of the binding class for the layout for each call to inflate.
     */
    public static ActGroupRemoveMuteMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // Same as the four-argument form, with the default component supplied.
            return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the views which have IDs.
     * @param view The root view
     * @return A new instance of the binding class for each view inflated.
     */
    @NonNull
    public static ActGroupRemoveMuteMemberBinding bind(@NonNull View view) {
            // The view must be the root of an inflated act_group_remove_mute_member layout. This
            // call only wraps existing views.
            return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the views which have IDs.
     * @param view The root view
     * @param component The DataBindingComponent or null for a default one.
     * @return A new instance of the binding class for each view inflated.
     */
    @NonNull
    @Deprecated
    public static ActGroupRemoveMuteMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id determines the binding that is built, and the cast relies on it.
        return (ActGroupRemoveMuteMemberBinding) bind(component, view, cn.telnofen.im.R.layout.act_group_remove_mute_member);
    }
}
