/*
 * Holds the views of the cancel-order-reason dialog layout: a LinearLayout root with a close icon,
 * a confirm text and a RecyclerView. inflate builds the tree detached, adds it to the parent if
 * asked, then hands it to bind. bind finds each required child by ID and wraps them in an
 * instance. The first child it cannot find stops the lookup and causes an exception naming that
 * ID's resource.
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

public final class DialogCancelOrderReasonBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView viewCloseIv;
    @NonNull
    public final TextView viewConfirmTv;
    @NonNull
    public final RecyclerView viewRv;


    private DialogCancelOrderReasonBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView viewCloseIv,
            @NonNull TextView viewConfirmTv,
            @NonNull RecyclerView viewRv) {
        this.rootView = rootView;
        this.viewCloseIv = viewCloseIv;
        this.viewConfirmTv = viewConfirmTv;
        this.viewRv = viewRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not resolved against any
        // ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating detached and adding it afterwards means bind gets the layout root, not the
        // parent. attachToRoot true with a null root fails at root.addView.
        View rootView = inflater.inflate(R.layout.dialog_cancel_order_reason, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static DialogCancelOrderReasonBinding bind(@NonNull View rootView) {
            int id;
            // The labeled block lets a failed lookup skip the constructor, with id still holding
            // the ID that was not found.
            missingId:
            {
                id = R.id.viewCloseIv;
                ImageView viewCloseIv = ViewBindings.findChildViewById(rootView, id);
                if (viewCloseIv == null) break missingId;
                id = R.id.viewConfirmTv;
                TextView viewConfirmTv = ViewBindings.findChildViewById(rootView, id);
                if (viewConfirmTv == null) break missingId;
                id = R.id.viewRv;
                RecyclerView viewRv = ViewBindings.findChildViewById(rootView, id);
                if (viewRv == null) break missingId;
                // The cast needs the layout's root element to be a LinearLayout, or it throws
                // ClassCastException.
                return new DialogCancelOrderReasonBinding((LinearLayout) rootView, viewCloseIv, viewConfirmTv,
                        viewRv);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
