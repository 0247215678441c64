/*
 * Binds the order-detail layout to one click-listener variable. The constructor maps the tree into
 * 26 slots, fills the base class's 25 view fields from slots 1 to 25 and keeps slot 0 as the root.
 * setClickListener sets a dirty bit and schedules a rebind. executeBindings takes and zeroes the
 * bits under this object's lock and gives the listener to ivCopy and ivMore only. Every other view
 * is simply captured for direct use, and no observable field is tracked.
 */
package com.quavetro.pingroup.databinding;

import com.quavetro.pingroup.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActPingroupOrderDetailBindingImpl extends ActPingroupOrderDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-bearing views take slots 3 to 25 in this table. Slots 1 and 2, ivCopy and ivMore, and
        // the root at 0 are not listed; they are found through the tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.IVPayTime, 3);
        sViewsWithIds.put(R.id.IVPayType, 4);
        sViewsWithIds.put(R.id.IVopenRewardTime, 5);
        sViewsWithIds.put(R.id.IVrefundTime, 6);
        sViewsWithIds.put(R.id.IVrewardNo, 7);
        sViewsWithIds.put(R.id.PVprice, 8);
        sViewsWithIds.put(R.id.ivGood, 9);
        sViewsWithIds.put(R.id.llAddress, 10);
        sViewsWithIds.put(R.id.pileView, 11);
        sViewsWithIds.put(R.id.rllPinGroupStatusStr, 12);
        sViewsWithIds.put(R.id.rllRemainTime, 13);
        sViewsWithIds.put(R.id.titleView, 14);
        sViewsWithIds.put(R.id.tvAddressInfo, 15);
        sViewsWithIds.put(R.id.tvGoodName, 16);
        sViewsWithIds.put(R.id.tvGroupRecordNum, 17);
        sViewsWithIds.put(R.id.tvHour, 18);
        sViewsWithIds.put(R.id.tvMin, 19);
        sViewsWithIds.put(R.id.tvOriginPrice, 20);
        sViewsWithIds.put(R.id.tvPicture, 21);
        sViewsWithIds.put(R.id.tvPinGroupStatusStr, 22);
        sViewsWithIds.put(R.id.tvSaveAmount, 23);
        sViewsWithIds.put(R.id.tvSecond, 24);
        sViewsWithIds.put(R.id.tvStatus, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActPingroupOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 26 slots cover indexes 0 to 25. For example, tvStatus maps to 25, the highest index, so
        // the array must have at least 26 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActPingroupOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The cast order must match the base constructor's parameter order. ivCopy and ivMore come
        // from slots 1 and 2, while ivGood, which sits between them in the parameter list, comes
        // from slot 9.
        super(bindingComponent, root, 0
            , (com.velvevia.common.view.ItemView) bindings[3]
            , (com.velvevia.common.view.ItemView) bindings[4]
            , (com.velvevia.common.view.ItemView) bindings[5]
            , (com.velvevia.common.view.ItemView) bindings[6]
            , (com.velvevia.common.view.ItemView) bindings[7]
            , (com.velvevia.common.view.PriceView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (com.quavetro.pingroup.view.PileView) bindings[11]
            , (com.flyco.roundview.RoundLinearLayout) bindings[12]
            , (com.flyco.roundview.RoundLinearLayout) bindings[13]
            , (com.velvevia.common.view.TitleView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the tags of the tag-found views before setRootTag ties the binding to its root
        // view.
        this.ivCopy.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit. It overwrites the all-ones initial value, so after construction
                // the flags are 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the flags, which happens after construction and
            // after each setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only clickListener is accepted; other ids return false and change nothing, and a
        // non-listener object makes the cast throw.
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
            // Guarded by the same lock executeBindings uses, so the new bit is never wiped by a
            // concurrent reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.quavetro.pingroup.BR.clickListener);
        // Observers are told first; the views only change when the scheduled rebind runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case: nothing is observed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset together, so a setter racing with the view updates below triggers
            // another pass rather than being missed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: after setClickListener on a bound object dirtyFlags is 0x1, 0x1 & 0x3 is 1, so
        // both icons get the listener. A null listener is passed on as well.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivCopy.setOnClickListener(clickListener);
            this.ivMore.setOnClickListener(clickListener);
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
