/*
 * Concrete binding for activity_detect_result_list. mapBindings walks the inflated tree once and
 * fills a seven-slot array: slot 0 holds the tagged root LinearLayout and slots 1 to 6 hold the
 * views listed in sViewsWithIds. The constructor casts those slots and hands them to the abstract
 * base. The layout has no variables or observed fields, so the dirty flag only records that one
 * binding pass is pending, and executeBindings clears it.
 */
package com.quavetro.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.device.R;
import com.velvevia.common.view.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityDetectResultListBindingImpl extends ActivityDetectResultListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array, and these slots must match the
        // casts in the private constructor. For example, layoutSrl sits in slot 4 and is cast to
        // SmartRefreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewSb, 1);
        sViewsWithIds.put(R.id.viewActionBarBackIv, 2);
        sViewsWithIds.put(R.id.viewActionBarMenuTv, 3);
        sViewsWithIds.put(R.id.layoutSrl, 4);
        sViewsWithIds.put(R.id.viewRv, 5);
        sViewsWithIds.put(R.id.viewErv, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDetectResultListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the root in slot 0 plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDetectResultListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (EmptyRecyclerView) bindings[6]
            , (RecyclerView) bindings[5]
            , (View) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's "layout/..._0" tag is cleared once mapping is done, and setRootTag then ties
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since the only pending work is the single initial pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is observed, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, and hasPendingBindings turns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
