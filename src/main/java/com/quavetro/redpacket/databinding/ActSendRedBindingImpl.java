/*
 * Implements the send red binding, whose one variable is the click listener. mapBindings fills a
 * 26-slot array: slot 0 holds the root, and slots 1 to 25 hold the views the constructor casts and
 * hands to ActSendRedBinding. Flag 0 marks a changed listener and flag 1 a full invalidate;
 * setClickListener and invalidateAll set them and request a rebind. executeBindings takes and
 * clears both flags under the lock, then gives the listener to twelve views if either was set.
 */
package com.quavetro.redpacket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavetro.redpacket.BR;
import com.quavetro.redpacket.R;

/**
 * Sets the click listener on btnPay, moneySumEt, rb1, rb2, rb3, redNumEt, rl1, rl2, rl3, rlArea, tv1, tv2.
 */
public class ActSendRedBindingImpl extends ActSendRedBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the casts in the constructor; for example, R.id.btn_pay is
        // slot 2 and so arrives as the Button btnPay.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.area, 1);
        sViewsWithIds.put(R.id.btn_pay, 2);
        sViewsWithIds.put(R.id.contentEt, 3);
        sViewsWithIds.put(R.id.linkEt, 4);
        sViewsWithIds.put(R.id.money_sum_et, 5);
        sViewsWithIds.put(R.id.moneySumTv, 6);
        sViewsWithIds.put(R.id.payMoney, 7);
        sViewsWithIds.put(R.id.radioGroup, 8);
        sViewsWithIds.put(R.id.rateTip, 9);
        sViewsWithIds.put(R.id.rb1, 10);
        sViewsWithIds.put(R.id.rb2, 11);
        sViewsWithIds.put(R.id.rb3, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.red_num_et, 14);
        sViewsWithIds.put(R.id.rl0, 15);
        sViewsWithIds.put(R.id.rl1, 16);
        sViewsWithIds.put(R.id.rl2, 17);
        sViewsWithIds.put(R.id.rl3, 18);
        sViewsWithIds.put(R.id.rl_area, 19);
        sViewsWithIds.put(R.id.switch1, 20);
        sViewsWithIds.put(R.id.taskName, 21);
        sViewsWithIds.put(R.id.tip, 22);
        sViewsWithIds.put(R.id.titleView, 23);
        sViewsWithIds.put(R.id.tv1, 24);
        sViewsWithIds.put(R.id.tv2, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActSendRedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root plus the 25 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActSendRedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.Switch) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.velvevia.common.view.TitleView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 alone, dropping any pending flag 0. executeBindings still applies
                // the current listener, because its mask 0x3 covers flag 1.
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
        // Only BR.clickListener is recognised. The value is cast to OnClickListener, so an object
        // of another type throws ClassCastException, while any other id returns false without
        // storing anything.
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
            // ORs in flag 0 so a pending flag 1 is kept; for example, 0x2 after construction
            // becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the bindable property at once, while the views only pick up the
        // listener on the requested rebind.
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
            // The flags are copied and reset inside the lock, so a setClickListener call during
            // the rebind sets a fresh flag that the next rebind sees.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all twelve views get the same listener.
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x3 covers flag 0 and flag 1. With 0x3 pending, 0x3 & 0x3 is nonzero and every listed
        // view is updated, while with 0 they are all skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnPay.setOnClickListener(clickListener);
            this.moneySumEt.setOnClickListener(clickListener);
            this.rb1.setOnClickListener(clickListener);
            this.rb2.setOnClickListener(clickListener);
            this.rb3.setOnClickListener(clickListener);
            this.redNumEt.setOnClickListener(clickListener);
            this.rl1.setOnClickListener(clickListener);
            this.rl2.setOnClickListener(clickListener);
            this.rl3.setOnClickListener(clickListener);
            this.rlArea.setOnClickListener(clickListener);
            this.tv1.setOnClickListener(clickListener);
            this.tv2.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
