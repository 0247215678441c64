/*
 * Holds the views of the bottom pay-type dialog: a LinearLayout root with a close icon, a confirm
 * text, a discount text, a text named viewPv and a RecyclerView. The inflate overloads inflate the
 * dialog_ticket_pay_type_bottom layout without a parent, add it to root only when attachToRoot is
 * true, and always finish through bind. bind checks the five children in a fixed order and fails
 * on the first one missing.
 */
package com.quavetro.exhibition.databinding;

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

import com.quavetro.exhibition.R;

public final class DialogTicketPayTypeBottomBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView viewActionBarCloseIv;
    @NonNull
    public final TextView viewConfirmTv;
    @NonNull
    public final TextView viewDiscountTv;
    @NonNull
    public final TextView viewPv;
    @NonNull
    public final RecyclerView viewRv;


    private DialogTicketPayTypeBottomBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView viewActionBarCloseIv,
            @NonNull TextView viewConfirmTv,
            @NonNull TextView viewDiscountTv,
            @NonNull TextView viewPv,
            @NonNull RecyclerView viewRv) {
        this.rootView = rootView;
        this.viewActionBarCloseIv = viewActionBarCloseIv;
        this.viewConfirmTv = viewConfirmTv;
        this.viewDiscountTv = viewDiscountTv;
        this.viewPv = viewPv;
        this.viewRv = viewRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTicketPayTypeBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTicketPayTypeBottomBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // The false is passed even when attaching, so the returned view is the layout root itself.
        // root must be non-null whenever attachToRoot is true.
        View rootView = inflater.inflate(R.layout.dialog_ticket_pay_type_bottom, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static DialogTicketPayTypeBottomBinding bind(@NonNull View rootView) {
            int id;
            // id is updated before each lookup, so after a break it names the child that was
            // missing. For example, if viewDiscountTv is absent, the check for viewPv never runs.
            missingId:
            {
                id = R.id.viewActionBarCloseIv;
                ImageView viewActionBarCloseIv = ViewBindings.findChildViewById(rootView, id);
                if (viewActionBarCloseIv == null) break missingId;
                id = R.id.viewConfirmTv;
                TextView viewConfirmTv = ViewBindings.findChildViewById(rootView, id);
                if (viewConfirmTv == null) break missingId;
                id = R.id.viewDiscountTv;
                TextView viewDiscountTv = ViewBindings.findChildViewById(rootView, id);
                if (viewDiscountTv == null) break missingId;
                id = R.id.viewPv;
                TextView viewPv = ViewBindings.findChildViewById(rootView, id);
                if (viewPv == null) break missingId;
                id = R.id.viewRv;
                RecyclerView viewRv = ViewBindings.findChildViewById(rootView, id);
                if (viewRv == null) break missingId;
                // Only reached when all five lookups succeed. The cast requires the root element
                // to be a LinearLayout.
                return new DialogTicketPayTypeBottomBinding((LinearLayout) rootView,
                        viewActionBarCloseIv, viewConfirmTv, viewDiscountTv, viewPv, viewRv);
            }
            // getResourceName turns the integer ID into its resource name for the exception text.
            // It can itself throw if the ID does not resolve.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
