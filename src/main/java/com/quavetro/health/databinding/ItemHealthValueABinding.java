/*
 * Binds the item_health_value_a layout to typed views. The root ConstraintLayout doubles as the
 * public flBody field, and six children are found by ID. inflate builds the tree, adds it to a
 * parent only on request and passes the root to bind. bind either returns a fully filled instance
 * or throws, naming the first ID it could not find.
 */
package com.quavetro.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.health.R;

// viewBinding
public final class ItemHealthValueABinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind takes it from the root cast, not from an ID lookup.
     */
    @NonNull
    public final ConstraintLayout flBody;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivUserHead;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvStealValue;

    /**
     * Private and called only from bind once all six lookups have returned views.
     */
    private ItemHealthValueABinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout flBody, @NonNull ImageView iv, @NonNull ImageView ivUserHead,
            @NonNull TextView tvLevel, @NonNull TextView tvName, @NonNull TextView tvPhone,
            @NonNull TextView tvStealValue) {
        this.rootView = rootView;
        this.flBody = flBody;
        this.iv = iv;
        this.ivUserHead = ivUserHead;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvStealValue = tvStealValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHealthValueABinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no layout params from one and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHealthValueABinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; attaching happens here
        // on request and then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_health_value_a, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHealthValueABinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out and is reported by its ID.
        int id;
        missingId: {
            // Cast first and without touching id, so a root that is not a ConstraintLayout throws
            // ClassCastException before any lookup runs.
            ConstraintLayout flBody = (ConstraintLayout) rootView;

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_user_head;
            ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
            if (ivUserHead == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            // Last lookup. If only tv_steal_value is absent, the five earlier lookups succeed and
            // the message names tv_steal_value.
            id = R.id.tv_steal_value;
            TextView tvStealValue = ViewBindings.findChildViewById(rootView, id);
            if (tvStealValue == null) {
                break missingId;
            }

            // rootView fills both the root and flBody.
            return new ItemHealthValueABinding((ConstraintLayout) rootView, flBody, iv, ivUserHead,
                    tvLevel, tvName, tvPhone, tvStealValue);
        }
        // Builds the message from the ID still held in id at the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
