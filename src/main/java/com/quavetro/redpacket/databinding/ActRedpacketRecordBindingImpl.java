/*
 * Concrete binding for act_redpacket_record. It maps the inflated tree into an array using the
 * table of view ids, hands the typed views to the superclass, and tracks pending work in a bit
 * mask. Construction ends with invalidateAll, so a first binding pass is always queued.
 * executeBindings then only clears the mask, since no view here is written from bound values.
 */
package com.quavetro.redpacket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavetro.redpacket.BR;
import com.quavetro.redpacket.R;

public class ActRedpacketRecordBindingImpl extends ActRedpacketRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings fills; slot 0 is
        // reserved for the root, so slots 1 to 10 plus the root give the count of 11 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.llHealthValue, 2);
        sViewsWithIds.put(R.id.ivHealthValue, 3);
        sViewsWithIds.put(R.id.pvMoney, 4);
        sViewsWithIds.put(R.id.btnToWithdraw, 5);
        sViewsWithIds.put(R.id.ll1, 6);
        sViewsWithIds.put(R.id.tv1GetAmount, 7);
        sViewsWithIds.put(R.id.tv1GetMoney, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActRedpacketRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an Object[11]; for example, the view with id titleView
        // lands in bindings[1] and reaches the superclass as titleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActRedpacketRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.velvevia.common.view.PriceView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.velvevia.common.view.TitleView) bindings[1]
            , (com.velvevia.common.view.TextView1) bindings[7]
            , (com.velvevia.common.view.TextView1) bindings[8]
            , (com.velvevia.common.view.NoScrollViewPager) bindings[10]
            );
        // The root occupies slot 0; its tag is cleared once mapping is done, and setRootTag then
        // tags the root view with this binding instance.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask with the 0x2 bit alone; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs, because only that method
            // sets the mask back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so callers can tell the variable was not taken; a value that
        // is not an OnClickListener throws ClassCastException at the cast.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener so getClickListener can return it; no dirty bit is set, no
        // rebind is requested, and no view here receives it.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was told there are 0 local fields, so nothing is observed and every call
        // reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll takes, so hasPendingBindings sees
            // either the pending bit or 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
