/*
 * Binds the item_rank layout, a LinearLayout root, to seven typed child views. inflate builds the
 * view tree unattached, adds it to a parent only when asked and passes the root to bind. bind
 * looks up the children in a fixed order and either builds the instance or throws, naming the
 * first ID it could not find.
 */
package com.quavetro.health.databinding;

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

import com.quavetro.health.R;

// viewBinding
public final class ItemRankBinding implements ViewBinding {
    /**
     * Root cast from the view given to bind; exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView level;

    @NonNull
    public final ImageView rankImage;

    @NonNull
    public final TextView rankNum;

    @NonNull
    public final TextView setpCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvcount;

    /**
     * Private and reached only from bind after all seven lookups succeed, so every field is
     * non-null.
     */
    private ItemRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
            @NonNull TextView level, @NonNull ImageView rankImage, @NonNull TextView rankNum,
            @NonNull TextView setpCount, @NonNull TextView tvName, @NonNull TextView tvcount) {
        this.rootView = rootView;
        this.iv = iv;
        this.level = level;
        this.rankImage = rankImage;
        this.rankNum = rankNum;
        this.setpCount = setpCount;
        this.tvName = tvName;
        this.tvcount = tvcount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false: the root is not attached and gets no params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; attachToParent true
        // requires a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.item_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out and is reported by its ID.
        int id;
        // id is set before each lookup and left unchanged by break. Example: with rankImage and
        // tvcount both absent, the break comes at rankImage, so that is the only ID reported.
        missingId: {
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.level;
            TextView level = ViewBindings.findChildViewById(rootView, id);
            if (level == null) {
                break missingId;
            }

            id = R.id.rankImage;
            ImageView rankImage = ViewBindings.findChildViewById(rootView, id);
            if (rankImage == null) {
                break missingId;
            }

            id = R.id.rankNum;
            TextView rankNum = ViewBindings.findChildViewById(rootView, id);
            if (rankNum == null) {
                break missingId;
            }

            id = R.id.setpCount;
            TextView setpCount = ViewBindings.findChildViewById(rootView, id);
            if (setpCount == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvcount;
            TextView tvcount = ViewBindings.findChildViewById(rootView, id);
            if (tvcount == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout, even when every child
            // was found.
            return new ItemRankBinding((LinearLayout) rootView, iv, level, rankImage, rankNum,
                    setpCount, tvName, tvcount);
        }
        // Converts the failing ID into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
