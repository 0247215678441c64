/*
 * Concrete binding for the prize-order-detail layout. It maps twenty-six view slots, keeps the
 * root LinearLayout, and keeps six round text views bound to a shared click listener. Pending work
 * is tracked as bits in mDirtyFlags: 0x1 is set by setClickListener and 0x2 by invalidateAll.
 * executeBindings takes and clears these bits under the instance lock and, when either is present,
 * reassigns the listener to rtvCopy, rtvCopyGroupNo, rtvDelayReceive, rtvEditAddress, rtvLogistics
 * and rtvSureReceive. Because the constructor ends with invalidateAll, the first pass runs even if
 * no listener was set, and those views then receive null.
 */
package com.quavetro.pingroup.databinding;

import com.quavetro.pingroup.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActPingroupPrizeOrderDetailBindingImpl extends ActPingroupPrizeOrderDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 through 25 are looked up by view id. Slots 0 through 6, the root and the six
        // buttons, are absent here and are found through tags the layout gives them.
        sViewsWithIds.put(R.id.IVTotalprice, 7);
        sViewsWithIds.put(R.id.IVfee, 8);
        sViewsWithIds.put(R.id.PVPayMonay, 9);
        sViewsWithIds.put(R.id.llBottom, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.rrlAddress, 12);
        sViewsWithIds.put(R.id.rtvAddress, 13);
        sViewsWithIds.put(R.id.titleView, 14);
        sViewsWithIds.put(R.id.tvAddress, 15);
        sViewsWithIds.put(R.id.tvCompleteTime, 16);
        sViewsWithIds.put(R.id.tvGroupNo, 17);
        sViewsWithIds.put(R.id.tvName, 18);
        sViewsWithIds.put(R.id.tvOrderNo, 19);
        sViewsWithIds.put(R.id.tvOrderPayType, 20);
        sViewsWithIds.put(R.id.tvOrderTime, 21);
        sViewsWithIds.put(R.id.tvPayTime, 22);
        sViewsWithIds.put(R.id.tvPhone, 23);
        sViewsWithIds.put(R.id.tvSendGooTime, 24);
        sViewsWithIds.put(R.id.tvTime, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActPingroupPrizeOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The slot count 26 is the highest index in sViewsWithIds, 25, plus one, so every slot the
        // casts below read exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActPingroupPrizeOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, rtvAddress
        // comes from slot 13 while rtvCopy comes from slot 1. A wrong slot here would hand a view
        // of another type to a cast and throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.velvevia.common.view.ItemView) bindings[7]
            , (com.velvevia.common.view.ItemView) bindings[8]
            , (com.velvevia.common.view.PriceView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.flyco.roundview.RoundTextView) bindings[1]
            , (com.flyco.roundview.RoundTextView) bindings[2]
            , (com.flyco.roundview.RoundTextView) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (com.flyco.roundview.RoundTextView) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[6]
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
        // Only the tag-located views, the six buttons and the root, have their tags cleared; views
        // reached by id keep theirs.
        this.rtvCopy.setTag(null);
        this.rtvCopyGroupNo.setTag(null);
        this.rtvDelayReceive.setTag(null);
        this.rtvEditAddress.setTag(null);
        this.rtvLogistics.setTag(null);
        this.rtvSureReceive.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x2, the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, from either setter or invalidation, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the clickListener id and returns false for any other id. A
        // non-OnClickListener value throws ClassCastException at the cast.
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
            // OR-ing keeps a 0x2 that is still pending, so a full rebind requested earlier is not
            // dropped.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks first, then schedules the pass that actually updates the
        // six views.
        notifyPropertyChanged(com.quavetro.pingroup.BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields the switch has no cases, and every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared atomically, so a setter running during the pass
            // re-marks 0x1 for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // For example, flags of 0x1, 0x2 or 0x3 all pass this mask, and each of the six buttons
        // receives the current mClickListener, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rtvCopy.setOnClickListener(clickListener);
            this.rtvCopyGroupNo.setOnClickListener(clickListener);
            this.rtvDelayReceive.setOnClickListener(clickListener);
            this.rtvEditAddress.setOnClickListener(clickListener);
            this.rtvLogistics.setOnClickListener(clickListener);
            this.rtvSureReceive.setOnClickListener(clickListener);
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
