/*
 * Connects the views of a layout rooted at a LinearLayout (main) to the fields of its abstract
 * parent binding, and tracks whether a rebind is still pending. The static table gives four view
 * ids fixed slots in the array that mapBindings fills. Slot 0 is the root, and the private
 * constructor casts each slot to its field type. The layout has no variables, so the only state is
 * one dirty bit: the constructor and invalidateAll set it, and executeBindings clears it.
 */
package com.quavetro.ground.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavetro.ground.R;

public class ActivityGroundThrustCenterBindingImpl extends ActivityGroundThrustCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index cast in the private constructor. Index 0 is
        // the root, so the highest slot is 4 and the array size passed to mapBindings is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewSb, 1);
        sViewsWithIds.put(R.id.viewActionBarBackIv, 2);
        sViewsWithIds.put(R.id.viewTl, 3);
        sViewsWithIds.put(R.id.viewVp, 4);
    }
    /**
     * -1L marks every bit dirty until the constructor's invalidateAll call narrows the flags to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityGroundThrustCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGroundThrustCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.main.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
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
        // No variables are declared, so every id is accepted and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to write into views, so a binding pass only resets the
            // flags and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
