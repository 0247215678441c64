/*
 * Maps the root LinearLayout and six child views from the inflated tree and applies one click
 * listener to four of the TextViews. Two dirty bits drive this. Bit 0 is set when the listener
 * changes and bit 1 on a full invalidate. executeBindings snapshots and clears both bits, and when
 * either was set it calls setOnClickListener on tvAreaAd, tvAreaAuction, tvAreaIncome and
 * tvTransferAudit. The RecyclerView and viewLine are held for callers but not bound here.
 */
package com.velvevia.area.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvevia.area.BR;
import com.velvevia.area.R;

/**
 * Sets the click listener on tvAreaAd, tvAreaAuction, tvAreaIncome, tvTransferAudit.
 */
public class ActMyAreaBindingImpl extends ActMyAreaBinding {

    /**
     * The layout includes no other layouts, so mapBindings is given null.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 in id order; slot 0 is the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.tv_area_ad, 2);
        sViewsWithIds.put(R.id.tv_area_auction, 3);
        sViewsWithIds.put(R.id.tv_area_income, 4);
        sViewsWithIds.put(R.id.tv_transfer_audit, 5);
        sViewsWithIds.put(R.id.viewLine, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActMyAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 = the root in slot 0 plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActMyAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first binding pass applies the listener, even if it
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-invalidate bit; executeBindings tests 0x3L, so this bit alone
                // re-applies the listener.
                mDirtyFlags = 0x2L;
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
        // Only BR.clickListener is accepted; any other id leaves state unchanged and returns
        // false.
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
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Sets bit 0 under the lock so that a concurrent executeBindings snapshot cannot lose
            // it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers first; requestRebind then schedules the pass that updates
        // the views.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock; a listener set during the pass sets its
            // bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null listener here is still applied, which removes the click listener from the four
        // views.
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: setClickListener alone leaves flags 0x1, and 0x1 & 0x3 = 0x1 ≠ 0, so the
        // listener is applied; invalidateAll leaves 0x2 with the same result.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvAreaAd.setOnClickListener(clickListener);
            this.tvAreaAuction.setOnClickListener(clickListener);
            this.tvAreaIncome.setOnClickListener(clickListener);
            this.tvTransferAudit.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
