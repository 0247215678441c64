/*
 * Wraps the ease_dialog_send_file_more layout, a LinearLayout root with four TextViews, so callers
 * reach those views through typed fields instead of repeated id lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind finds each child by id and stops at the first one
 * that is absent, and only then calls the private constructor. Callers either inflate a fresh tree
 * or bind one they already hold. Once built, every public field refers to a real view and does not
 * change.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;

public final class EaseDialogSendFileMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView viewCancelTv;

    @NonNull
    public final TextView viewCheckIv;

    @NonNull
    public final TextView viewSaveTv;

    @NonNull
    public final TextView viewTransmitTv;

    /**
     * Private, so bind is the only caller, and bind reaches this point only after all four lookups
     * returned non-null.
     */
    private EaseDialogSendFileMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView viewCancelTv,
            @NonNull TextView viewCheckIv, @NonNull TextView viewSaveTv, @NonNull TextView viewTransmitTv) {
        this.rootView = rootView;
        this.viewCancelTv = viewCancelTv;
        this.viewCheckIv = viewCheckIv;
        this.viewSaveTv = viewSaveTv;
        this.viewTransmitTv = viewTransmitTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseDialogSendFileMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflater cannot apply parent layout params, so the root keeps only
        // the attributes declared on it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseDialogSendFileMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent lets it build the right layout params, while false keeps
        // it from attaching. Attaching is then done by addView below, which needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.ease_dialog_send_file_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseDialogSendFileMoreBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the first absent view.
        // For example, if viewCheckIv and viewSaveTv were both missing, the error names
        // viewCheckIv.
        missingId: {
            id = R.id.viewCancelTv;
            TextView viewCancelTv = ViewBindings.findChildViewById(rootView, id);
            if (viewCancelTv == null) {
                break missingId;
            }

            id = R.id.viewCheckIv;
            TextView viewCheckIv = ViewBindings.findChildViewById(rootView, id);
            if (viewCheckIv == null) {
                break missingId;
            }

            id = R.id.viewSaveTv;
            TextView viewSaveTv = ViewBindings.findChildViewById(rootView, id);
            if (viewSaveTv == null) {
                break missingId;
            }

            id = R.id.viewTransmitTv;
            TextView viewTransmitTv = ViewBindings.findChildViewById(rootView, id);
            if (viewTransmitTv == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the bound view is not a LinearLayout.
            return new EaseDialogSendFileMoreBinding((LinearLayout) rootView, viewCancelTv, viewCheckIv, viewSaveTv,
                    viewTransmitTv);
        }
        // getResourceName turns the int id into its package:type/name form, so the exception names
        // the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
