/*
 * Gives typed access to the views of the act_join_group layout: an add button, a group avatar, a
 * title bar, and texts for the group name and tips. The inflate overloads inflate that layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated
 * from it. Overloads without a component forward DataBindingUtil's default component. The
 * constructor just stores the views that a concrete subclass passes in.
 */
package cn.telnofen.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telnofen.im.R;

import com.velvevia.common.view.TitleView;

public abstract class ActJoinGroupBinding extends ViewDataBinding {

    public final Button addBtn;
    public final ImageView ivGroupAvatar;
    public final TitleView titleView;
    public final TextView tvGroupName;
    public final TextView tvGroupTips;

    protected ActJoinGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button addBtn, ImageView ivGroupAvatar, TitleView titleView, TextView tvGroupName,
            TextView tvGroupTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBtn = addBtn;
        this.ivGroupAvatar = ivGroupAvatar;
        this.titleView = titleView;
        this.tvGroupName = tvGroupName;
        this.tvGroupTips = tvGroupTips;
    }

    /**
     * root lends its layout parameters; attachToRoot true also adds the inflated hierarchy to it.
     */
    @NonNull
    public static ActJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActJoinGroupBinding>inflateInternal(inflater, R.layout.act_join_group, root, attachToRoot, component);
    }

    @NonNull
    public static ActJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is handed straight to inflateInternal with a null parent and false, so the
     * result is never attached to a parent.
     */
    @NonNull
    @Deprecated
    public static ActJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActJoinGroupBinding>inflateInternal(inflater, R.layout.act_join_group, null, false, component);
    }

    /**
     * The view must be the root of an act_join_group hierarchy, since the result is looked up by
     * that layout id and cast to this type.
     */
    public static ActJoinGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActJoinGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActJoinGroupBinding)bind(component, view, R.layout.act_join_group);
    }
}
