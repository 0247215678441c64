/*
 * Concrete binding for act_chat_send_rp. It looks up the fourteen views with ids and tracks two
 * dirty bits: 0x1 for a changed listener and 0x2 for a full invalidation. setClickListener and
 * invalidateAll each set their bit and request a rebind. executeBindings takes and clears the bits
 * under the object lock, then applies the listener if either bit was set. The constructor
 * invalidates everything, so the first pass always runs.
 */
package com.quavetro.redpacket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavetro.redpacket.BR;
import com.quavetro.redpacket.R;

/**
 * Sets the click listener on rl4, tvPay, tvType.
 */
public class ActChatSendRpBindingImpl extends ActChatSendRpBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etMoneySum, 1);
        sViewsWithIds.put(R.id.etRedContent, 2);
        sViewsWithIds.put(R.id.etRedNum, 3);
        sViewsWithIds.put(R.id.head, 4);
        sViewsWithIds.put(R.id.rl1, 5);
        // XML ids rl_4, tv_pay and tv_type land in slots 6, 10 and 14, which become the rl4, tvPay
        // and tvType fields through the constructor's casts.
        sViewsWithIds.put(R.id.rl_4, 6);
        sViewsWithIds.put(R.id.tv2, 7);
        sViewsWithIds.put(R.id.tvErrorTip, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.tv_pay, 10);
        sViewsWithIds.put(R.id.tvPin, 11);
        sViewsWithIds.put(R.id.tvSunMoney, 12);
        sViewsWithIds.put(R.id.tvTipNum, 13);
        sViewsWithIds.put(R.id.tv_type, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActChatSendRpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root LinearLayout at 0 plus the fourteen views with ids. sIncludes is
        // null because no other layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActChatSendRpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout marker tag; setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Dirties the binding and schedules the first pass, so the three views receive the current
        // listener, even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only 0x2 is enough because executeBindings checks both bits with the
                // 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The read shares the lock that
            // executeBindings uses to clear the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.clickListener is accepted, and other ids return false. A value that is not an
        // OnClickListener throws ClassCastException.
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
            // Bit 0x1 marks the listener as changed, and observers are then notified of the
            // Bindable property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        // Schedules executeBindings rather than running it, so several quick calls can end up in
        // one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a listener set during this pass sets its
            // bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: the flags are 0x2 after construction and 0x1 or 0x3 after setClickListener, and
        // each passes the mask. Setting null removes the listener from rl4, tvPay and tvType.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rl4.setOnClickListener(clickListener);
            this.tvPay.setOnClickListener(clickListener);
            this.tvType.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
