/*
 * Binds the item_report_banner layout, whose root is a RelativeLayout, to typed views. The root is
 * exposed both through getRoot and as the public reCard field, and seven children are found by ID.
 * inflate builds the tree, adds it to a parent only on request and defers to bind. bind either
 * returns a fully filled instance or throws, naming the first ID it could not find.
 */
package com.quavetro.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.health.R;

// viewBinding
public final class ItemReportBannerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found by ID beneath the root, so it is a different view from the root and from reCard.
     */
    @NonNull
    public final RelativeLayout card;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView name;

    /**
     * Same object as rootView: bind takes it from the root itself, not from an ID lookup.
     */
    @NonNull
    public final RelativeLayout reCard;

    @NonNull
    public final RelativeLayout rlName;

    @NonNull
    public final TextView sex;

    @NonNull
    public final TextView tag;

    @NonNull
    public final TextView tag2;

    /**
     * Private and called only by bind after every lookup succeeded, so no field is null.
     */
    private ItemReportBannerBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout card, @NonNull ImageView iv, @NonNull TextView name,
            @NonNull RelativeLayout reCard, @NonNull RelativeLayout rlName, @NonNull TextView sex,
            @NonNull TextView tag, @NonNull TextView tag2) {
        this.rootView = rootView;
        this.card = card;
        this.iv = iv;
        this.name = name;
        this.reCard = reCard;
        this.rlName = rlName;
        this.sex = sex;
        this.tag = tag;
        this.tag2 = tag2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_report_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportBannerBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out and is reported by its ID.
        int id;
        // Lookups run in declaration order and id tracks the current one, so only the first absent
        // view is reported.
        missingId: {
            id = R.id.card;
            RelativeLayout card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // reCard is the root cast, with no lookup and no change to id. Because it sits between
            // lookups, a root that is not a RelativeLayout throws ClassCastException here, but
            // only after card, iv and name were found.
            RelativeLayout reCard = (RelativeLayout) rootView;

            id = R.id.rl_name;
            RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
            if (rlName == null) {
                break missingId;
            }

            id = R.id.sex;
            TextView sex = ViewBindings.findChildViewById(rootView, id);
            if (sex == null) {
                break missingId;
            }

            id = R.id.tag;
            TextView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            id = R.id.tag2;
            TextView tag2 = ViewBindings.findChildViewById(rootView, id);
            if (tag2 == null) {
                break missingId;
            }

            // rootView fills both the root and reCard.
            return new ItemReportBannerBinding((RelativeLayout) rootView, card, iv, name, reCard,
                    rlName, sex, tag, tag2);
        }
        // Example: if only tag2 is absent, id still equals R.id.tag2 here, so the message names
        // tag2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
