/*
 * Concrete data binding for the golden egg layout. It maps id'd and tagged views into a 26-slot
 * array, and passes the slots to the base constructor in its field order. Two dirty bits drive
 * rebinding: 0x1 is set when the click listener changes, and 0x2 by invalidateAll. executeBindings
 * copies and clears both bits under the lock, then sets the current listener on the four icon
 * views if either bit was set.
 */
package com.quavetro.reward.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavetro.reward.BR;
import com.quavetro.reward.R;

public class ActGoldenEggBindingImpl extends ActGoldenEggBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 25 come from view ids. Slots 1 to 4 hold the four icon views, found through
        // their binding tags instead, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 5);
        sViewsWithIds.put(R.id.ll_list, 6);
        sViewsWithIds.put(R.id.ll_1, 7);
        sViewsWithIds.put(R.id.tvName1, 8);
        sViewsWithIds.put(R.id.ll_2, 9);
        sViewsWithIds.put(R.id.tvName2, 10);
        sViewsWithIds.put(R.id.ll_3, 11);
        sViewsWithIds.put(R.id.tvName3, 12);
        sViewsWithIds.put(R.id.ll_me, 13);
        sViewsWithIds.put(R.id.tvName4, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
        sViewsWithIds.put(R.id.iv, 16);
        sViewsWithIds.put(R.id.rl, 17);
        sViewsWithIds.put(R.id.iv_timer, 18);
        sViewsWithIds.put(R.id.time, 19);
        sViewsWithIds.put(R.id.golden_view, 20);
        sViewsWithIds.put(R.id.num, 21);
        sViewsWithIds.put(R.id.tip, 22);
        sViewsWithIds.put(R.id.status, 23);
        sViewsWithIds.put(R.id.tv, 24);
        sViewsWithIds.put(R.id.recyclerView, 25);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActGoldenEggBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the highest slot, 25, plus one; a smaller count would leave slots without a place
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActGoldenEggBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor. For example, slot 1 goes to ivAudio and slot
        // 4 to ivList, in the parameters' alphabetical order, not in the order of the slot
        // numbers.
        super(bindingComponent, root, 0
            , (com.quavetro.reward.view.GoldenEggView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (com.velvevia.common.view.TitleView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // These four views carried binding tags so they could be found; clearing the tags frees
        // them for other use.
        this.ivAudio.setTag(null);
        this.ivList.setTag(null);
        this.ivRank.setTag(null);
        this.ivRule.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings applies the listener even if setClickListener
        // was never called; that applied listener is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2. This is enough because any bit in 0x3 rebinds the
                // same four views.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the clickListener id is accepted; any other id returns false, so data binding can
        // report an unknown variable.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the field before setting the dirty bit, so the rebind that requestRebind schedules
     * reads the new listener.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // ORs in 0x1, which keeps a pending 0x2 from being lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the clickListener property changed.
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
        synchronized(this) {
            // Copying and clearing under the lock means a setClickListener call that races this
            // method leaves its bit set for the next pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all four views get the same listener even if the field
        // changes during the pass.
        android.view.View.OnClickListener ClickListener = mClickListener;

        // 0x3 covers both the listener bit and the invalidate bit. For example, flags of 0x2 after
        // the constructor, or 0x1 after setClickListener, both pass this test.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivAudio.setOnClickListener(ClickListener);
            this.ivList.setOnClickListener(ClickListener);
            this.ivRank.setOnClickListener(ClickListener);
            this.ivRule.setOnClickListener(ClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
