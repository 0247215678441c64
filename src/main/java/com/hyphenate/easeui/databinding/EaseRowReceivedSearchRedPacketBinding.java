/*
 * Gives typed access to the views of the ease_row_received_search_red_packet layout, whose root
 * must be a LinearLayout. The inflate overloads inflate that layout and hand its root to bind.
 * bind looks up seven required descendants in a fixed order and constructs the object only when
 * all are present; otherwise it throws, naming the first missing id. Only the root and these view
 * references are kept.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class EaseRowReceivedSearchRedPacketBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind's cast to LinearLayout throws a ClassCastException if the layout's
     * root is of another class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bubble;

    /**
     * The lookup's result is cast to ConstraintLayout when assigned in bind, so a view of another
     * class under ctl_body fails there with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout ctlBody;
    @NonNull
    public final ImageView ivMap;

    @NonNull
    public final EaseImageView ivUserhead;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView timestamp;

    @NonNull
    public final TextView tvUserid;

    /**
     * Reachable only from bind, after its checks; arguments are positional, so reordering
     * parameters here needs the same change in bind's call.
     */
    private EaseRowReceivedSearchRedPacketBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bubble,
                                                  @NonNull ConstraintLayout ctlBody, @NonNull ImageView ivMap,
                                                  @NonNull EaseImageView ivUserhead,
                                                  @NonNull ProgressBar progressBar, @NonNull TextView timestamp,
                                                  @NonNull TextView tvUserid) {
        this.rootView = rootView;
        this.bubble = bubble;
        this.ctlBody = ctlBody;
        this.ivMap = ivMap;
        this.ivUserhead = ivUserhead;
        this.progressBar = progressBar;
        this.timestamp = timestamp;
        this.tvUserid = tvUserid;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseRowReceivedSearchRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without a parent's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseRowReceivedSearchRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // false keeps the return value the inflated root rather than the parent; the parent, if
        // given, only supplies layout params.
        @NonNull View root = inflater.inflate(R.layout.ease_row_received_search_red_packet, parent, false);
        // Needs a non-null parent when true, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseRowReceivedSearchRedPacketBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        // id is set before each lookup, so a break out of this block leaves it holding the id that
        // failed.
        missingId: {
            id = R.id.bubble;
            LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
            if (bubble == null) {
                break missingId;
            }

            id = R.id.ctl_body;
            ConstraintLayout ctlBody = ViewBindings.findChildViewById(rootView, id);
            if (ctlBody == null) {
                break missingId;
            }

            id = R.id.iv_map;
            ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
            if (ivMap == null) {
                break missingId;
            }

            id = R.id.iv_userhead;
            EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
            if (ivUserhead == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.timestamp;
            TextView timestamp = ViewBindings.findChildViewById(rootView, id);
            if (timestamp == null) {
                break missingId;
            }

            id = R.id.tv_userid;
            TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
            if (tvUserid == null) {
                break missingId;
            }

            // Only reached when none of the seven lookups returned null.
            return new EaseRowReceivedSearchRedPacketBinding((LinearLayout) rootView, bubble, ctlBody, ivMap,
                    ivUserhead, progressBar, timestamp, tvUserid
            );
        }
        // Converts the failing id to its resource name, so a missing iv_map, for example, is named
        // rather than shown as a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
