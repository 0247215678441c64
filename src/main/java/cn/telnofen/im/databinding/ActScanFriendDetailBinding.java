/*
 * Gives typed access to the views of the act_scan_friend_detail layout: an avatar image, a title
 * bar and four text views. Static inflate overloads inflate that layout, and bind overloads wrap
 * an existing view. The overloads that omit the component forward DataBindingUtil's default
 * component. The constructor only stores the six views that a concrete subclass resolves.
 */
package cn.telnofen.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telnofen.im.R;

import com.velvevia.common.view.TitleView;

public abstract class ActScanFriendDetailBinding extends ViewDataBinding {

    public final ImageView ivUserhead;
    public final TitleView titleView;
    public final TextView tvAddFriend;
    public final TextView tvName;
    public final TextView tvPhone;
    public final TextView tvSendMessage;

    /**
     * Parameters run alphabetically by field name, and four of them are TextView, so a subclass
     * must match this order exactly; swapping two would still compile but wire the wrong view.
     */
    protected ActScanFriendDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivUserhead, TitleView titleView, TextView tvAddFriend, TextView tvName,
            TextView tvPhone, TextView tvSendMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserhead = ivUserhead;
        this.titleView = titleView;
        this.tvAddFriend = tvAddFriend;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvSendMessage = tvSendMessage;
    }

    /**
     * root supplies layout parameters; attachToRoot true also adds the hierarchy to it.
     */
    @NonNull
    public static ActScanFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActScanFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActScanFriendDetailBinding>inflateInternal(inflater, R.layout.act_scan_friend_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActScanFriendDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActScanFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment: the caller has to place the returned root view.
        return ViewDataBinding.<ActScanFriendDetailBinding>inflateInternal(inflater, R.layout.act_scan_friend_detail, null, false, component);
    }

    public static ActScanFriendDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActScanFriendDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActScanFriendDetailBinding)bind(component, view, R.layout.act_scan_friend_detail);
    }
}
