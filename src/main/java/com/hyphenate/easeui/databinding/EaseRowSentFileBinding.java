/*
 * Gives typed access to the views of the ease_row_sent_file layout, whose root must be a
 * LinearLayout. inflate builds the layout, optionally adds it to a parent, and passes the root to
 * bind. bind resolves fourteen required child views by id, one after another, and calls the
 * private constructor only when none is missing. A missing view stops binding with an exception
 * that names it, so an instance always carries non-null references and no other state.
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

public final class EaseRowSentFileBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; it is the view bind was given, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bubble;

    @NonNull
    public final EaseImageView ivUserhead;

    /**
     * LinearLayout under ll_loading; the lookup result is cast on assignment, so a view of another
     * class under that id fails in bind with a ClassCastException.
     */
    @NonNull
    public final LinearLayout llLoading;

    @NonNull
    public final ImageView msgStatus;

    /**
     * Text view under the id percentage, looked up fifth, after ll_loading and msg_status.
     */
    @NonNull
    public final TextView percentage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView timestamp;

    @NonNull
    public final TextView tvAck;

    @NonNull
    public final TextView tvDelivered;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final TextView tvFileSize;

    @NonNull
    public final TextView tvFileState;

    @NonNull
    public final TextView tvUserid;

    /**
     * Looked up last, so it is reported as missing only when all thirteen earlier views were
     * found.
     */
    @NonNull
    public final ImageView viewTagIv;

    /**
     * Private so instances come only from bind; arguments are positional, so the parameter order
     * must stay in step with bind's final call.
     */
    private EaseRowSentFileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bubble,
                                   @NonNull EaseImageView ivUserhead, @NonNull LinearLayout llLoading,
                                   @NonNull ImageView msgStatus, @NonNull TextView percentage,
                                   @NonNull ProgressBar progressBar, @NonNull TextView timestamp,
                                   @NonNull TextView tvAck, @NonNull TextView tvDelivered,
                                   @NonNull TextView tvFileName, @NonNull TextView tvFileSize,
                                   @NonNull TextView tvFileState, @NonNull TextView tvUserid,
                                   @NonNull ImageView viewTagIv) {
        this.rootView = rootView;
        this.bubble = bubble;
        this.ivUserhead = ivUserhead;
        this.llLoading = llLoading;
        this.msgStatus = msgStatus;
        this.percentage = percentage;
        this.progressBar = progressBar;
        this.timestamp = timestamp;
        this.tvAck = tvAck;
        this.tvDelivered = tvDelivered;
        this.tvFileName = tvFileName;
        this.tvFileSize = tvFileSize;
        this.tvFileState = tvFileState;
        this.tvUserid = tvUserid;
        this.viewTagIv = viewTagIv;
    }

    /**
     * Narrows the ViewBinding root type to LinearLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseRowSentFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the root is neither attached nor given a container's
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseRowSentFileBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout's own root instead of
        // the parent, which bind requires; a given parent still supplies layout params.
        @NonNull View root = inflater.inflate(R.layout.ease_row_sent_file, parent, false);
        // Because the root is added by hand, attachToParent true with a null parent throws a
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach, so a layout lacking a required view throws with the root already
        // in the parent.
        return bind(root);
    }

    @NonNull
    public static EaseRowSentFileBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        // Every failed lookup breaks to the same error path; since id is written just before each
        // lookup, after a break it names the view that was not found.
        missingId: {
            id = R.id.bubble;
            LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
            if (bubble == null) {
                break missingId;
            }

            id = R.id.iv_userhead;
            EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
            if (ivUserhead == null) {
                break missingId;
            }

            id = R.id.ll_loading;
            LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.msg_status;
            ImageView msgStatus = ViewBindings.findChildViewById(rootView, id);
            if (msgStatus == null) {
                break missingId;
            }

            id = R.id.percentage;
            TextView percentage = ViewBindings.findChildViewById(rootView, id);
            if (percentage == null) {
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

            id = R.id.tv_ack;
            TextView tvAck = ViewBindings.findChildViewById(rootView, id);
            if (tvAck == null) {
                break missingId;
            }

            id = R.id.tv_delivered;
            TextView tvDelivered = ViewBindings.findChildViewById(rootView, id);
            if (tvDelivered == null) {
                break missingId;
            }

            id = R.id.tv_file_name;
            TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }

            id = R.id.tv_file_size;
            TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
            if (tvFileSize == null) {
                break missingId;
            }

            id = R.id.tv_file_state;
            TextView tvFileState = ViewBindings.findChildViewById(rootView, id);
            if (tvFileState == null) {
                break missingId;
            }

            id = R.id.tv_userid;
            TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
            if (tvUserid == null) {
                break missingId;
            }

            id = R.id.viewTagIv;
            ImageView viewTagIv = ViewBindings.findChildViewById(rootView, id);
            if (viewTagIv == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded.
            return new EaseRowSentFileBinding((LinearLayout) rootView, bubble, ivUserhead, llLoading,
                msgStatus, percentage, progressBar, timestamp, tvAck, tvDelivered, tvFileName,
                tvFileSize, tvFileState, tvUserid, viewTagIv);
        }
        // getResourceName turns the id into a readable name, so a missing tv_file_size, for
        // example, appears in the form package:id/tv_file_size.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no caller ever holds a partially bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
