/*
 * Binds the post-moment layout's twelve id'd views and keeps one click listener in sync with six
 * of them: the four buttons and the two ImageViews iv1 and iv2. The constructor fills a 13-slot
 * array with the root and those views, passes them to the superclass and requests a first rebind.
 * Later listener changes raise bit 0x1 and schedule another rebind. executeBindings copies and
 * clears the flags under a lock, then sets the listener on each of the six views if either flag
 * bit was raised.
 */
package com.quavetro.redpacket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavetro.redpacket.BR;
import com.quavetro.redpacket.R;

/**
 * Sets the click listener on btnEdit, btnEnlarge, btnEnlarge2, btnPay, iv1, iv2.
 */
public class ActPostMomentBindingImpl extends ActPostMomentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets the slot that the constructor's cast at the same index reads. Slot 0 is
        // left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnEdit, 1);
        sViewsWithIds.put(R.id.btnEnlarge, 2);
        sViewsWithIds.put(R.id.btnEnlarge2, 3);
        sViewsWithIds.put(R.id.btn_pay, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.iv1, 6);
        sViewsWithIds.put(R.id.iv2, 7);
        sViewsWithIds.put(R.id.moneyNum, 8);
        sViewsWithIds.put(R.id.taskNumEt, 9);
        sViewsWithIds.put(R.id.taskPriceEt, 10);
        sViewsWithIds.put(R.id.tip, 11);
        sViewsWithIds.put(R.id.tvContent, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActPostMomentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the 12 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActPostMomentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9 and 10 are EditTexts and slot 4 is the btn_pay button. The casts must agree with
        // the layout's view types.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout in slot 0 has its tag cleared, and the binding is then attached to
        // it through setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 requests a full refresh. It also replaces the initial all-ones
                // value, so later tests see only real flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Assigning through this method has the same effect as calling setClickListener directly.
        // Unknown ids report false.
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
        // The field is set first, then bit 0x1 records that the views are stale.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified at once, while the views are updated later, when the scheduled
        // rebind runs.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing here means a listener set during this pass raises a new bit and gets its
            // own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Either 0x1 (listener changed) or 0x2 (full refresh) passes this test. For example, flags
        // 0x3 & 0x3 = 0x3, which still applies the listener only once.
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener object is set on all six views, so its handler must check which
            // view was clicked.
            this.btnEdit.setOnClickListener(clickListener);
            this.btnEnlarge.setOnClickListener(clickListener);
            this.btnEnlarge2.setOnClickListener(clickListener);
            this.btnPay.setOnClickListener(clickListener);
            this.iv1.setOnClickListener(clickListener);
            this.iv2.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
