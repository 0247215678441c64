/*
 * Declares the group-member list layout's seven views as typed, non-null, final fields, among them
 * a search field, a refreshable RecyclerView with an empty state, a pinyin tip label and an
 * EaseSidebar. Static inflate and bind factories resolve to ViewDataBinding.inflateInternal or
 * bind with the act_group_member_list layout id. The overloads without a component argument fill
 * in DataBindingUtil's default component. The subclass does the view lookup and passes the found
 * views up through the protected constructor.
 */
package cn.telnofen.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActGroupMemberListBinding extends ViewDataBinding {
    @NonNull
    public final com.hyphenate.easeui.widget.EaseSidebar easeSidebar;
    @NonNull
    public final com.velvevia.common.view.ClearEditText edtSearch;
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
     * Parameters come in alphabetical field order, not layout order, so a subclass must pass each
     * located view in exactly this sequence; each is stored once and never reassigned.
     */
    protected ActGroupMemberListBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.hyphenate.easeui.widget.EaseSidebar easeSidebar
        , com.velvevia.common.view.ClearEditText edtSearch
        , com.velvevia.common.view.EmptyView emptyView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.flyco.roundview.RoundTextView rtvPinyinTip
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
        , com.velvevia.common.view.TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.easeSidebar = easeSidebar;
        this.edtSearch = edtSearch;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.rtvPinyinTip = rtvPinyinTip;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleView = titleView;
    }

    @NonNull
    public static ActGroupMemberListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActGroupMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null as the parent with attachToRoot false returns a detached root; the
        // bindingComponent is handed through unchanged and may be null.
        return ViewDataBinding.<ActGroupMemberListBinding>inflateInternal(inflater, cn.telnofen.im.R.layout.act_group_member_list, null, false, bindingComponent);
    }
    @NonNull
    public static ActGroupMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
            boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActGroupMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is also added to root; the binding is
        // returned either way.
        return ViewDataBinding.<ActGroupMemberListBinding>inflateInternal(inflater, cn.telnofen.im.R.layout.act_group_member_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActGroupMemberListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActGroupMemberListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of an act_group_member_list layout, since the result is cast
        // to this binding type.
        return (ActGroupMemberListBinding)bind(bindingComponent, view, cn.telnofen.im.R.layout.act_group_member_list);
    }
}
