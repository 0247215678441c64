/*
 * Declares the id'd views of the single-chat detail layout, among them the switchToTop switch and
 * two ItemView rows, plus one bindable click listener. Setting the listener goes through the
 * abstract setClickListener, which the subclass implements to store it and schedule a rebind;
 * getClickListener only returns the stored field. The static inflate forms create the views from
 * R.layout.act_single_chat_detail, and the bind forms wrap views that are already inflated. The
 * forms without a component pass DataBindingUtil's default component.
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
 * Holds the id'd views of R.layout.act_single_chat_detail.
 */
public abstract class ActSingleChatDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.velvevia.common.view.TitleView titleView;

    @NonNull
    public final android.widget.ImageView ivUserhead;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvPhone;

    @NonNull
    public final android.widget.Switch switchToTop;

    @NonNull
    public final com.velvevia.common.view.ItemView IVsingleChatRecord;

    @NonNull
    public final com.velvevia.common.view.ItemView IVsinglecleanRecord;

    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * The subclass stores the listener, marks it dirty and asks for a rebind. The listener reaches
     * the views only at the next binding pass, not at this call.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    protected ActSingleChatDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velvevia.common.view.TitleView titleView,
            android.widget.ImageView ivUserhead,
            android.widget.TextView tvName,
            android.widget.TextView tvPhone,
            android.widget.Switch switchToTop,
            com.velvevia.common.view.ItemView IVsingleChatRecord,
            com.velvevia.common.view.ItemView IVsinglecleanRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.ivUserhead = ivUserhead;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.switchToTop = switchToTop;
        this.IVsingleChatRecord = IVsingleChatRecord;
        this.IVsinglecleanRecord = IVsinglecleanRecord;
    }

    @NonNull
    public static ActSingleChatDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSingleChatDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActSingleChatDetailBinding>inflateInternal(inflater, R.layout.act_single_chat_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActSingleChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSingleChatDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActSingleChatDetailBinding>inflateInternal(inflater, R.layout.act_single_chat_detail, null, false, component);
    }

    public static ActSingleChatDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSingleChatDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout rather than inflating a new one.
        return (ActSingleChatDetailBinding)bind(component, view, R.layout.act_single_chat_detail);
    }
}
