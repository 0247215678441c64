/*
 * Gives typed access to the views of the ease_row_received_pingroup_good layout, whose root must
 * be a LinearLayout. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated root to bind. Both routes end in bind, which finds thirteen child views
 * by id and only then calls the private constructor. An instance exists only after every lookup
 * has succeeded, so each public field is non-null for its lifetime, and it keeps no state besides
 * these view references.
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

public final class EaseRowReceivedPingroupGoodBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind casts the view it receives to
     * LinearLayout, so a layout with another root type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up first in bind, so a layout lacking PVprice reports that id even when other views
     * are missing too.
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
    public final TextView tv1;

    @NonNull
    public final TextView tvGoodName;

    @NonNull
    public final TextView tvOriginPrice;

    @NonNull
    public final TextView tvPinGroupAmount;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvUserid;

    /**
     * Typed only as View, so any view class placed under the id viewLine satisfies the lookup.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private so instances come only from bind, which passes views already checked for null;
     * arguments match by position, so this order must stay in step with the call at the end of
     * bind.
     */
    private EaseRowReceivedPingroupGoodBinding(@NonNull LinearLayout rootView,
                                               @NonNull PriceView PVprice, @NonNull LinearLayout bubble,
                                               @NonNull ImageView ivGood, @NonNull EaseImageView ivUserhead,
                                               @NonNull ProgressBar progressBar, @NonNull TextView timestamp,
                                               @NonNull TextView tv1, @NonNull TextView tvGoodName,
                                               @NonNull TextView tvOriginPrice, @NonNull TextView tvPinGroupAmount,
                                               @NonNull TextView tvStatus, @NonNull TextView tvUserid,
                                               @NonNull View viewLine) {
        this.rootView = rootView;
        this.PVprice = PVprice;
        this.bubble = bubble;
        this.ivGood = ivGood;
        this.ivUserhead = ivUserhead;
        this.progressBar = progressBar;
        this.timestamp = timestamp;
        this.tv1 = tv1;
        this.tvGoodName = tvGoodName;
        this.tvOriginPrice = tvOriginPrice;
        this.tvPinGroupAmount = tvPinGroupAmount;
        this.tvStatus = tvStatus;
        this.tvUserid = tvUserid;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseRowReceivedPingroupGoodBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root gets no layout params from a container and is not attached; the
        // caller adds it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseRowReceivedPingroupGoodBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot stays false because with true LayoutInflater would return the parent
        // instead of the inflated root, and bind needs the root; a given parent still supplies the
        // root's layout params.
        @NonNull View root = inflater.inflate(R.layout.ease_row_received_pingroup_good, parent, false);
        // Attaching is done by hand after inflation, so a true flag with a null parent ends in a
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind still runs after attaching, so a layout missing a required view throws with its
        // root already added to the parent.
        return bind(root);
    }

    @NonNull
    public static EaseRowReceivedPingroupGoodBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        // The labeled block gives every failed lookup one exit to the error path below; id is
        // written before each lookup so that, after a break, it still holds the id that was not
        // found.
        missingId: {
            id = R.id.PVprice;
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

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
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

            id = R.id.tvPinGroupAmount;
            TextView tvPinGroupAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPinGroupAmount == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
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

            // Reached only when all thirteen lookups returned non-null.
            return new EaseRowReceivedPingroupGoodBinding((LinearLayout) rootView, PVprice, bubble, ivGood,
                    ivUserhead, progressBar, timestamp, tv1, tvGoodName, tvOriginPrice, tvPinGroupAmount,
                    tvStatus, tvUserid, viewLine);
        }
        // Turns the numeric id into its full resource name, so a missing tvStatus appears in the
        // form package:id/tvStatus rather than as an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partially bound
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
