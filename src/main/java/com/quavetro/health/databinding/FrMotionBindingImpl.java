/*
 * Concrete binding for fr_motion that finds its fifteen views once during construction.
 * mapBindings fills a sixteen-slot array from sViewsWithIds, with the root LinearLayout at slot 0.
 * The private constructor then casts each slot into the parent's fields. The layout has no
 * variables, so mDirtyFlags only records whether a rebind is pending. invalidateAll sets it,
 * executeBindings clears it without touching any view, and hasPendingBindings reads it under the
 * same lock.
 */
package com.quavetro.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavetro.health.R;

public class FrMotionBindingImpl extends FrMotionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from titleView at 1 to emptyView at 15. The private constructor reads
        // each slot by the same number, so changing an entry here also requires changing the
        // matching cast there.
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.swipeLayout, 2);
        sViewsWithIds.put(R.id.radioGroup, 3);
        sViewsWithIds.put(R.id.week, 4);
        sViewsWithIds.put(R.id.month, 5);
        sViewsWithIds.put(R.id.year, 6);
        sViewsWithIds.put(R.id.chart, 7);
        sViewsWithIds.put(R.id.step_num, 8);
        sViewsWithIds.put(R.id.step_km, 9);
        sViewsWithIds.put(R.id.rank, 10);
        sViewsWithIds.put(R.id.process, 11);
        sViewsWithIds.put(R.id.spv, 12);
        sViewsWithIds.put(R.id.switch1, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.emptyView, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FrMotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: slot 0 for the root plus fifteen registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FrMotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's alphabetical order, so the indices jump
        // around; for example, chart is bindings[7], emptyView bindings[15] and month bindings[5].
        // The leading 0 means no observable fields are tracked, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[7]
            , (com.velvevia.common.view.EmptyView) bindings[15]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.quavetro.health.view.sectorprogressview.ColorfulRingProgressView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.quavetro.health.view.switchlib.SwitchView) bindings[13]
            , (com.velvevia.common.view.TitleView) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag after mapping; setRootTag then attaches this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones start value to one bit; any non-zero value counts as
                // pending.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
