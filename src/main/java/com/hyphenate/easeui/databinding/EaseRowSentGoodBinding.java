/*
 * Gives typed access to the views of the ease_row_sent_good layout, whose root must be a
 * LinearLayout. The two inflate overloads inflate that layout and pass its root to bind, and bind
 * may also be called directly on a root inflated elsewhere. bind resolves sixteen required child
 * views by id in a fixed order and calls the private constructor only when all are found;
 * otherwise it throws with the first missing id's name. An instance therefore holds only non-null
 * view references plus the root.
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

public final class EaseRowSentGoodBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; it is the view bind received, cast to LinearLayout, so a
     * layout with another root class fails in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * PriceView under the id PVprice, checked first in bind; the lookup result is cast on
     * assignment, so another view class under that id throws a ClassCastException.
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
    public final LinearLayout llLoading;

    @NonNull
    public final ImageView msgStatus;

    @NonNull
    public final TextView percentage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView timestamp;

    @NonNull
    public final TextView tvAck;

    /**
     * Text view under the id tvAidou, the eleventh lookup in bind.
     */
    @NonNull
    public final TextView tvAidou;

    @NonNull
    public final TextView tvDelivered;

    @NonNull
    public final TextView tvGoodName;

    @NonNull
    public final TextView tvOriginPrice;

    @NonNull
    public final TextView tvUserid;

    /**
     * Declared as plain View, so any view class under viewLine passes the lookup; it is checked
     * last.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private so instances come only from bind after its null checks; the seventeen parameters are
     * positional, so their order must match bind's final call.
     */
    private EaseRowSentGoodBinding(@NonNull LinearLayout rootView, @NonNull PriceView PVprice,
                                   @NonNull LinearLayout bubble, @NonNull ImageView ivGood,
                                   @NonNull EaseImageView ivUserhead, @NonNull LinearLayout llLoading,
                                   @NonNull ImageView msgStatus, @NonNull TextView percentage,
                                   @NonNull ProgressBar progressBar, @NonNull TextView timestamp,
                                   @NonNull TextView tvAck, @NonNull TextView tvAidou,
                                   @NonNull TextView tvDelivered, @NonNull TextView tvGoodName,
                                   @NonNull TextView tvOriginPrice, @NonNull TextView tvUserid,
                                   @NonNull View viewLine) {
        this.rootView = rootView;
        this.PVprice = PVprice;
        this.bubble = bubble;
        this.ivGood = ivGood;
        this.ivUserhead = ivUserhead;
        this.llLoading = llLoading;
        this.msgStatus = msgStatus;
        this.percentage = percentage;
        this.progressBar = progressBar;
        this.timestamp = timestamp;
        this.tvAck = tvAck;
        this.tvAidou = tvAidou;
        this.tvDelivered = tvDelivered;
        this.tvGoodName = tvGoodName;
        this.tvOriginPrice = tvOriginPrice;
        this.tvUserid = tvUserid;
        this.viewLine = viewLine;
    }

    /**
     * Narrows getRoot to LinearLayout so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseRowSentGoodBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseRowSentGoodBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot stays false so the call returns the inflated root rather than the parent;
        // the parent, when given, still provides layout params for the root.
        @NonNull View root = inflater.inflate(R.layout.ease_row_sent_good, parent, false);
        // attachToParent true with a null parent throws a NullPointerException at addView, since
        // the parent is used unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding after attaching means a missing view throws with the root already inside the
        // parent.
        return bind(root);
    }

    /**
     * Usable on a root from any source, provided it is a LinearLayout containing all sixteen ids.
     */
    @NonNull
    public static EaseRowSentGoodBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup leaves the block through one break target; id is written before every
        // lookup, so at the error path it is the id that failed.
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

            id = R.id.tvAidou;
            TextView tvAidou = ViewBindings.findChildViewById(rootView, id);
            if (tvAidou == null) {
                break missingId;
            }

            id = R.id.tv_delivered;
            TextView tvDelivered = ViewBindings.findChildViewById(rootView, id);
            if (tvDelivered == null) {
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

            // Reached only when all sixteen lookups returned non-null.
            return new EaseRowSentGoodBinding((LinearLayout) rootView, PVprice, bubble, ivGood,
                    ivUserhead, llLoading, msgStatus, percentage, progressBar, timestamp, tvAck,
                    tvAidou, tvDelivered, tvGoodName, tvOriginPrice, tvUserid, viewLine);
        }
        // Converts the id to its resource name, so a missing tv_ack, for example, shows as
        // package:id/tv_ack rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception means callers get either a complete binding or none.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
