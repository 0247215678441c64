/*
 * Binds the act_pingroup_aftersale_refund_detail layout: the constructor maps its views into a
 * 32-slot array, passes the slots to the superclass in parameter order, clears binding tags and
 * requests a first pass. A two-bit dirty mask tracks pending work. setClickListener and
 * invalidateAll set bits and schedule a rebind, and executeBindings drains the mask and gives one
 * listener to five views.
 */
package com.quavetro.pingroup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavetro.pingroup.BR;
import com.quavetro.pingroup.R;

public class ActPingroupAftersaleRefundDetailBindingImpl extends ActPingroupAftersaleRefundDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twenty-six views found by id fill slots 6 to 31; slot 0 is the root, and slots 1 to 5
        // are the five listener targets, which mapBindings finds by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 6);
        sViewsWithIds.put(R.id.tv_refund_status_str, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.tvRefundRemark, 9);
        sViewsWithIds.put(R.id.IV_refund_money, 10);
        sViewsWithIds.put(R.id.IVcouponDiscount, 11);
        sViewsWithIds.put(R.id.ll_shore_remark, 12);
        sViewsWithIds.put(R.id.tv_shore_remark, 13);
        sViewsWithIds.put(R.id.ivGood, 14);
        sViewsWithIds.put(R.id.ll3, 15);
        sViewsWithIds.put(R.id.tvGoodName, 16);
        sViewsWithIds.put(R.id.PVprice, 17);
        sViewsWithIds.put(R.id.tv_spe, 18);
        sViewsWithIds.put(R.id.tvNum, 19);
        sViewsWithIds.put(R.id.IVReason, 20);
        sViewsWithIds.put(R.id.IVcount, 21);
        sViewsWithIds.put(R.id.IVamount, 22);
        sViewsWithIds.put(R.id.IV_apply_time, 23);
        sViewsWithIds.put(R.id.tvRefundNo, 24);
        sViewsWithIds.put(R.id.ctlAddressInfo, 25);
        sViewsWithIds.put(R.id.rtv_address_copy, 26);
        sViewsWithIds.put(R.id.rtv_address, 27);
        sViewsWithIds.put(R.id.ll_logistics, 28);
        sViewsWithIds.put(R.id.edt_logistics_no, 29);
        sViewsWithIds.put(R.id.tv_logistics_company, 30);
        sViewsWithIds.put(R.id.llBottom, 31);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActPingroupAftersaleRefundDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots cover the root, the five tagged views and the twenty-six id-mapped views; the
        // count must exceed the highest index used below, which is 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActPingroupAftersaleRefundDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its parameter type; for example, IVApplyTime comes from slot 23
        // (R.id.IV_apply_time) and rtvRefundNoCopy from tagged slot 1.
        super(bindingComponent, root, 0
            , (com.velvevia.common.view.ItemView) bindings[23]
            , (com.velvevia.common.view.ItemView) bindings[20]
            , (com.velvevia.common.view.ItemView) bindings[10]
            , (com.velvevia.common.view.ItemView) bindings[22]
            , (com.velvevia.common.view.ItemView) bindings[21]
            , (com.velvevia.common.view.ItemView) bindings[11]
            , (com.velvevia.common.view.PriceView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.velvevia.common.view.ClearEditText) bindings[29]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (com.flyco.roundview.RoundTextView) bindings[27]
            , (com.flyco.roundview.RoundTextView) bindings[26]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (com.flyco.roundview.RoundTextView) bindings[1]
            , (com.flyco.roundview.RoundTextView) bindings[5]
            , (com.velvevia.common.view.TitleView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags on the root and the five tagged views now that mapBindings has
        // found them.
        this.ivScan.setTag(null);
        this.llLogisticsCompany.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rtvCancel.setTag(null);
        this.rtvRefundNoCopy.setTag(null);
        this.rtvSubmitExpress.setTag(null);
        // Stores this binding on root, so a later bind on the same view can return it;
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask with 0x2, the invalidate bit, which the 0x3
                // test in executeBindings accepts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so only this mask decides whether a pass is pending.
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
            // Any other id returns false and changes nothing; a value that is not an
            // OnClickListener fails the cast with ClassCastException.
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
            // Sets bit 0: a mask of 0x0 becomes 0x1, and 0x1 & 0x3 != 0, so the next pass
            // re-applies the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (local field count 0), so a field change never marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter that runs after this
            // point sets a new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            // All five views get the same instance, null included; a null removes any listener set
            // by an earlier pass.
            this.ivScan.setOnClickListener(clickListener);
            this.llLogisticsCompany.setOnClickListener(clickListener);
            this.rtvCancel.setOnClickListener(clickListener);
            this.rtvRefundNoCopy.setOnClickListener(clickListener);
            this.rtvSubmitExpress.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
