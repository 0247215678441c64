/*
 * Binds the opened map red-packet detail screen. It locates twenty-one id'd views, including round
 * layouts from the flyco roundview library, recycler views and custom PriceView and TitleView
 * widgets, and wires one shared click listener to four of them. setClickListener stores the
 * listener and raises bit 0x1, invalidateAll raises 0x2, and each schedules a rebind.
 * executeBindings takes the dirty word under a lock and reapplies the listener when either bit is
 * set. The other views, such as the two recycler views, get nothing from the binding.
 */
package com.quavetro.redpacket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavetro.redpacket.BR;
import com.quavetro.redpacket.R;

/**
 * Sets the click listener on btnAttention, follow2Btn, llTask, tvCopy.
 */
public class ActOpenMapRedpacketDetailBindingImpl extends ActOpenMapRedpacketDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The order matters: slot n here is cast and passed as the nth view argument after the
        // field count, so adding an id means shifting both lists together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnAttention, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.follow2_btn, 3);
        sViewsWithIds.put(R.id.ivUserHead, 4);
        sViewsWithIds.put(R.id.ll_task, 5);
        sViewsWithIds.put(R.id.llbody, 6);
        sViewsWithIds.put(R.id.moneySum, 7);
        sViewsWithIds.put(R.id.nestedScrollView, 8);
        sViewsWithIds.put(R.id.num1, 9);
        sViewsWithIds.put(R.id.num2, 10);
        sViewsWithIds.put(R.id.num3, 11);
        sViewsWithIds.put(R.id.pvAmount, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.rlmoment, 14);
        sViewsWithIds.put(R.id.rtvAreaName, 15);
        sViewsWithIds.put(R.id.rvImages, 16);
        sViewsWithIds.put(R.id.time, 17);
        sViewsWithIds.put(R.id.titleView, 18);
        sViewsWithIds.put(R.id.tvCopy, 19);
        sViewsWithIds.put(R.id.username, 20);
        sViewsWithIds.put(R.id.wxcode, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActOpenMapRedpacketDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root plus the 21 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActOpenMapRedpacketDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout declares for that id. A mismatch fails
        // with ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.flyco.roundview.RoundLinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.velvevia.common.view.PriceView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.flyco.roundview.RoundLinearLayout) bindings[14]
            , (com.flyco.roundview.RoundTextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.velvevia.common.view.TitleView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removing the root's tag and then calling setRootTag marks the root as bound to this
        // instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh and is set on its own, which discards any
                // pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because
            // invalidateAll leaves 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.clickListener is accepted, and other ids return false so the caller can tell the
        // variable was not set.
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
        // The views only pick up the stored listener after the dirty bit is set and a rebind runs.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding react to the listener change before the views are
        // updated.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always reports that nothing needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step makes each change cause at most one
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the four views get
        // the listener even while it is null. Flags of 0 skip the block.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnAttention.setOnClickListener(clickListener);
            this.follow2Btn.setOnClickListener(clickListener);
            this.llTask.setOnClickListener(clickListener);
            this.tvCopy.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
