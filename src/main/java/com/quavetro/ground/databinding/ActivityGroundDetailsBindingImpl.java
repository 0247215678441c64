/*
 * Builds the concrete binding for activity_ground_details by walking the inflated tree once and
 * mapping views into numbered slots. sViewsWithIds gives each view id a slot from 1 to 13, and
 * slot 0 holds the root. The private constructor casts each slot into the base-class field of the
 * matching type. With no variables and no observed fields, the dirty-flag cycle only toggles one
 * flag: invalidateAll sets it and requests a rebind, and executeBindings resets it to zero.
 */
package com.quavetro.ground.databinding;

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

import com.quavetro.ground.R;

public class ActivityGroundDetailsBindingImpl extends ActivityGroundDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns. The 14 passed below is the
        // highest slot, 13, plus one, which leaves slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewSb, 1);
        sViewsWithIds.put(R.id.viewActionBarBackIv, 2);
        sViewsWithIds.put(R.id.viewIv, 3);
        sViewsWithIds.put(R.id.viewEndTagTv, 4);
        sViewsWithIds.put(R.id.viewNameTv, 5);
        sViewsWithIds.put(R.id.viewBusinessTimeTv, 6);
        sViewsWithIds.put(R.id.viewPosTv, 7);
        sViewsWithIds.put(R.id.viewGoTv, 8);
        sViewsWithIds.put(R.id.viewRuleTv, 9);
        sViewsWithIds.put(R.id.layoutGroupLl, 10);
        sViewsWithIds.put(R.id.viewRv, 11);
        sViewsWithIds.put(R.id.layoutConfirmLl, 12);
        sViewsWithIds.put(R.id.viewConfirmTv, 13);
    }

    public ActivityGroundDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs first so the private constructor can assign every final field from its
        // result.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityGroundDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[11]
            , (View) bindings[1]
            );
        // Clears the tag string that getDataBinder matched on the root, then setRootTag associates
        // this binding with the root view.
        this.main.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so executeBindings runs once on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because no variable needs a bit of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them, reporting success for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views. Clearing the flag is what makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
