/*
 * Concrete binding for act_edit_bank_card that resolves its seven views once and tracks only
 * whether a rebind is pending. The id table feeds mapBindings, and the private constructor casts
 * each slot into the parent's fields. invalidateAll, hasPendingBindings and executeBindings
 * coordinate through mDirtyFlags under the instance lock. No variables or observable fields are
 * bound, so executeBindings only clears the flag.
 */
package com.velvevia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvevia.common.view.ClearEditText;
import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;

public class ActEditBankCardBindingImpl extends ActEditBankCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 line up with the casts below; for example edtBankNo is slot 3 and
        // edtBankName slot 4, which is why the constructor passes bindings[4] first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.edtBankNo, 3);
        sViewsWithIds.put(R.id.edtBankName, 4);
        sViewsWithIds.put(R.id.edtBranchBank, 5);
        sViewsWithIds.put(R.id.edtPhone, 6);
    }

    public ActEditBankCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActEditBankCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ClearEditText) bindings[4]
            , (ClearEditText) bindings[3]
            , (ClearEditText) bindings[5]
            , (ClearEditText) bindings[6]
            , (LinearLayout) bindings[0]
            , (TitleView) bindings[1]
            , (TextView) bindings[2]
            );
        // The root's tag is cleared through the parent's layout_2 field, because the parent
        // already holds the root there instead of in a private field.
        this.layout_2.setTag(null);
        setRootTag(root);
        // Leaves the dirty flag set and schedules a rebind, so the first executeBindings runs
        // after construction.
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
        // No variables exist for this layout, so every id is reported as set and the value is
        // dropped.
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
            // Resetting to zero is the whole binding pass here, and it makes hasPendingBindings
            // return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
