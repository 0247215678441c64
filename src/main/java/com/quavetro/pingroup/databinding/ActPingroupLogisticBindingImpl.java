/*
 * Concrete binding for act_pingroup_logistic that applies one click listener to rtvCopy.
 * mapBindings collects nine views: slot 0 is the root and slot 1 is rtvCopy, both found by tag,
 * while the id table places the rest at slots 2 to 8. setClickListener stores the listener, sets
 * bit 0x1 and requests a rebind. executeBindings snapshots and clears the flags under the lock,
 * then sets the listener on rtvCopy when bit 0x1 or the initial 0x2 is present. The constructor's
 * invalidateAll makes the first pass apply the listener, null if none was set.
 */
package com.quavetro.pingroup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavetro.pingroup.BR;
import com.quavetro.pingroup.R;

public class ActPingroupLogisticBindingImpl extends ActPingroupLogisticBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so there are no include slots to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 2 to 8 follow the two tagged slots, so the array has 9 entries, the count passed
        // to mapBindings.
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.tvCompanyName, 5);
        sViewsWithIds.put(R.id.tvExpressNo, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.emptyView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActPingroupLogisticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once with mapBindings, then delegates so that the array can feed the
        // superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActPingroupLogisticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0; slot 1 is cast to RoundTextView for rtvCopy and slot 3 to ImageView
        // for iv.
        super(bindingComponent, root, 0
            , (com.velvevia.common.view.EmptyView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.flyco.roundview.RoundTextView) bindings[1]
            , (com.velvevia.common.view.TitleView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The lookup tags on the root and rtvCopy are cleared once the views are captured.
        this.rtvCopy.setTag(null);
        // setRootTag lets DataBindingUtil.getBinding find this binding from root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for all bindings. Assigning it replaces a pending 0x1, which the 0x3
                // mask in executeBindings still covers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A non-zero flag means a binding pass is owed; the flags are read under the writers'
        // lock.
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
        // Only BR.clickListener is accepted; other ids return false and leave the binding
        // untouched. A value of another type throws ClassCastException.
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
        // Written before the dirty bit, so the rebind reads the new listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers, then schedules executeBindings to run later rather than
        // inside this call.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes never trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter that runs concurrently sets its bit
            // after the clear and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // Example: a setClickListener call after the first pass leaves the flags at 0x1, and 0x1 &
        // 0x3 = 0x1, so rtvCopy receives the new listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rtvCopy.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
