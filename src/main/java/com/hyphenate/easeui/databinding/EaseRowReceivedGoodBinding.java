/*
 * Wraps the ease_row_received_good layout, a LinearLayout root showing a product row with a
 * PriceView, image, name and price texts, and exposes them as typed fields. inflate builds the
 * tree from the layout and passes it to bind. bind resolves eleven children by id in a fixed order
 * and stops at the first absent one. It constructs the binding only after every lookup succeeds,
 * so each public field refers to a real view from that tree.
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
import com.velvevia.common.view.PriceView;

public final class EaseRowReceivedGoodBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the view found under the PVprice id, typed as PriceView.
     */
    @NonNull
    public final PriceView PVprice;

    @NonNull
    public final LinearLayout bubble;

    @NonNull
    public final ImageView ivGood;

    @NonNull
    public final EaseImageView ivUserhead;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView timestamp;

    @NonNull
    public final TextView tvAidou;

    @NonNull
    public final TextView tvGoodName;

    @NonNull
    public final TextView tvOriginPrice;

    @NonNull
    public final TextView tvUserid;

    /**
     * Declared as plain View, so any view class under the viewLine id satisfies this binding
     * without a type mismatch.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private; bind is its only caller and passes views it has already checked for null.
     */
    private EaseRowReceivedGoodBinding(@NonNull LinearLayout rootView, @NonNull PriceView PVprice,
            @NonNull LinearLayout bubble, @NonNull ImageView ivGood, @NonNull EaseImageView ivUserhead,
            @NonNull ProgressBar progressBar, @NonNull TextView timestamp, @NonNull TextView tvAidou,
            @NonNull TextView tvGoodName, @NonNull TextView tvOriginPrice, @NonNull TextView tvUserid,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.PVprice = PVprice;
        this.bubble = bubble;
        this.ivGood = ivGood;
        this.ivUserhead = ivUserhead;
        this.progressBar = progressBar;
        this.timestamp = timestamp;
        this.tvAidou = tvAidou;
        this.tvGoodName = tvGoodName;
        this.tvOriginPrice = tvOriginPrice;
        this.tvUserid = tvUserid;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseRowReceivedGoodBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so parent layout params are not applied and the root is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseRowReceivedGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params; attaching happens in addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.ease_row_received_good, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseRowReceivedGoodBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id first, so on a break id names the first view not found. For
        // example, with ivGood and tvAidou both missing, the exception names ivGood.
        missingId: {
            id = R.id.PVprice;
            // The generic lookup is cast to the declared type on assignment, so a different view
            // class under this id fails with ClassCastException instead of being reported as
            // missing.
            PriceView PVprice = ViewBindings.findChildViewById(rootView, id);
            if (PVprice == null) {
                break missingId;
            }

            id = R.id.bubble;
            LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
            if (bubble == null) {
                break missingId;
            }

            id = R.id.ivGood;
            ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
            if (ivGood == null) {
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

            id = R.id.tvAidou;
            TextView tvAidou = ViewBindings.findChildViewById(rootView, id);
            if (tvAidou == null) {
                break missingId;
            }

            id = R.id.tvGoodName;
            TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodName == null) {
                break missingId;
            }

            id = R.id.tvOriginPrice;
            TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginPrice == null) {
                break missingId;
            }

            id = R.id.tv_userid;
            TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
            if (tvUserid == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded. The root cast throws
            // ClassCastException if the bound view is not a LinearLayout.
            return new EaseRowReceivedGoodBinding((LinearLayout) rootView, PVprice, bubble, ivGood, ivUserhead,
                    progressBar, timestamp, tvAidou, tvGoodName, tvOriginPrice, tvUserid, viewLine);
        }
        // Resolves the int id to its package:type/name form, so the error message identifies which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
