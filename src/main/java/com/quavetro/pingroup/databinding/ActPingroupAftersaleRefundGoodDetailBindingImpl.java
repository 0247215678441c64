/*
 * Finds the layout's views once, keeps a bit set of pending changes, and on each binding pass
 * attaches the stored click listener to seven clickable views. Construction calls mapBindings to
 * fill an 82-slot array, casts each slot into the superclass constructor, clears the tags on the
 * tagged views and the root, then calls invalidateAll so the first pass runs. setClickListener and
 * invalidateAll only set bits and request a rebind. executeBindings later reads and clears those
 * bits under the same lock and applies the listener. setVariable routes the generic variable API
 * to setClickListener.
 */
package com.quavetro.pingroup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.quavetro.pingroup.BR;
import com.quavetro.pingroup.R;
import com.velvevia.common.view.ClearEditText;
import com.velvevia.common.view.ItemView;
import com.velvevia.common.view.PriceView;
import com.velvevia.common.view.TitleView;

/**
 * After construction, every read or write of mDirtyFlags happens inside synchronized(this).
 * Setters can therefore be called from any thread without losing a recorded change. mDirtyFlags
 * starts at -1, with all bits set, until the constructor's invalidateAll overwrites it.
 */
public class ActPingroupAftersaleRefundGoodDetailBindingImpl extends ActPingroupAftersaleRefundGoodDetailBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps each view id to its slot in the bindings array, covering slots 8 to 81. Slots 0 to
        // 7 are not listed: 0 is the root and 1 to 7 are the views found by tag, which are exactly
        // the views that receive the click listener. Example: R.id.tv_time maps to 11, and
        // bindings[11] is the argument passed as tvTime.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 8);
        sViewsWithIds.put(R.id.ctl0, 9);
        sViewsWithIds.put(R.id.tv_refund_status_str, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.tvRefundRemark, 12);
        sViewsWithIds.put(R.id.IV_refund_money, 13);
        sViewsWithIds.put(R.id.IVcouponDiscount, 14);
        sViewsWithIds.put(R.id.ll_shore_remark, 15);
        sViewsWithIds.put(R.id.tv_shore_remark, 16);
        sViewsWithIds.put(R.id.ctl_1, 17);
        sViewsWithIds.put(R.id.rtv_1, 18);
        sViewsWithIds.put(R.id.view_1, 19);
        sViewsWithIds.put(R.id.rtv_2, 20);
        sViewsWithIds.put(R.id.view_2, 21);
        sViewsWithIds.put(R.id.rtv_3, 22);
        sViewsWithIds.put(R.id.view_3, 23);
        sViewsWithIds.put(R.id.rtv_4, 24);
        sViewsWithIds.put(R.id.tv_press_1, 25);
        sViewsWithIds.put(R.id.tv_press_2, 26);
        sViewsWithIds.put(R.id.tv_press_2_01, 27);
        sViewsWithIds.put(R.id.ctl_2, 28);
        sViewsWithIds.put(R.id.rtv_press_1, 29);
        sViewsWithIds.put(R.id.view_press_1, 30);
        sViewsWithIds.put(R.id.rtv_press_2, 31);
        sViewsWithIds.put(R.id.view_press_2, 32);
        sViewsWithIds.put(R.id.rtv_press_3, 33);
        sViewsWithIds.put(R.id.view_press_3, 34);
        sViewsWithIds.put(R.id.rtv_press_4, 35);
        sViewsWithIds.put(R.id.view_press_4, 36);
        sViewsWithIds.put(R.id.rtv_press_5, 37);
        sViewsWithIds.put(R.id.tv_press_2_1, 38);
        sViewsWithIds.put(R.id.tv_press_2_2, 39);
        sViewsWithIds.put(R.id.tv_press_2_3, 40);
        sViewsWithIds.put(R.id.tv_press_2_3_01, 41);
        sViewsWithIds.put(R.id.tv_press_2_3_02, 42);
        sViewsWithIds.put(R.id.ctl_3, 43);
        sViewsWithIds.put(R.id.rtv_press_3_1, 44);
        sViewsWithIds.put(R.id.view_press_3_1, 45);
        sViewsWithIds.put(R.id.rtv_press_3_2, 46);
        sViewsWithIds.put(R.id.view_press_3_2, 47);
        sViewsWithIds.put(R.id.rtv_press_3_3, 48);
        sViewsWithIds.put(R.id.view_press_3_3, 49);
        sViewsWithIds.put(R.id.rtv_press_3_4, 50);
        sViewsWithIds.put(R.id.view_press_3_4, 51);
        sViewsWithIds.put(R.id.rtv_press_3_5, 52);
        sViewsWithIds.put(R.id.tv_press_3_1, 53);
        sViewsWithIds.put(R.id.tv_press_3_2, 54);
        sViewsWithIds.put(R.id.tv_press_3_4, 55);
        sViewsWithIds.put(R.id.ctl_address, 56);
        sViewsWithIds.put(R.id.rtv_address, 57);
        sViewsWithIds.put(R.id.ll_refund_fail, 58);
        sViewsWithIds.put(R.id.tv_fail_time, 59);
        sViewsWithIds.put(R.id.tv_fail_reason, 60);
        sViewsWithIds.put(R.id.ll_refund_successful, 61);
        sViewsWithIds.put(R.id.tv_successful_time, 62);
        sViewsWithIds.put(R.id.tvPayAmount, 63);
        sViewsWithIds.put(R.id.tvPayChannelName, 64);
        sViewsWithIds.put(R.id.ctl_look_logistics, 65);
        sViewsWithIds.put(R.id.tv1, 66);
        sViewsWithIds.put(R.id.ivGood, 67);
        sViewsWithIds.put(R.id.ll3, 68);
        sViewsWithIds.put(R.id.tvGoodName, 69);
        sViewsWithIds.put(R.id.PVprice, 70);
        sViewsWithIds.put(R.id.tv_spe, 71);
        sViewsWithIds.put(R.id.tvNum, 72);
        sViewsWithIds.put(R.id.IVReason, 73);
        sViewsWithIds.put(R.id.IVcount, 74);
        sViewsWithIds.put(R.id.IVamount, 75);
        sViewsWithIds.put(R.id.IV_apply_time, 76);
        sViewsWithIds.put(R.id.tvRefundNo, 77);
        sViewsWithIds.put(R.id.ll_logistics, 78);
        sViewsWithIds.put(R.id.edt_logistics_no, 79);
        sViewsWithIds.put(R.id.tv_logistics_company, 80);
        sViewsWithIds.put(R.id.llBottom, 81);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once and returns an array of 82 slots, indices 0 to 81. Views with
     * ids are placed using sViewsWithIds and the rest are placed by tag; the private constructor
     * then unpacks the array.
     */
    public ActPingroupAftersaleRefundGoodDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count, which is why onFieldChange has nothing to report. Each
     * cast slot lines up with one superclass parameter in order; for example, ivScan takes slot 4
     * and llLogisticsCompany takes slot 5.
     */
    private ActPingroupAftersaleRefundGoodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velvevia.common.view.ItemView) bindings[76]
            , (com.velvevia.common.view.ItemView) bindings[73]
            , (com.velvevia.common.view.ItemView) bindings[13]
            , (com.velvevia.common.view.ItemView) bindings[75]
            , (com.velvevia.common.view.ItemView) bindings[74]
            , (com.velvevia.common.view.ItemView) bindings[14]
            , (com.velvevia.common.view.PriceView) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (com.velvevia.common.view.ClearEditText) bindings[79]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[15]
            , (com.flyco.roundview.RoundTextView) bindings[18]
            , (com.flyco.roundview.RoundTextView) bindings[20]
            , (com.flyco.roundview.RoundTextView) bindings[22]
            , (com.flyco.roundview.RoundTextView) bindings[24]
            , (com.flyco.roundview.RoundTextView) bindings[57]
            , (com.flyco.roundview.RoundTextView) bindings[1]
            , (com.flyco.roundview.RoundTextView) bindings[6]
            , (com.flyco.roundview.RoundTextView) bindings[2]
            , (com.flyco.roundview.RoundTextView) bindings[29]
            , (com.flyco.roundview.RoundTextView) bindings[31]
            , (com.flyco.roundview.RoundTextView) bindings[33]
            , (com.flyco.roundview.RoundTextView) bindings[44]
            , (com.flyco.roundview.RoundTextView) bindings[46]
            , (com.flyco.roundview.RoundTextView) bindings[48]
            , (com.flyco.roundview.RoundTextView) bindings[50]
            , (com.flyco.roundview.RoundTextView) bindings[52]
            , (com.flyco.roundview.RoundTextView) bindings[35]
            , (com.flyco.roundview.RoundTextView) bindings[37]
            , (com.flyco.roundview.RoundTextView) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[7]
            , (com.velvevia.common.view.TitleView) bindings[8]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[36]
            );
        // The seven tagged views and the root view mapBindings located by tag have those tags
        // reset to null once they are found.
        this.ivScan.setTag(null);
        this.llLogisticsCompany.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rtvAddressCopy.setTag(null);
        this.rtvCancel.setTag(null);
        this.rtvLogistics.setTag(null);
        this.rtvRefundNoCopy.setTag(null);
        this.rtvSubmitExpress.setTag(null);
        // Stores this binding on the root view, so later lookups of the binding for that root,
        // such as through DataBindingUtil, return this instance.
        setRootTag(root);
        // Must come after every field is assigned, because it schedules executeBindings, which
        // dereferences the seven listener views.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 instead of OR-ing, which drops a pending 0x1. executeBindings
     * still applies the listener, because it tests the mask 0x3 and rereads mClickListener.
     * Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2 is nonzero, so the pass
     * sets the current listener, which is null if none was set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a change was recorded but executeBindings has not yet
     * consumed it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.clickListener is recognised; any other id returns false and changes nothing. Null is
     * accepted, but a non-listener object passed with that id fails the cast with
     * ClassCastException.
     */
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

    /**
     * The field is written before bit 0x1 is set, so a pass that sees the bit also sees the new
     * listener. requestRebind schedules executeBindings rather than running it at once, so several
     * calls before one pass end with the last listener applied.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    /**
     * Always false: with no observable fields tracked, no field change is ever reported here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags inside the lock, then works on the copy. A setter that runs
     * during the pass sets a fresh bit and requests another pass, so its change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x3 covers both the listener bit and the invalidate-all bit. Example: after
        // setClickListener the flags are 0x1, and 0x1 & 0x3 = 1, so all seven views get the same
        // listener object, which must tell clicks apart by view.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivScan.setOnClickListener(clickListener);
            this.llLogisticsCompany.setOnClickListener(clickListener);
            this.rtvAddressCopy.setOnClickListener(clickListener);
            this.rtvCancel.setOnClickListener(clickListener);
            this.rtvLogistics.setOnClickListener(clickListener);
            this.rtvRefundNoCopy.setOnClickListener(clickListener);
            this.rtvSubmitExpress.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
