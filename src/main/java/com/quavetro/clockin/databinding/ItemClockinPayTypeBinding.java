/*
 * Wraps the inflated pay type row in typed references to its image and text views, so callers
 * reach them without repeated lookups. Either inflate overload inflates the row layout and hands
 * its root to bind. bind looks up each required child by id and returns a binding only when every
 * one is found; otherwise it throws NullPointerException naming the first missing id. The root
 * must be a LinearLayout, and it is exposed both as getRoot and as LLBody.
 */
package com.quavetro.clockin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.clockin.R;

public final class ItemClockinPayTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, because bind casts the root itself into this field rather than
     * looking up a child.
     */
    @NonNull
    public final LinearLayout LLBody;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    private ItemClockinPayTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LLBody,
                                      @NonNull ImageView ivSelect, @NonNull ImageView ivType,
                                      @NonNull TextView tvMoney, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.LLBody = LLBody;
        this.ivSelect = ivSelect;
        this.ivType = ivType;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClockinPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClockinPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while still returning the row's own root, which is what bind needs; adding it to parent
        // is done separately below.
        View root = inflater.inflate(R.layout.item_clockin_pay_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClockinPayTypeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        final LinearLayout LLBody = (LinearLayout) rootView;
        // Lookups run in a fixed order (ivSelect, ivType, tvMoney, tvName), and id always holds
        // the one last tried, so a failure names the first view not found; for example, with
        // ivType present but tvMoney absent, id is R.id.tvMoney when control falls through.
        String missingId;
        int id;
        id = R.id.ivSelect;
        ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
        if (ivSelect != null) {
            id = R.id.ivType;
            ImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType != null) {
                id = R.id.tvMoney;
                TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
                if (tvMoney != null) {
                    id = R.id.tvName;
                    TextView tvName = ViewBindings.findChildViewById(rootView, id);
                    if (tvName != null) {
                        // Reached only when all four lookups returned non-null views.
                        return new ItemClockinPayTypeBinding((LinearLayout) rootView, LLBody, ivSelect,
                                ivType, tvMoney, tvName
                        );
                    }
                }
            }
        }
        // getResourceName returns the full "package:id/name" form, e.g.
        // "com.quavetro.clockin:id/tvName".
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
