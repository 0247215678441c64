/*
 * Wraps the ease_floating_play layout, a RelativeLayout root holding a CircleImageView, a
 * ProgressWheel and two ImageViews, and exposes them as typed fields. inflate builds the tree from
 * the layout and hands it to bind. bind looks up the four children in a fixed order and stops at
 * the first one that is absent. It calls the private constructor only after every lookup succeeds,
 * so the fields are never null on a returned instance.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.velvevia.common.view.ProgressWheel;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EaseFloatingPlayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView viewCancelIv;

    @NonNull
    public final CircleImageView viewIv;

    @NonNull
    public final ProgressWheel viewPw;

    @NonNull
    public final ImageView viewStatusIv;

    private EaseFloatingPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView viewCancelIv,
            @NonNull CircleImageView viewIv, @NonNull ProgressWheel viewPw, @NonNull ImageView viewStatusIv) {
        this.rootView = rootView;
        this.viewCancelIv = viewCancelIv;
        this.viewIv = viewIv;
        this.viewPw = viewPw;
        this.viewStatusIv = viewStatusIv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseFloatingPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseFloatingPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can create matching layout params. Attaching
        // is done separately below, and attachToParent=true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.ease_floating_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseFloatingPlayBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so breaking out of this block leaves id holding the
        // first view not found. For example, a layout lacking viewPw and viewStatusIv reports
        // viewPw.
        missingId: {
            id = R.id.viewCancelIv;
            ImageView viewCancelIv = ViewBindings.findChildViewById(rootView, id);
            if (viewCancelIv == null) {
                break missingId;
            }

            id = R.id.viewIv;
            // The generic lookup is cast to the declared type on assignment, so a view of another
            // class under viewIv or viewPw throws ClassCastException rather than breaking out.
            CircleImageView viewIv = ViewBindings.findChildViewById(rootView, id);
            if (viewIv == null) {
                break missingId;
            }

            id = R.id.viewPw;
            ProgressWheel viewPw = ViewBindings.findChildViewById(rootView, id);
            if (viewPw == null) {
                break missingId;
            }

            id = R.id.viewStatusIv;
            ImageView viewStatusIv = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusIv == null) {
                break missingId;
            }

            return new EaseFloatingPlayBinding((RelativeLayout) rootView, viewCancelIv, viewIv, viewPw, viewStatusIv);
        }
        // The int id is resolved to its resource name so that the exception message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
