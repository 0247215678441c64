/*
 * Fills the abstract performance-statistics binding from one pass of mapBindings over the inflated
 * views. Id-bearing views take slots 2 to 6, slot 0 is the root main, and slot 1 is an inner
 * LinearLayout with no id that this class keeps privately. The included list layout in slot 2 is
 * wrapped in its own LayoutNormalListBinding before it reaches the parent. Pending state is a
 * single dirty bit: it is set at construction and by invalidateAll, and cleared by
 * executeBindings, because the layout declares no variables.
 */
package com.quavetro.ground.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavetro.ground.R;

public class ActivityPerformanceStatisticsBindingImpl extends ActivityPerformanceStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are missing from this table because those views are found by their layout
        // tags rather than by id. That leaves seven indices, 0 through 6, and 7 is the size passed
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutList, 2);
        sViewsWithIds.put(R.id.viewSb, 3);
        sViewsWithIds.put(R.id.viewActionBarBackIv, 4);
        sViewsWithIds.put(R.id.viewLeftCountTv, 5);
        sViewsWithIds.put(R.id.viewRightCountTv, 6);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout boundLinearLayout;

    public ActivityPerformanceStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPerformanceStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? com.velvevia.common.databinding.LayoutNormalListBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.main.setTag(null);
        // Slot 1 has no id and no public field; this class keeps it only so it can clear its
        // layout tag.
        this.boundLinearLayout = (android.widget.LinearLayout) bindings[1];
        this.boundLinearLayout.setTag(null);
        // Attaches this binding to the root view so the view can lead back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout declares no variables, so any id returns true and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions need writing to views, so each binding pass only clears the dirty
            // state.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
