/*
 * Gives typed access to the views of the act_group_transfer layout: a sidebar, an empty-state
 * view, a list inside a refresh layout, a round text tip and a title bar. The static inflate
 * methods inflate that layout, and the bind methods wrap a view that was already inflated from it.
 * Each overload without a component argument passes DataBindingUtil's default component on to the
 * overload that takes one. The constructor only stores the views it is handed, so a subclass must
 * resolve them from the layout before calling it.
 */
package cn.telnofen.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnofen.im.R;

import com.flyco.roundview.RoundTextView;
import com.hyphenate.easeui.widget.EaseSidebar;
import com.velvevia.common.view.EmptyView;
import com.velvevia.common.view.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActGroupTransferBinding extends ViewDataBinding {

    public final EaseSidebar easeSidebar;
    public final EmptyView emptyView;
    public final RecyclerView recyclerView;
    public final RoundTextView rtvPinyinTip;
    public final SmartRefreshLayout smartRefreshLayout;
    public final TitleView titleView;

    protected ActGroupTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EaseSidebar easeSidebar, EmptyView emptyView, RecyclerView recyclerView,
            RoundTextView rtvPinyinTip, SmartRefreshLayout smartRefreshLayout,
            TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.easeSidebar = easeSidebar;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.rtvPinyinTip = rtvPinyinTip;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleView = titleView;
    }

    /**
     * Inflates with a parent so that layout parameters can be taken from root; when attachToRoot
     * is true, the inflated hierarchy is also added to root.
     */
    @NonNull
    public static ActGroupTransferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActGroupTransferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActGroupTransferBinding>inflateInternal(inflater, R.layout.act_group_transfer, root, attachToRoot, component);
    }

    @NonNull
    public static ActGroupTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActGroupTransferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is left detached and the
        // caller must add it to a hierarchy itself.
        return ViewDataBinding.<ActGroupTransferBinding>inflateInternal(inflater, R.layout.act_group_transfer, null, false, component);
    }

    /**
     * Expects a view that was inflated from act_group_transfer, because the result is looked up by
     * that layout id and cast to this type.
     */
    public static ActGroupTransferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActGroupTransferBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActGroupTransferBinding)bind(component, view, R.layout.act_group_transfer);
    }
}
