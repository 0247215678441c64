/*
 * Gives typed access to the views of the act_new_friend layout: a title bar, a list inside a
 * refresh layout and an empty-state view. Static inflate overloads inflate that layout, and bind
 * overloads wrap a view inflated from it. The overloads without a component forward
 * DataBindingUtil's default component. The constructor stores the four views it receives from a
 * concrete subclass.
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

import com.velvevia.common.view.EmptyView;
import com.velvevia.common.view.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActNewFriendBinding extends ViewDataBinding {

    public final EmptyView emptyView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartRefreshLayout;
    public final TitleView titleView;

    /**
     * Parameters are in alphabetical order, which differs from the ids' slot order, so a subclass
     * must pass each view in this parameter order.
     */
    protected ActNewFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EmptyView emptyView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
            TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleView = titleView;
    }

    @NonNull
    public static ActNewFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, which is where the layout id is supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActNewFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActNewFriendBinding>inflateInternal(inflater, R.layout.act_new_friend, root, attachToRoot, component);
    }

    @NonNull
    public static ActNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActNewFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActNewFriendBinding>inflateInternal(inflater, R.layout.act_new_friend, null, false, component);
    }

    public static ActNewFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActNewFriendBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes act_new_friend as the layout id and casts the result to this type.
        return (ActNewFriendBinding)bind(component, view, R.layout.act_new_friend);
    }
}
