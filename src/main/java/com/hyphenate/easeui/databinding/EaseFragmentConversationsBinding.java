/*
 * Wraps the ease_fragment_conversations layout, whose LinearLayout root holds a TitleView3, a
 * SwipeRefreshLayout and an EaseConversationListLayout, and exposes them as typed fields. inflate
 * builds the tree and passes it to bind. bind resolves list_conversation, srl_refresh and
 * titleView in that order, and stops at the first that is missing. llRoot is not looked up at all;
 * it is the root itself. A binding is created only after every lookup succeeds.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.modules.conversation.EaseConversationListLayout;
import com.hyphenate.easeui.view.TitleView3;

public final class EaseFragmentConversationsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EaseConversationListLayout listConversation;

    /**
     * Same object as rootView, exposed under its own field name.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final SwipeRefreshLayout srlRefresh;

    @NonNull
    public final TitleView3 titleView;

    /**
     * Private, so every instance comes from bind with all views already resolved.
     */
    private EaseFragmentConversationsBinding(@NonNull LinearLayout rootView,
            @NonNull EaseConversationListLayout listConversation, @NonNull LinearLayout llRoot,
            @NonNull SwipeRefreshLayout srlRefresh, @NonNull TitleView3 titleView) {
        this.rootView = rootView;
        this.listConversation = listConversation;
        this.llRoot = llRoot;
        this.srlRefresh = srlRefresh;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseFragmentConversationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseFragmentConversationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with the parent for layout params but without attaching. addView then attaches
        // it only when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.ease_fragment_conversations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseFragmentConversationsBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each lookup means a break leaves it naming the first view not found.
        // For example, if both srl_refresh and titleView are absent, the error names srl_refresh.
        missingId: {
            id = R.id.list_conversation;
            EaseConversationListLayout listConversation = ViewBindings.findChildViewById(rootView, id);
            if (listConversation == null) {
                break missingId;
            }

            // The root is used directly instead of being searched for, so this field needs no
            // missing-id check. A root that is not a LinearLayout throws ClassCastException here.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.srl_refresh;
            SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
            if (srlRefresh == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView3 titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new EaseFragmentConversationsBinding((LinearLayout) rootView, listConversation, llRoot, srlRefresh,
                    titleView);
        }
        // Converts the int id to its resource name so the thrown message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
