/*
 * Holds typed references to the views of the recommended goods row: a price view, an image, two
 * text views and a nested RecyclerView for tabs. The inflate overloads inflate the row layout and
 * pass its root to bind, which finds each child by id inside a labeled block. The first null
 * lookup breaks out of the block, and a NullPointerException then names that id. Only when all
 * five are found is a binding built, with the root cast to LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.clockin.R;
import com.velvevia.common.view.PriceView;

public final class ItemClockinRecommendGoodBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PriceView PVprice;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView rtvDegree;

    /**
     * A nested list inside the row; nothing here sets its adapter or layout manager, so whoever
     * uses the binding must supply them.
     */
    @NonNull
    public final RecyclerView rvTab;

    @NonNull
    public final TextView tvName;

    private ItemClockinRecommendGoodBinding(@NonNull LinearLayout rootView,
                                            @NonNull PriceView PVprice, @NonNull ImageView iv,
                                            @NonNull TextView rtvDegree,
                                            @NonNull RecyclerView rvTab,
                                            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.PVprice = PVprice;
        this.iv = iv;
        this.rtvDegree = rtvDegree;
        this.rvTab = rvTab;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClockinRecommendGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClockinRecommendGoodBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the row root rather than the
        // parent; parent only supplies layout params, and the view is attached in the next step
        // when requested.
        View root = inflater.inflate(R.layout.item_clockin_recommend_good, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClockinRecommendGoodBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // break missingId jumps past the return to the error code below with id still set to the
        // failed lookup; for example, if PVprice and iv are found but rtvDegree is not, the
        // exception names rtvDegree and the later ids are never looked up.
        missingId:
        {
            id = R.id.PVprice;
            PriceView PVprice = ViewBindings.findChildViewById(rootView, id);
            if (PVprice == null) {
                break missingId;
            }
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }
            id = R.id.rtvDegree;
            TextView rtvDegree = ViewBindings.findChildViewById(rootView, id);
            if (rtvDegree == null) {
                break missingId;
            }
            id = R.id.rvTab;
            RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
            if (rvTab == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            // The root is cast only here, so a root that is not a LinearLayout fails with
            // ClassCastException after all five lookups succeed.
            return new ItemClockinRecommendGoodBinding((LinearLayout) rootView, PVprice, iv,
                    rtvDegree, rvTab, tvName);
        }
        // An example message is "Missing required view with ID: com.quavetro.clockin:id/rvTab".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
