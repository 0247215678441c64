/*
 * Concrete wallet binding that locates the layout's views by slot number and hands them to the
 * typed fields of its base class. It keeps one dirty bit through which ViewDataBinding decides
 * whether a rebind is pending. Construction maps the root into a 13-slot array, casts each slot
 * into the base constructor, tags the root with this binding and marks the binding dirty.
 * executeBindings only clears the flag, because no view here receives a bound value.
 */
package com.velvevia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvevia.user.R;

public class ActMyWalletBindingImpl extends ActMyWalletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root
        // ConstraintLayout, so these ids use slots 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.llHealthValue, 3);
        sViewsWithIds.put(R.id.ivHealthValue, 4);
        sViewsWithIds.put(R.id.pvMoney, 5);
        sViewsWithIds.put(R.id.btnToWithdraw, 6);
        sViewsWithIds.put(R.id.tv1Income, 7);
        sViewsWithIds.put(R.id.tv1Out, 8);
        sViewsWithIds.put(R.id.tv1Withdraw, 9);
        sViewsWithIds.put(R.id.magicIndicator, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.emptyView, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActMyWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve ids in sViewsWithIds; the size has to exceed the
        // highest slot number, or the array reads below go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActMyWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match sViewsWithIds. For example, btnToWithdraw is registered at 6,
        // so bindings[6] is cast to Button and passed as the first view. Moving an id to another
        // slot without changing its cast here fails with ClassCastException or wires the wrong
        // view. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (com.velvevia.common.view.EmptyView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[10]
            , (com.velvevia.common.view.PriceView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.velvevia.common.view.TitleView) bindings[1]
            , (com.velvevia.common.view.TextView1) bindings[7]
            , (com.velvevia.common.view.TextView1) bindings[8]
            , (com.velvevia.common.view.TextView1) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, so later lookups
        // from the view return this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the new binding with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing is enough because the single bit 0x1 stands for the
                // whole layout; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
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
        // With zero local fields there is nothing to observe, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the same lock as hasPendingBindings makes that method report
            // false after a rebind pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
