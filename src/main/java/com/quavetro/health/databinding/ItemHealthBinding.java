/*
 * Binds the item_health layout to typed view references. inflate builds the view tree without
 * attaching it, adds it to the given parent only when asked, and hands the root to bind. bind
 * looks up seventeen child views by resource ID. It then either builds an instance holding all of
 * them or throws, naming the first ID it could not find. The fields are final, so a holder can
 * keep one instance and read its public fields for as long as the view tree lives.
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

import com.flyco.roundview.RoundLinearLayout;
import com.quavetro.health.R;

// viewBinding
public final class ItemHealthBinding implements ViewBinding {
    /**
     * Root view passed to bind and cast to RoundLinearLayout. It is reachable only through
     * getRoot, not as a public field.
     */
    @NonNull
    private final RoundLinearLayout rootView;

    @NonNull
    public final TextView aijiu;

    /**
     * ctl1 to ctl4 are found by the IDs ctl_1 to ctl_4; the field names drop the underscore.
     */
    @NonNull
    public final ConstraintLayout ctl1;

    @NonNull
    public final ConstraintLayout ctl2;

    @NonNull
    public final ConstraintLayout ctl3;

    @NonNull
    public final ConstraintLayout ctl4;

    @NonNull
    public final TextView food;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final ImageView iv4;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView other;

    @NonNull
    public final TextView sport;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    /**
     * Private and called only by bind, once every lookup has returned a view, so none of these
     * fields ever holds null.
     */
    private ItemHealthBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView aijiu,
            @NonNull ConstraintLayout ctl1, @NonNull ConstraintLayout ctl2,
            @NonNull ConstraintLayout ctl3, @NonNull ConstraintLayout ctl4,
            @NonNull TextView food, @NonNull ImageView iv1, @NonNull ImageView iv2,
            @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull TextView name,
            @NonNull TextView other, @NonNull TextView sport, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4) {
        this.rootView = rootView;
        this.aijiu = aijiu;
        this.ctl1 = ctl1;
        this.ctl2 = ctl2;
        this.ctl3 = ctl3;
        this.ctl4 = ctl4;
        this.food = food;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.name = name;
        this.other = other;
        this.sport = sport;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
    }

    /**
     * Narrows the ViewBinding return type to RoundLinearLayout, so callers can use its methods
     * without a cast.
     */
    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root has no parent to build layout params from
     * and stays unattached.
     */
    @NonNull
    public static ItemHealthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHealthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent but false for attachToRoot, so the inflater can size the root from
        // parent's layout params without attaching it. Attaching happens below only on request, so
        // attachToParent true needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.item_health, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a RoundLinearLayout with every ID below somewhere beneath it.
     * findChildViewById searches the root's children rather than matching the root itself.
     */
    @NonNull
    public static ItemHealthBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out and is reported by its ID.
        int id;
        // id is overwritten before each lookup, so after a break it still holds the ID that
        // failed. The lookups run in this fixed order, so when several views are absent only the
        // first one is reported.
        missingId: {
            id = R.id.aijiu;
            TextView aijiu = ViewBindings.findChildViewById(rootView, id);
            if (aijiu == null) {
                break missingId;
            }

            id = R.id.ctl_1;
            ConstraintLayout ctl1 = ViewBindings.findChildViewById(rootView, id);
            if (ctl1 == null) {
                break missingId;
            }

            id = R.id.ctl_2;
            ConstraintLayout ctl2 = ViewBindings.findChildViewById(rootView, id);
            if (ctl2 == null) {
                break missingId;
            }

            id = R.id.ctl_3;
            ConstraintLayout ctl3 = ViewBindings.findChildViewById(rootView, id);
            if (ctl3 == null) {
                break missingId;
            }

            id = R.id.ctl_4;
            ConstraintLayout ctl4 = ViewBindings.findChildViewById(rootView, id);
            if (ctl4 == null) {
                break missingId;
            }

            id = R.id.food;
            TextView food = ViewBindings.findChildViewById(rootView, id);
            if (food == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv3;
            ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.iv4;
            ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
            if (iv4 == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.other;
            TextView other = ViewBindings.findChildViewById(rootView, id);
            if (other == null) {
                break missingId;
            }

            id = R.id.sport;
            TextView sport = ViewBindings.findChildViewById(rootView, id);
            if (sport == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded. The cast still throws
            // ClassCastException if rootView is not a RoundLinearLayout, even though every child
            // was found.
            return new ItemHealthBinding((RoundLinearLayout) rootView, aijiu, ctl1, ctl2, ctl3, ctl4,
                    food, iv1, iv2, iv3, iv4, name, other, sport, tv1, tv2, tv3, tv4);
        }
        // Example: if only tv3 is absent, the block is left with id equal to R.id.tv3, and the
        // message ends with that ID's full resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
