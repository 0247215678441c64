/*
 * Binds the item_health_value_3 layout to typed views. The root ConstraintLayout is exposed twice,
 * through getRoot and as the public flBody field, and five children are found by ID. inflate
 * builds the tree, attaches it only on request and defers to bind, which throws naming the first
 * ID it cannot find.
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
public final class ItemHealthValue3Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind fills it from the root itself, not from an ID lookup.
     */
    @NonNull
    public final ConstraintLayout flBody;

    @NonNull
    public final ImageView ivSteal;

    @NonNull
    public final ImageView ivUserHead;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    /**
     * Private and called only by bind after every lookup succeeded, so no field is null.
     */
    private ItemHealthValue3Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout flBody, @NonNull ImageView ivSteal,
            @NonNull ImageView ivUserHead, @NonNull TextView tvLevel, @NonNull TextView tvName,
            @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.flBody = flBody;
        this.ivSteal = ivSteal;
        this.ivUserHead = ivUserHead;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHealthValue3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHealthValue3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_health_value_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHealthValue3Binding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out and is reported by its ID.
        int id;
        missingId: {
            // The root is cast before any lookup and without setting id. A root of the wrong type
            // therefore fails here with ClassCastException rather than with the missing-view
            // message.
            ConstraintLayout flBody = (ConstraintLayout) rootView;

            // Example: if iv_steal is absent, the block breaks with id equal to R.id.iv_steal and
            // no later ID is checked.
            id = R.id.iv_steal;
            ImageView ivSteal = ViewBindings.findChildViewById(rootView, id);
            if (ivSteal == null) {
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

            // rootView is passed twice, once as the root and once as flBody.
            return new ItemHealthValue3Binding((ConstraintLayout) rootView, flBody, ivSteal,
                    ivUserHead, tvLevel, tvName, tvPhone);
        }
        // Resolves the failing ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
