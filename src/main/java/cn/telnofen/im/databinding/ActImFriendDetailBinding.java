/*
 * Gives typed access to the views of the act_im_friend_detail layout: an avatar image, name and
 * phone texts, a row holding a switch, a title bar and a further text view. Static inflate
 * overloads inflate that layout, and bind overloads wrap an existing view. The overloads without a
 * component argument pass DataBindingUtil's default component to the ones that take it. Fields are
 * final and set once by the constructor, which a concrete subclass calls after finding the views.
 */
package cn.telnofen.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telnofen.im.R;

import com.velvevia.common.view.TitleView;

public abstract class ActImFriendDetailBinding extends ViewDataBinding {

    public final ImageView ivUserhead;
    public final LinearLayout llXingFriend;
    public final Switch switchXing;
    public final TitleView titleView;
    public final TextView tvDelelt;
    public final TextView tvName;
    public final TextView tvPhone;

    protected ActImFriendDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivUserhead, LinearLayout llXingFriend, Switch switchXing,
            TitleView titleView, TextView tvDelelt, TextView tvName, TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserhead = ivUserhead;
        this.llXingFriend = llXingFriend;
        this.switchXing = switchXing;
        this.titleView = titleView;
        this.tvDelelt = tvDelelt;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller still has to
     * add the returned root view.
     */
    @NonNull
    public static ActImFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActImFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActImFriendDetailBinding>inflateInternal(inflater, R.layout.act_im_friend_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActImFriendDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActImFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the root element's layout_ attributes have no container to apply to,
        // and the view is returned unattached.
        return ViewDataBinding.<ActImFriendDetailBinding>inflateInternal(inflater, R.layout.act_im_friend_detail, null, false, component);
    }

    public static ActImFriendDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActImFriendDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from act_im_friend_detail.
        return (ActImFriendDetailBinding)bind(component, view, R.layout.act_im_friend_detail);
    }
}
