/*
 * Binds the create-order layout to one click-listener variable. The constructor walks the inflated
 * tree once through mapBindings into a 14-slot array, hands the slots to the base class's view
 * fields, and starts with a full invalidation. setClickListener stores the listener, sets a dirty
 * bit and asks for a rebind. executeBindings later takes and clears the bits under this object's
 * lock and gives the listener to btnSubmit, rrlAddress and tvAddressNull. No observable fields are
 * tracked, so only the setter or invalidateAll causes work.
 */
package com.quavetro.pingroup.databinding;

import com.quavetro.pingroup.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActPingroupCreateOrderBindingImpl extends ActPingroupCreateOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts each id-bearing view in slots 4 to 13 of the bindings array. Slots 0 to 3 are not
        // in this table; they are the root and the three listener targets, whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.PVprice, 4);
        sViewsWithIds.put(R.id.ivGood, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.tvAddress, 7);
        sViewsWithIds.put(R.id.tvGoodName, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.tvOriginPrice, 10);
        sViewsWithIds.put(R.id.tvPayPrice, 11);
        sViewsWithIds.put(R.id.tvPhone, 12);
        sViewsWithIds.put(R.id.tvSaveAmount, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActPingroupCreateOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The slot count of 14 must cover every index used in the table and in the constructor's
        // casts (0 to 13), or mapBindings would write past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActPingroupCreateOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velvevia.common.view.PriceView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags of the views mapBindings located through them; setRootTag then ties this
        // binding to its root view so it can be looked up from that view.
        this.btnSubmit.setTag(null);
        this.rrlAddress.setTag(null);
        this.tvAddressNull.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The invalidateAll call that follows replaces the all-ones initial flags with the
        // full-rebind bit 0x2. The first executeBindings therefore applies the listener even if it
        // is still null.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending 0x1 bit is dropped, which loses nothing
                // because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by invalidateAll or setClickListener remains; only
            // executeBindings zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the clickListener id is accepted. The cast throws ClassCastException if the object
        // is not an OnClickListener. Any other id leaves state untouched and returns false.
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
            // Sets bit 0x1 under the same lock executeBindings uses to read and zero the flags, so
            // the bit cannot vanish between that read and the reset.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers, then schedules the rebind. The views keep their previous
        // listener until that rebind runs.
        notifyPropertyChanged(com.quavetro.pingroup.BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: nothing is observed, matching the local field count of 0 given to
        // the base constructor.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together. A setter that runs while the views below are updated
        // sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x3 covers the listener bit and the full-rebind bit. For example, after setClickListener
        // on an already bound object, dirtyFlags is 0x1, 0x1 & 0x3 is 1, so all three views
        // receive the listener; with dirtyFlags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSubmit.setOnClickListener(clickListener);
            this.rrlAddress.setOnClickListener(clickListener);
            this.tvAddressNull.setOnClickListener(clickListener);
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
