package cn.telnofen.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view handles for the act_group_remove_admin layout: a list with an empty state, a sidebar
 * and a tip view. Every field is fixed in the constructor.
 */
public abstract class ActGroupRemoveAdminBinding extends ViewDataBinding {

    @NonNull
    public final com.hyphenate.easeui.widget.EaseSidebar easeSidebar;
    @NonNull
    public final com.velvevia.common.view.EmptyView emptyView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.flyco.roundview.RoundTextView rtvPinyinTip;
    @NonNull
    public final com.velvevia.common.view.TitleView titleView;
    /**
     * Parameters follow field order, and a subclass must pass each view in the matching position.
     * The three custom view types keep most swaps from compiling, but the order still matters.
     */
    protected ActGroupRemoveAdminBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hyphenate.easeui.widget.EaseSidebar easeSidebar
        , com.velvevia.common.view.EmptyView emptyView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.flyco.roundview.RoundTextView rtvPinyinTip
        , com.velvevia.common.view.TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.easeSidebar = easeSidebar;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.rtvPinyinTip = rtvPinyinTip;
        this.titleView = titleView;
    }

    /**
     * Use this to get a new instance of the ActGroupRemoveAdminBinding for dynamically inflated Views.
     * @param inflater The LayoutInflater to get a new layout inflater from.
     * @param root The root ViewGroup for the inflated layout.
     * @param attachToRoot True if the inflated layout should be attached to the ViewGroup
     *        provided in root, false if the parent ViewGroup is only for LayoutParams.
     * @param component The DataBindingComponent or null for a default one.
     * @return a new instance of the binding class for the layout for each call to inflate.
     */
    @Deprecated
    public static ActGroupRemoveAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only to build layout params and the new view stays
        // detached.
        return (ActGroupRemoveAdminBinding) ViewDataBinding.inflateInternal(inflater, cn.telnofen.im.R.layout.act_group_remove_admin, root, attachToRoot, component);
    }

    /**
     * Use this to get a new instance of the ActGroupRemoveAdminBinding for dynamically inflated Views.
     * @param inflater The LayoutInflater to get a new layout inflater from.
     * @param component The DataBindingComponent or null for a default one.
     * @return a new instance of the binding class for the layout for each call to inflate.
     */
    @NonNull
    @Deprecated
    public static ActGroupRemoveAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root element's layout params are ignored until the view
        // is placed somewhere.
        return (ActGroupRemoveAdminBinding) ViewDataBinding.inflateInternal(inflater, cn.telnofen.im.R.layout.act_group_remove_admin, null, false, component);
    }
    /**
     * Use this to get a new instance of the ActGroupRemoveAdminBinding for dynamically inflated Views.
     * @param inflater The LayoutInflater to get a new layout inflater from.
     * @return a new instance of the binding class for the layout for each call to inflate.
     */
    @NonNull
    public static ActGroupRemoveAdminBinding inflate(@NonNull LayoutInflater inflater) {
            // This overload is the one to use; it fills in the default component from
            // DataBindingUtil.
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use this to get a new instance of the ActGroupRemoveAdminBinding for dynamically inflated Views.
     * @param inflater The LayoutInflater to get a new layout inflater from.
     * @param root The root ViewGroup for the inflated layout.
     * @param attachToRoot True if the inflated layout should be attached to the ViewGroup
     *        provided in root, false if the parent ViewGroup is only for LayoutParams.
     * @return a new instance of the binding class for the layout for each call to inflate.
     */
    public static ActGroupRemoveAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // Same as the four-argument form, with the default component supplied.
            return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the views which have IDs.
     * @param view The root view
     * @return A new instance of the binding class for each view inflated.
     */
    @NonNull
    public static ActGroupRemoveAdminBinding bind(@NonNull View view) {
            // Wraps a view that is already inflated. The view must be the root of
            // act_group_remove_admin.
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
    public static ActGroupRemoveAdminBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class that gets built, which the cast depends on.
        return (ActGroupRemoveAdminBinding) bind(component, view, cn.telnofen.im.R.layout.act_group_remove_admin);
    }
}
