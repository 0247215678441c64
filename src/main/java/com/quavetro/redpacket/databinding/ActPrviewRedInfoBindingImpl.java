/*
 * Connects the views of the ActPrviewRedInfoBinding layout, which declares no variables. The
 * static id table gives each view a slot in the array that mapBindings fills. The constructor
 * casts those slots and passes them to the parent, which holds them as fields. The remaining
 * methods only track whether a rebind is queued; executeBindings writes nothing to any view and
 * just clears the flag.
 */
package com.quavetro.redpacket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavetro.redpacket.R;

public class ActPrviewRedInfoBindingImpl extends ActPrviewRedInfoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, and the casts in the private
     * constructor must use the same slots. For example, R.id.portrait sits at 2 and is read back
     * as the ImageView bindings[2].
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.portrait, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.area, 4);
        sViewsWithIds.put(R.id.rlmoment, 5);
        sViewsWithIds.put(R.id.wechat, 6);
        sViewsWithIds.put(R.id.tvCopy, 7);
        sViewsWithIds.put(R.id.receive, 8);
        sViewsWithIds.put(R.id.rll, 9);
        sViewsWithIds.put(R.id.money_sum, 10);
        sViewsWithIds.put(R.id.num1, 11);
        sViewsWithIds.put(R.id.num2, 12);
        sViewsWithIds.put(R.id.num3, 13);
        sViewsWithIds.put(R.id.content, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
    }
    /**
     * Slot 0 of the bindings array holds the root ConstraintLayout, which has no entry in the id
     * table.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActPrviewRedInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 16: slot 0 for the root plus the 15 ids in the table. Adding an id
        // to the table without raising this count would put its slot out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActPrviewRedInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since no observable field is tracked. The casts follow
        // the parent constructor's parameter order rather than slot order, so area (slot 4) comes
        // first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.flyco.roundview.RoundLinearLayout) bindings[9]
            , (com.flyco.roundview.RoundLinearLayout) bindings[5]
            , (com.velvevia.common.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is reset to null before setRootTag attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so it is assigned rather than OR-ed in.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due. The field starts as all ones, so even a fresh
            // instance reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored here, and the result is true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset, because there is no expression to apply to a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
