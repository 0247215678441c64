/*
 * Declares the three id'd views of the share-to-chat layout as final fields and offers static ways
 * to get a binding. The inflate variants create views from R.layout.act_share_to_chat, and the
 * bind variants wrap a view that is already inflated. The forms without a component pass
 * DataBindingUtil's default component to the deprecated forms, which call ViewDataBinding's
 * inflateInternal or bind with the layout id. The concrete subclass fills the fields through the
 * protected constructor.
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
 * Holds the id'd views of R.layout.act_share_to_chat.
 */
public abstract class ActShareToChatBinding extends ViewDataBinding {
    @NonNull
    public final com.velvevia.common.view.TitleView titleView;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the subclass passes
     * 0.
     */
    protected ActShareToChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velvevia.common.view.TitleView titleView,
            com.google.android.material.tabs.TabLayout tabLayout,
            androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActShareToChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActShareToChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActShareToChatBinding>inflateInternal(inflater, R.layout.act_share_to_chat, root, attachToRoot, component);
    }

    @NonNull
    public static ActShareToChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActShareToChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view gets no layout parameters
        // from a container.
        return ViewDataBinding.<ActShareToChatBinding>inflateInternal(inflater, R.layout.act_share_to_chat, null, false, component);
    }

    public static ActShareToChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActShareToChatBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one; the cast
        // holds because the binding is chosen by the act_share_to_chat layout id.
        return (ActShareToChatBinding)bind(component, view, R.layout.act_share_to_chat);
    }
}
