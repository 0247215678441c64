/*
 * Binds a small row made of one image and one text view inside a LinearLayout root. inflate
 * creates the row from its layout, and bind looks up iv and then tv by id. It returns a binding
 * only when both exist and otherwise throws NullPointerException with the missing id's name.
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

public final class ItemData1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tv;

    private ItemData1Binding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
                             @NonNull TextView tv) {
        this.rootView = rootView;
        this.iv = iv;
        this.tv = tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemData1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemData1Binding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the row root rather than parent;
        // attaching is done below only when requested.
        View root = inflater.inflate(R.layout.item_data1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemData1Binding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id left at that view, so if iv is missing, tv is never
        // searched and the message names iv.
        missingId:
        {
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }
            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }
            // The root type is not checked until here: a root of another type throws
            // ClassCastException even though both children were found.
            return new ItemData1Binding((LinearLayout) rootView, iv, tv);
        }
        // getResourceName yields "package:id/name", e.g. "com.quavetro.clockin:id/tv".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
