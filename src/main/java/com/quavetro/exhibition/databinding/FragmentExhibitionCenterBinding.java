/*
 * Holds the views of the exhibition center fragment layout: a FrameLayout root with a
 * SmartRefreshLayout, an EmptyRecyclerView and a plain RecyclerView. Callers inflate through
 * either inflate overload, or call bind on a view they already have. bind looks up all three
 * children by ID and throws a NullPointerException with the resource name of the first one absent.
 */
package com.quavetro.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavetro.exhibition.R;
import com.velvevia.common.view.EmptyRecyclerView;

public final class FragmentExhibitionCenterBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout layoutSrl;
    @NonNull
    public final EmptyRecyclerView viewErv;
    @NonNull
    public final RecyclerView viewRv;


    private FragmentExhibitionCenterBinding(
            @NonNull FrameLayout rootView,
            @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout layoutSrl,
            @NonNull EmptyRecyclerView viewErv,
            @NonNull RecyclerView viewRv) {
        this.rootView = rootView;
        this.layoutSrl = layoutSrl;
        this.viewErv = viewErv;
        this.viewRv = viewRv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExhibitionCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExhibitionCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is always inflated detached, and addView attaches it only on request, so bind
        // receives the fragment's root rather than root.
        View rootView = inflater.inflate(R.layout.fragment_exhibition_center, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static FragmentExhibitionCenterBinding bind(@NonNull View rootView) {
            int id;
            missingId:
            {
                // The three lookups run in declaration order, and the layoutSrl check comes first.
                id = R.id.layoutSrl;
                com.scwang.smart.refresh.layout.SmartRefreshLayout layoutSrl = ViewBindings.findChildViewById(rootView, id);
                if (layoutSrl == null) break missingId;
                id = R.id.viewErv;
                EmptyRecyclerView viewErv = ViewBindings.findChildViewById(rootView, id);
                if (viewErv == null) break missingId;
                id = R.id.viewRv;
                RecyclerView viewRv = ViewBindings.findChildViewById(rootView, id);
                if (viewRv == null) break missingId;
                // The cast assumes the layout's root element is a FrameLayout.
                return new FragmentExhibitionCenterBinding((FrameLayout) rootView, layoutSrl, viewErv, viewRv
                );
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
