/*
 * Connects the check-task screen's views to a single click-listener variable. The public
 * constructor walks the inflated root once through mapBindings and collects the root plus fourteen
 * id'd views into a slot array. It then hands the views to the superclass and marks everything
 * dirty. setClickListener and invalidateAll each raise a bit in mDirtyFlags and schedule a rebind.
 * executeBindings later clears the bits and, if either was set, gives the current listener to all
 * six clickable views, so one listener object receives clicks from all of them.
 */
package com.quavetro.redpacket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavetro.redpacket.BR;
import com.quavetro.redpacket.R;

/**
 * Sets the click listener on btnEnlarge, btnEnlarge2, iv1, iv2, tvNoPass, tvPass.
 */
public class ActCheckTaskBindingImpl extends ActCheckTaskBinding {

    /**
     * This layout has no included layouts, so mapBindings gets null for the include table.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // numbering starts at 1, and the constructor's casts must use these same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnEnlarge, 1);
        sViewsWithIds.put(R.id.btnEnlarge2, 2);
        sViewsWithIds.put(R.id.iv1, 3);
        sViewsWithIds.put(R.id.iv2, 4);
        sViewsWithIds.put(R.id.ivUserHead, 5);
        sViewsWithIds.put(R.id.ll1, 6);
        sViewsWithIds.put(R.id.ll2, 7);
        sViewsWithIds.put(R.id.llBtn, 8);
        sViewsWithIds.put(R.id.tip2, 9);
        sViewsWithIds.put(R.id.tv_no_pass, 10);
        sViewsWithIds.put(R.id.tv_pass, 11);
        sViewsWithIds.put(R.id.tvStatus, 12);
        sViewsWithIds.put(R.id.tvTime, 13);
        sViewsWithIds.put(R.id.tvUsername, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActCheckTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root in slot 0 plus the 14 ids registered above, up to index
        // 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActCheckTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the root LinearLayout. Clearing its tag removes the layout marker used while
        // mapping, and setRootTag then ties this binding to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings applies the listener, even if it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone means a full rebind. This also replaces
                // the all-ones start value set by the field initializer.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the dirty word is checked, since this layout has no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the clickListener id is handled, and any other id returns false. A value of another
        // type fails the cast with ClassCastException.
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
            // Raising 0x1 defers the view update, so the views keep their old listener until
            // executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change observers of this binding that clickListener changed.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change made while the views are
        // updating raises fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x3 covers both the listener bit and the full-rebind bit. After setClickListener alone
        // the flags are 0x1, and 0x1 & 0x3 = 0x1, so the listeners are reassigned. After
        // invalidateAll the flags are 0x2 and the branch runs as well.
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing a null listener removes any earlier click handling from these views.
            this.btnEnlarge.setOnClickListener(clickListener);
            this.btnEnlarge2.setOnClickListener(clickListener);
            this.iv1.setOnClickListener(clickListener);
            this.iv2.setOnClickListener(clickListener);
            this.tvNoPass.setOnClickListener(clickListener);
            this.tvPass.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
