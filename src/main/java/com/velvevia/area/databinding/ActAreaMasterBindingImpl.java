/*
 * Connects the act_area_master layout to one variable, clickListener: setVariable or
 * setClickListener stores the listener and sets dirty bit 0, and executeBindings later puts it on
 * five views. Bit 1 stands for a full refresh and is set by invalidateAll from the constructor, so
 * the first pass also runs and assigns the listener, which is null until one is set. After
 * construction the dirty flags are only read or changed inside blocks synchronized on this object.
 */
package com.velvevia.area.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvevia.area.BR;
import com.velvevia.area.R;

/**
 * Sets the click listener on iv, rllAuction, rtvAddWechat, rtvBecomeAreaMaster, rtvOtherArea.
 */
public class ActAreaMasterBindingImpl extends ActAreaMasterBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The number given to each id is its slot in the bindings array, which the private
        // constructor casts to the matching view type; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.ivUserHead, 2);
        sViewsWithIds.put(R.id.ivUserName, 3);
        sViewsWithIds.put(R.id.rllAreaPrice, 4);
        sViewsWithIds.put(R.id.rll_auction, 5);
        sViewsWithIds.put(R.id.rllSystem, 6);
        sViewsWithIds.put(R.id.rllUserInfo, 7);
        sViewsWithIds.put(R.id.rtv_add_wechat, 8);
        sViewsWithIds.put(R.id.rtv_become_area_master, 9);
        sViewsWithIds.put(R.id.rtv_other_area, 10);
        sViewsWithIds.put(R.id.titleView, 11);
        sViewsWithIds.put(R.id.tvAreaName, 12);
        sViewsWithIds.put(R.id.tvBrief, 13);
        sViewsWithIds.put(R.id.tvDeadTime, 14);
        sViewsWithIds.put(R.id.tvPersonCount, 15);
        sViewsWithIds.put(R.id.tvStartPrice, 16);
        sViewsWithIds.put(R.id.tvStartPriceStr, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActAreaMasterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0 plus the 17 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActAreaMasterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.flyco.roundview.RoundLinearLayout) bindings[4]
            , (com.flyco.roundview.RoundLinearLayout) bindings[5]
            , (com.flyco.roundview.RoundLinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.flyco.roundview.RoundTextView) bindings[10]
            , (com.velvevia.common.view.TitleView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with just bit 1, so the next pass
                // treats everything as changed rather than only the listener.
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
        // Only BR.clickListener is accepted; for any other id the value is dropped and false is
        // returned.
        boolean variableSet = true;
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
        // Bit 0 is set under the lock so a pass already running, which copies and clears the flags
        // under the same lock, cannot lose this change.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Copy and clear in one locked step: changes that arrive while the views are being updated
        // set new bits that the next requested pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Mask 0x3 covers both bits. Example: right after construction the flags are 0x2, and 0x2
        // & 0x3 = 0x2, so the listener (still null) is set; after setClickListener alone they are
        // 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iv.setOnClickListener(clickListener);
            this.rllAuction.setOnClickListener(clickListener);
            this.rtvAddWechat.setOnClickListener(clickListener);
            this.rtvBecomeAreaMaster.setOnClickListener(clickListener);
            this.rtvOtherArea.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
