/*
 * Declares the more-member layout's search field, empty view, RecyclerView and title as typed
 * fields, plus a bindable click-listener variable whose setter a subclass provides. Static inflate
 * and bind factories delegate to ViewDataBinding with the act_group_more_member layout id, filling
 * in DataBindingUtil's default component when the caller gives none. Callers set the listener
 * through setClickListener, or by variable id through the subclass's setVariable, and read it back
 * with getClickListener.
 */
package cn.telnofen.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActGroupMoreMemberBinding extends ViewDataBinding {
    @NonNull
    public final com.velvevia.common.view.ClearEditText edtSearch;
    @NonNull
    public final com.velvevia.common.view.EmptyView emptyView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.velvevia.common.view.TitleView titleView;
    /**
     * Holds the listener last set and stays null until a setter runs; the Bindable mark lets the
     * data-binding library give this property a variable id.
     */
    @Bindable
    @Nullable
    protected android.view.View.OnClickListener mClickListener;
    protected ActGroupMoreMemberBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.velvevia.common.view.ClearEditText edtSearch
        , com.velvevia.common.view.EmptyView emptyView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.velvevia.common.view.TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearch = edtSearch;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActGroupMoreMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActGroupMoreMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with a null parent and attachToRoot false; the listener field is
        // still null on the returned binding.
        return ViewDataBinding.<ActGroupMoreMemberBinding>inflateInternal(inflater, cn.telnofen.im.R.layout.act_group_more_member, null, false, bindingComponent);
    }
    @NonNull
    public static ActGroupMoreMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
            boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActGroupMoreMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActGroupMoreMemberBinding>inflateInternal(inflater, cn.telnofen.im.R.layout.act_group_more_member, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActGroupMoreMemberBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActGroupMoreMemberBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the looked-up binding to this type, so the view should be the root of
        // act_group_more_member.
        return (ActGroupMoreMemberBinding)bind(bindingComponent, view, cn.telnofen.im.R.layout.act_group_more_member);
    }
}
