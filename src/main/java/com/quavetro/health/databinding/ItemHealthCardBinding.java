/*
 * Binds the item_health_card layout, whose root is a ConstraintLayout, to six typed child views.
 * inflate builds the view tree unattached, adds it to the parent only on request and passes the
 * root to bind. bind looks up each ID in turn and either builds the instance or throws, naming the
 * first ID it did not find.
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
public final class ItemHealthCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSex;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTag2;

    /**
     * Private and called only from bind after all six lookups succeed, so no field is null.
     */
    private ItemHealthCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivSelect, @NonNull TextView tvName, @NonNull TextView tvSex,
            @NonNull TextView tvTag, @NonNull TextView tvTag2) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivSelect = ivSelect;
        this.tvName = tvName;
        this.tvSex = tvSex;
        this.tvTag = tvTag;
        this.tvTag2 = tvTag2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHealthCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is neither attached nor given params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHealthCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; it is added here only
        // when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_health_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHealthCardBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out and is reported by its ID.
        int id;
        // Lookups run in declaration order and id tracks the current one. If both ivSelect and
        // tvTag are absent, the break happens at ivSelect, so only R.id.ivSelect is reported.
        missingId: {
            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivSelect;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvSex;
            TextView tvSex = ViewBindings.findChildViewById(rootView, id);
            if (tvSex == null) {
                break missingId;
            }

            id = R.id.tvTag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tvTag2;
            TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTag2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a ConstraintLayout, even
            // after every child was found.
            return new ItemHealthCardBinding((ConstraintLayout) rootView, ivAvatar, ivSelect, tvName,
                    tvSex, tvTag, tvTag2);
        }
        // Turns the failing ID into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
