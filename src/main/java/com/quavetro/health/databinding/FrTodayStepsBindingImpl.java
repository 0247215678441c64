/*
 * Binds the today-steps layout. It resolves 34 id'd views plus a LinearLayout root from one mapped
 * array, and routes a single click listener to eight of those views. setClickListener stores the
 * listener, raises flag bit 0 and schedules a rebind. invalidateAll raises bit 1 instead.
 * executeBindings takes and clears both bits under the lock. If either bit was set, it hands the
 * current listener to the eight clickable views.
 */
package com.quavetro.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavetro.health.BR;
import com.quavetro.health.R;

public class FrTodayStepsBindingImpl extends FrTodayStepsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1–34, and slot 0 is the root, so the bindings array has 35 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_step_box_1, 1);
        sViewsWithIds.put(R.id.iv_step_box_2, 2);
        sViewsWithIds.put(R.id.iv_step_box_3, 3);
        sViewsWithIds.put(R.id.iv_step_box_4, 4);
        sViewsWithIds.put(R.id.ll_1, 5);
        sViewsWithIds.put(R.id.ll_step_level_0, 6);
        sViewsWithIds.put(R.id.ll_step_level_1, 7);
        sViewsWithIds.put(R.id.ll_step_level_2, 8);
        sViewsWithIds.put(R.id.ll_step_level_3, 9);
        sViewsWithIds.put(R.id.ll_step_level_4, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.rlHealthValue, 12);
        sViewsWithIds.put(R.id.rllSearchHealthValue, 13);
        sViewsWithIds.put(R.id.rtv_step_0, 14);
        sViewsWithIds.put(R.id.rtv_step_01, 15);
        sViewsWithIds.put(R.id.rtv_step_02, 16);
        sViewsWithIds.put(R.id.rtv_step_03, 17);
        sViewsWithIds.put(R.id.rtv_step_04, 18);
        sViewsWithIds.put(R.id.scenes_bg, 19);
        sViewsWithIds.put(R.id.tvDressUp, 20);
        sViewsWithIds.put(R.id.tv_health_value, 21);
        sViewsWithIds.put(R.id.tv_step_box_1, 22);
        sViewsWithIds.put(R.id.tv_step_box_2, 23);
        sViewsWithIds.put(R.id.tv_step_box_3, 24);
        sViewsWithIds.put(R.id.tv_step_box_4, 25);
        sViewsWithIds.put(R.id.tv_step_number_0, 26);
        sViewsWithIds.put(R.id.tv_step_number_01, 27);
        sViewsWithIds.put(R.id.tv_step_number_02, 28);
        sViewsWithIds.put(R.id.tv_step_number_03, 29);
        sViewsWithIds.put(R.id.tv_step_number_04, 30);
        sViewsWithIds.put(R.id.tv_step_rule, 31);
        sViewsWithIds.put(R.id.tv_today_step, 32);
        sViewsWithIds.put(R.id.user_profile, 33);
        sViewsWithIds.put(R.id.water_view, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FrTodayStepsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 35 passed here must cover the highest slot number plus the root. A smaller count
        // would leave the last views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FrTodayStepsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in the superclass constructor's order. Each cast must match the
        // view class in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.velvevia.common.view.ProgressBarView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.flyco.roundview.RoundLinearLayout) bindings[13]
            , (com.flyco.roundview.RoundTextView) bindings[14]
            , (com.flyco.roundview.RoundTextView) bindings[15]
            , (com.flyco.roundview.RoundTextView) bindings[16]
            , (com.flyco.roundview.RoundTextView) bindings[17]
            , (com.flyco.roundview.RoundTextView) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (com.wanou.waterview.widget.WaterView) bindings[34]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping has read it. setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means invalidate everything, and bit 0 means the click listener changed.
                // This sets only bit 1, but executeBindings still reapplies the listener because
                // it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from either setClickListener or invalidateAll until the next executeBindings
            // clears all bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // clickListener is the only variable handled. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.clickListener == variableId) {
            // The cast runs before anything is stored, so a value that is not a
            // View.OnClickListener throws ClassCastException here.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listener is stored and bit 0 is set, but it only reaches the views when executeBindings
     * runs on the next rebind, not during this call.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the clickListener property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock makes any set or invalidate that arrives later
            // mark a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so all eight views get the same listener in this pass. A null
        // value removes the listener from each of them.
        android.view.View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.ivStepBox1.setOnClickListener(clickListener);
            // For example, setClickListener leaves flags at 0x1, and 0x1 & 0x3 is nonzero, so the
            // listener is applied. After invalidateAll the flags are 0x2, which also passes. One
            // listener serves all eight views, so it must tell them apart, for instance by view
            // id.
            this.ivStepBox2.setOnClickListener(clickListener);
            this.ivStepBox3.setOnClickListener(clickListener);
            this.ivStepBox4.setOnClickListener(clickListener);
            this.rlHealthValue.setOnClickListener(clickListener);
            this.rllSearchHealthValue.setOnClickListener(clickListener);
            this.tvDressUp.setOnClickListener(clickListener);
            this.tvStepRule.setOnClickListener(clickListener);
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
