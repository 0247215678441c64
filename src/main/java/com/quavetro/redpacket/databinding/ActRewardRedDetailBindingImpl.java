/*
 * Concrete binding for act_reward_red_detail. It maps the inflated views into an array, passes
 * them to the superclass, and applies the click listener to four of them. Setting the listener
 * raises bit 0x1, notifies observers and requests a rebind. executeBindings later snapshots and
 * clears the mask; if bit 0x1 or 0x2 is set, it calls setOnClickListener with the current listener
 * on rbSubmit, rbTask, tvApply and tvSubmit. The constructor's invalidateAll sets 0x2, so the
 * first pass applies the listener even while it is still null.
 */
package com.quavetro.redpacket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavetro.redpacket.BR;
import com.quavetro.redpacket.R;

public class ActRewardRedDetailBindingImpl extends ActRewardRedDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots here start at 5. Slots 1 to 4 hold the four clickable views, which have no entry
        // in this table and are found by the tags the layout gives them; slot 0 is the root.
        sViewsWithIds.put(R.id.titleView, 5);
        sViewsWithIds.put(R.id.iv_user_head, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
        sViewsWithIds.put(R.id.tvPric, 9);
        sViewsWithIds.put(R.id.tv1, 10);
        sViewsWithIds.put(R.id.tv2, 11);
        sViewsWithIds.put(R.id.tv3, 12);
        sViewsWithIds.put(R.id.radioGroup, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
        sViewsWithIds.put(R.id.tvTip, 15);
        sViewsWithIds.put(R.id.ll_end_time, 16);
        sViewsWithIds.put(R.id.tv_time, 17);
        sViewsWithIds.put(R.id.tv_tip_2, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActRewardRedDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 19 is slot 0 for the root, slots 1 to 4 for the tagged views, and slots 5 to
        // 18 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActRewardRedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (com.velvevia.common.view.TitleView) bindings[5]
            , (com.velvevia.common.view.TextView1) bindings[10]
            , (com.velvevia.common.view.TextView1) bindings[11]
            , (com.velvevia.common.view.TextView1) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (com.velvevia.common.view.ViewPagerForScrollView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These four views were found by tag, so their tags are cleared after mapping, just as the
        // root's is.
        this.rbSubmit.setTag(null);
        this.rbTask.setTag(null);
        this.tvApply.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            // Bit 0x1 records that the listener changed; OR-ing it in keeps any other pending bit,
            // such as 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the clickListener property are told first; requestRebind then schedules
        // executeBindings to push the value to the views.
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
            // Copies and clears the mask under the lock, so a setClickListener that arrives after
            // this point sets the bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all four views get the same listener even if the field changes during this
        // pass.
        android.view.View.OnClickListener clickListener = mClickListener;

        // The mask 0x3 covers both bits. After construction the mask is 0x2, and 0x2 & 0x3 = 2;
        // after setClickListener it holds 0x1. Either case applies the listener, and a mask of 0
        // skips the calls.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rbSubmit.setOnClickListener(clickListener);
            this.rbTask.setOnClickListener(clickListener);
            this.tvApply.setOnClickListener(clickListener);
            this.tvSubmit.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
