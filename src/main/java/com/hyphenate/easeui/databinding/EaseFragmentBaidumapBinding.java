/*
 * Binds the ease_fragment_baidumap layout, which exposes only its RelativeLayout root and has no
 * child views to look up. Both inflate overloads route to bind, which checks for null and casts
 * the root.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;

public final class EaseFragmentBaidumapBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private EaseFragmentBaidumapBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseFragmentBaidumapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseFragmentBaidumapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.ease_fragment_baidumap, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseFragmentBaidumapBinding bind(@NonNull View rootView) {
        // No child lookup touches rootView here, so without this check a null root would pass the
        // cast and give a binding whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a RelativeLayout.
        return new EaseFragmentBaidumapBinding((RelativeLayout) rootView);
    }
}
