package cn.telnofen.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view handles for act_group_remove_member, plus a bindable click listener. The views are
 * fixed at construction; the listener may change later.
 */
public abstract class ActGroupRemoveMemberBinding extends ViewDataBinding {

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
     * Holds the listener last passed to setClickListener. It is null until then.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    /**
     * Views arrive in field order, not layout order. A subclass must pass each one in the matching
     * position.
     */
    protected ActGroupRemoveMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * Implemented by the concrete binding. setVariable also routes BR.clickListener here.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Use this to get a new instance of the ActGroupRemoveMemberBinding for dynamically inflated Views.
     * @param inflater The LayoutInflater to get a new layout inflater from.
     * @param root The root ViewGroup for the inflated layout.
     * @param attachToRoot True if the inflated layout should be attached to the ViewGroup
     *        provided in root, false if the parent ViewGroup is only for LayoutParams.
     * @param component The DataBindingComponent or null for a default one.
     * @return a new instance of the binding class for the layout for each call to inflate.
     */
    @Deprecated
    public static ActGroupRemoveMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root provides only layout params and the view is not added to
        // it.
        return (ActGroupRemoveMemberBinding) ViewDataBinding.inflateInternal(inflater, cn.telnofen.im.R.layout.act_group_remove_member, root, attachToRoot, component);
    }

    /**
     * Use this to get a new instance of the ActGroupRemoveMemberBinding for dynamically inflated Views.
     * @param inflater The LayoutInflater to get a new layout inflater from.
     * @param component The DataBindingComponent or null for a default one.
     * @return a new instance of the binding class for the layout for each call to inflate.
     */
    @NonNull
    @Deprecated
    public static ActGroupRemoveMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the layout params on the root element are not applied at
        // inflation.
        return (ActGroupRemoveMemberBinding) ViewDataBinding.inflateInternal(inflater, cn.telnofen.im.R.layout.act_group_remove_member, null, false, component);
    }
    /**
     * Use this to get a new instance of the ActGroupRemoveMemberBinding for dynamically inflated Views.
     * @param inflater The LayoutInflater to get a new layout inflater from.
     * @return a new instance of the binding class for the layout for each call to inflate.
     */
    @NonNull
    public static ActGroupRemoveMemberBinding inflate(@NonNull LayoutInflater inflater) {
            // This overload is the one to use. It passes the default component from
            // DataBindingUtil.
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use this to get a new instance of the ActGroupRemoveMemberBinding for dynamically inflated Views.
     * @param inflater The LayoutInflater to get a new layout inflater from.
     * @param root The root ViewGroup for the inflated layout.
     * @param attachToRoot True if the inflated layout should be attached to the ViewGroup
     *        provided in root, false if the parent ViewGroup is only for LayoutParams.
     * @return a new instance of the binding class for the layout for each call to inflate.
     */
    public static ActGroupRemoveMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // Same as the four-argument form, with the default component filled in.
            return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the views which have IDs.
     * @param view The root view
     * @return A new instance of the binding class for each view inflated.
     */
    @NonNull
    public static ActGroupRemoveMemberBinding bind(@NonNull View view) {
            // Wraps existing views. The view must be the root of an inflated
            // act_group_remove_member layout.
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
    public static ActGroupRemoveMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is built for the view; the cast assumes it is this
        // layout.
        return (ActGroupRemoveMemberBinding) bind(component, view, cn.telnofen.im.R.layout.act_group_remove_member);
    }
}
