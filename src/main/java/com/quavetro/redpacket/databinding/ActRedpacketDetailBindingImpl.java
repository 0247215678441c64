/*
 * Implements the detail binding, in which the clickListener variable is pushed onto four views:
 * followBtn, follow2Btn, llTask and tvCopy. setVariable sends BR.clickListener to
 * setClickListener. That setter stores the listener, sets flag bit 0, notifies observers and
 * requests a rebind. executeBindings snapshots and clears the flags under the lock, then reapplies
 * the listener when bit 0 or bit 1 is set. invalidateAll sets bit 1, which forces a full pass even
 * when the listener has not changed.
 */
package com.quavetro.redpacket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavetro.redpacket.BR;
import com.quavetro.redpacket.R;

public class ActRedpacketDetailBindingImpl extends ActRedpacketDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The table starts at 5 because slots 1 to 4 hold followBtn, tvCopy, llTask and follow2Btn.
     * The constructor reads those four views from the array without an id entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.llbody, 8);
        sViewsWithIds.put(R.id.iv_user_head, 9);
        sViewsWithIds.put(R.id.username, 10);
        sViewsWithIds.put(R.id.rtv_area_name, 11);
        sViewsWithIds.put(R.id.pv_money, 12);
        sViewsWithIds.put(R.id.rlmoment, 13);
        sViewsWithIds.put(R.id.wxcode, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.money_sum, 16);
        sViewsWithIds.put(R.id.num1, 17);
        sViewsWithIds.put(R.id.num2, 18);
        sViewsWithIds.put(R.id.num3, 19);
        sViewsWithIds.put(R.id.content, 20);
        sViewsWithIds.put(R.id.rv_images, 21);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActRedpacketDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root, the four listener targets in slots 1 to 4, and the 17 ids in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActRedpacketDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. For example, follow2Btn comes from slot 4
        // and followBtn from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.flyco.roundview.RoundLinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.velvevia.common.view.PriceView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.flyco.roundview.RoundLinearLayout) bindings[13]
            , (com.flyco.roundview.RoundTextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (com.velvevia.common.view.TitleView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // Only the four listener targets and the root have their tags reset to null. The other
        // views are reached through ids.
        this.follow2Btn.setTag(null);
        this.followBtn.setTag(null);
        this.llTask.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCopy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh flag. Because executeBindings tests the mask 0x3,
                // this bit alone is enough to reapply the current listener.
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
        boolean variableSet = true;
        // Only BR.clickListener is accepted, and any other id returns false without storing
        // anything. A value that is not an OnClickListener fails at the cast with
        // ClassCastException.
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
        // The field is written before the flag is raised, so the pass that sees bit 0 also reads
        // the new listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            // OR-ing keeps bit 1 if an invalidateAll is also waiting.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that clickListener changed.
        notifyPropertyChanged(BR.clickListener);
        // Schedules the pass that calls executeBindings.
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
            // Copying and clearing happen together under the lock. A setter call made during the
            // pass then sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all four views receive the same listener even if the field changes
        // mid-pass. A null value is passed through unchanged.
        android.view.View.OnClickListener clickListener = mClickListener;

        // For example, after setClickListener alone the flags are 0x1 and 0x1 & 0x3 = 1, so the
        // listener is applied. After invalidateAll alone, 0x2 & 0x3 = 2, so it is applied. With
        // flags at 0 the step is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            this.follow2Btn.setOnClickListener(clickListener);
            this.followBtn.setOnClickListener(clickListener);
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
