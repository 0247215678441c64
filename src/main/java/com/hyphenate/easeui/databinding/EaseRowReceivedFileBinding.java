/*
 * Wraps the ease_row_received_file layout, a LinearLayout root holding a bubble, avatar, progress
 * bar, timestamp, three file text views, a user id view and a tag image. Callers inflate a fresh
 * tree or bind an existing one; both paths end in bind. bind resolves nine children by id in a
 * fixed order and stops at the first absent one. Only then does it call the private constructor,
 * so a returned binding never holds a null view.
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

public final class EaseRowReceivedFileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as LinearLayout here. The same bubble id is declared with other types in other row
     * layouts, so the cast depends on this layout's own markup.
     */
    @NonNull
    public final LinearLayout bubble;

    @NonNull
    public final EaseImageView ivUserhead;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView timestamp;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final TextView tvFileSize;

    @NonNull
    public final TextView tvFileState;

    @NonNull
    public final TextView tvUserid;

    @NonNull
    public final ImageView viewTagIv;

    /**
     * Private, so instances only come from bind after every view has been found.
     */
    private EaseRowReceivedFileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bubble,
            @NonNull EaseImageView ivUserhead, @NonNull ProgressBar progressBar, @NonNull TextView timestamp,
            @NonNull TextView tvFileName, @NonNull TextView tvFileSize, @NonNull TextView tvFileState,
            @NonNull TextView tvUserid, @NonNull ImageView viewTagIv) {
        this.rootView = rootView;
        this.bubble = bubble;
        this.ivUserhead = ivUserhead;
        this.progressBar = progressBar;
        this.timestamp = timestamp;
        this.tvFileName = tvFileName;
        this.tvFileSize = tvFileSize;
        this.tvFileState = tvFileState;
        this.tvUserid = tvUserid;
        this.viewTagIv = viewTagIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseRowReceivedFileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attachment, the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseRowReceivedFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params while attachment is deferred to addView below, so a
        // true attachToParent with a null parent throws there.
        View root = inflater.inflate(R.layout.ease_row_received_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseRowReceivedFileBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so after a break it still holds the first missing
        // view's id. For example, if tv_file_size and viewTagIv are both absent, the error names
        // tv_file_size.
        missingId: {
            id = R.id.bubble;
            // The generic lookup is cast to LinearLayout on assignment, so a bubble of another
            // view class throws ClassCastException rather than taking the missing-id path.
            LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
            if (bubble == null) {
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

            // The root itself is not searched for; it is cast to LinearLayout and throws
            // ClassCastException if it is another type.
            return new EaseRowReceivedFileBinding((LinearLayout) rootView, bubble, ivUserhead, progressBar, timestamp,
                    tvFileName, tvFileSize, tvFileState, tvUserid, viewTagIv);
        }
        // Turns the int id into its resource name so the NullPointerException message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
