/*
 * Binds the ease_row_received_red_packet layout: both inflate overloads inflate it and pass the
 * root to bind, which locates eight required child views by id in a fixed order. The private
 * constructor runs only after every lookup succeeds, so no field of an instance is null; a missing
 * view instead ends in an exception naming it. Nothing beyond the root and these references is
 * stored.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class EaseRowReceivedRedPacketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bubble;

    /**
     * Second lookup in bind, so its absence is reported only when bubble was found.
     */
    @NonNull
    public final ImageView bubbleBg;

    @NonNull
    public final EaseImageView ivUserhead;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView timestamp;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvUserid;

    /**
     * Only assigns fields; every null check happens in bind first, and the parameter order must
     * match bind's final call.
     */
    private EaseRowReceivedRedPacketBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bubble,
                                            @NonNull ImageView bubbleBg, @NonNull EaseImageView ivUserhead,
                                            @NonNull ProgressBar progressBar, @NonNull TextView timestamp,
                                            @NonNull TextView tvContent, @NonNull TextView tvDes,
                                            @NonNull TextView tvUserid) {
        this.rootView = rootView;
        this.bubble = bubble;
        this.bubbleBg = bubbleBg;
        this.ivUserhead = ivUserhead;
        this.progressBar = progressBar;
        this.timestamp = timestamp;
        this.tvContent = tvContent;
        this.tvDes = tvDes;
        this.tvUserid = tvUserid;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseRowReceivedRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers without a container: nothing is attached and no parent supplies layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseRowReceivedRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // With attachToRoot false the call returns the layout's own root, which bind needs; the
        // parent, if any, only shapes its layout params.
        @NonNull View root = inflater.inflate(R.layout.ease_row_received_red_packet, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseRowReceivedRedPacketBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        // Each step writes id before its lookup, so breaking out leaves id naming the first view
        // not found for the code after the block.
        missingId: {
            id = R.id.bubble;
            LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
            if (bubble == null) {
                break missingId;
            }

            id = R.id.bubbleBg;
            ImageView bubbleBg = ViewBindings.findChildViewById(rootView, id);
            if (bubbleBg == null) {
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

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_userid;
            TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
            if (tvUserid == null) {
                break missingId;
            }

            // Reached only after all eight checks pass.
            return new EaseRowReceivedRedPacketBinding((LinearLayout) rootView, bubble, bubbleBg,
                    ivUserhead, progressBar, timestamp, tvContent, tvDes, tvUserid);
        }
        // A missing tv_des, for example, is reported by its resource name instead of by its
        // integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
