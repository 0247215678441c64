/*
 * Concrete binding for the select-good layout. It maps six view slots, keeps the root
 * LinearLayout, and binds one click listener to the submit button. Pending work is a bit set in
 * mDirtyFlags, where 0x1 means the listener changed and 0x2 means a full rebind. executeBindings
 * takes and clears the bits under the instance lock and, if either is present, sets the listener
 * on btSubmit. The constructor ends with invalidateAll, so the first pass runs even with no
 * listener and gives the button null.
 */
package com.quavetro.pingroup.databinding;

import com.quavetro.pingroup.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActSelectPingroupGoodBindingImpl extends ActSelectPingroupGoodBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 through 5 are found by id. Slot 0, the root, and slot 1, the submit button, are
        // absent here and are located through the layout's tags.
        sViewsWithIds.put(R.id.emptyView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(R.id.titleView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActSelectPingroupGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six slots: the highest mapped index, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActSelectPingroupGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Cast order follows the superclass parameters, which here happen to match slot order 1
        // through 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.velvevia.common.view.EmptyView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.velvevia.common.view.TitleView) bindings[5]
            );
        // Clears the tag used to locate the button; views found by id keep theirs.
        this.btSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the clickListener id; other ids return false, and a wrong value type throws
        // ClassCastException at the cast.
        if (com.quavetro.pingroup.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // OR keeps a pending 0x2 while adding the listener bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks, then schedules the pass that updates btSubmit.
        notifyPropertyChanged(com.quavetro.pingroup.BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a listener set mid-pass
            // re-marks 0x1 rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // The 0x3 mask covers both bits. For example, flags of 0x2 right after construction still
        // assign the current listener, even if it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btSubmit.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
