/*
 * Declares the group-notice layout's search field, group avatar, title, creation-time text view
 * and name text view as typed, non-null, final fields. Static factories either inflate
 * act_group_notice or bind to an already inflated view, all by way of ViewDataBinding with that
 * layout id. The overloads without a component argument supply DataBindingUtil's default. A
 * concrete subclass locates the views and passes them in through the protected constructor.
 */
package cn.telnofen.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActGroupNoticeBinding extends ViewDataBinding {
    @NonNull
    public final com.velvevia.common.view.ClearEditText edtSearch;
    @NonNull
    public final android.widget.ImageView ivGroupAvatar;
    @NonNull
    public final com.velvevia.common.view.TitleView titleView;
    @NonNull
    public final android.widget.TextView tvGroupCreateTime;
    @NonNull
    public final android.widget.TextView tvGroupName;
    /**
     * Views arrive in the order edtSearch, ivGroupAvatar, titleView, tvGroupCreateTime,
     * tvGroupName and are stored once; no binding variable is declared here, so display values
     * must be set on these fields directly.
     */
    protected ActGroupNoticeBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.velvevia.common.view.ClearEditText edtSearch
        , android.widget.ImageView ivGroupAvatar
        , com.velvevia.common.view.TitleView titleView
        , android.widget.TextView tvGroupCreateTime
        , android.widget.TextView tvGroupName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearch = edtSearch;
        this.ivGroupAvatar = ivGroupAvatar;
        this.titleView = titleView;
        this.tvGroupCreateTime = tvGroupCreateTime;
        this.tvGroupName = tvGroupName;
    }

    @NonNull
    public static ActGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates detached, with no parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActGroupNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActGroupNoticeBinding>inflateInternal(inflater, cn.telnofen.im.R.layout.act_group_notice, null, false, bindingComponent);
    }
    @NonNull
    public static ActGroupNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
            boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActGroupNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActGroupNoticeBinding>inflateInternal(inflater, cn.telnofen.im.R.layout.act_group_notice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActGroupNoticeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActGroupNoticeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binding lookup is keyed by the act_group_notice id, so the view passed in should be the
        // root of that layout.
        return (ActGroupNoticeBinding)bind(bindingComponent, view, cn.telnofen.im.R.layout.act_group_notice);
    }
}
