/*
 * Concrete binding for act_pingroup_good_detail that wires one click listener into llService and
 * rtvSubmit. A static table maps view ids to slots in the array that mapBindings fills from the
 * inflated tree, while slots 0 to 2 are found through their binding tags instead. Setting the
 * listener sets bit 0x1 of mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears the flags under the instance lock and reapplies the listener when bit 0x1 or the initial
 * 0x2 is set. The constructor calls invalidateAll, so the first pass applies the listener even
 * when none has been set.
 */
package com.quavetro.pingroup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavetro.pingroup.BR;
import com.quavetro.pingroup.R;

public class ActPingroupGoodDetailBindingImpl extends ActPingroupGoodDetailBinding {

    /**
     * No included layouts here, so mapBindings has no include slots to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view with an id to its index in the bindings array. Indices 3 to 18 follow the
        // three tagged slots, which gives 19 slots in all, matching the count passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.flHead, 5);
        sViewsWithIds.put(R.id.bannerViewPager, 6);
        sViewsWithIds.put(R.id.rtvPage, 7);
        sViewsWithIds.put(R.id.PVprice, 8);
        sViewsWithIds.put(R.id.tvOldPrice, 9);
        sViewsWithIds.put(R.id.rtvGroupNum, 10);
        sViewsWithIds.put(R.id.tvSaleOut, 11);
        sViewsWithIds.put(R.id.tvGoodName, 12);
        sViewsWithIds.put(R.id.rtvDegree, 13);
        sViewsWithIds.put(R.id.tvGoodDescribe, 14);
        sViewsWithIds.put(R.id.magicIndicator, 15);
        sViewsWithIds.put(R.id.tvPicture, 16);
        sViewsWithIds.put(R.id.emptyView, 17);
        sViewsWithIds.put(R.id.llBottom, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Runs mapBindings once to walk root and collect the 19 views, then delegates so that the
     * array can feed the superclass constructor's arguments.
     */
    public ActPingroupGoodDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActPingroupGoodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are watched, which is why onFieldChange
        // has no cases. Each slot is cast to the type its field expects: slot 1 is llService and
        // slot 2 is rtvSubmit.
        super(bindingComponent, root, 0
            , (com.velvevia.common.view.PriceView) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.zhpan.bannerview.BannerViewPager) bindings[6]
            , (com.velvevia.common.view.EmptyView) bindings[17]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (com.flyco.roundview.RoundTextView) bindings[10]
            , (com.flyco.roundview.RoundTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.velvevia.common.view.TitleView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the lookup tags on llService, the root and rtvSubmit once the views are captured,
        // leaving getTag() null on them.
        this.llService.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rtvSubmit.setTag(null);
        // setRootTag records this binding on root, which is where DataBindingUtil.getBinding finds
        // it from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass applies the listener, null if
        // none was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 stands for all bindings, and a pending 0x1 that
                // gets overwritten is still covered because executeBindings tests the combined
                // mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means executeBindings has work; the flags are read under the same
            // lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.clickListener is recognised, and any other id returns false. A value of another
        // type under this id throws ClassCastException at the cast.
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
        // The field is written before the dirty bit, so the rebind, which reads mClickListener
        // after clearing the flags, sees the new value.
        this.mClickListener = ClickListener;
        synchronized(this) {
            // OR sets the listener bit while keeping any other pending bit.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first; requestRebind then schedules executeBindings instead of
        // running it inside this call.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change can require a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setter that runs during this pass
            // sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // The mask 0x3 covers the listener bit and the invalidateAll bit. Example: right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so both views receive the current
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llService.setOnClickListener(clickListener);
            this.rtvSubmit.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
