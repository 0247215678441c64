/*
 * Concrete binding for fr_wechat_friend that maps the inflated tree onto the view fields and
 * installs the one listener variable on five of them. Two dirty bits drive it: setClickListener
 * sets 0x1 and invalidateAll sets 0x2. Either call requests a rebind, and executeBindings copies
 * and clears the bits under the lock, then reapplies the listener if either bit was set. rlImg and
 * wechat are held as fields but receive no listener here.
 */
package com.quavetro.redpacket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavetro.redpacket.BR;
import com.quavetro.redpacket.R;

/**
 * Sets the click listener on copy, iv, iv2, ivDel, tvUpload.
 */
public class FrWechatFriendBindingImpl extends FrWechatFriendBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 set the order of the constructor's casts, and slot 0 is the root LinearLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.copy, 1);
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.iv2, 3);
        sViewsWithIds.put(R.id.iv_del, 4);
        sViewsWithIds.put(R.id.rlImg, 5);
        sViewsWithIds.put(R.id.tv_upload, 6);
        sViewsWithIds.put(R.id.wechat, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FrWechatFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root and the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its field's type, so a view of another type under one of these ids
     * would fail here with ClassCastException.
     */
    private FrWechatFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the full-rebind bit replaces anything pending, since
                // executeBindings treats it as covering the listener as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until executeBindings clears the flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the clickListener id is handled, and a value that is not an OnClickListener makes
        // the cast throw. Other ids return false with no change.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener first, then sets bit 0x1 under the lock. It then tells observers the
     * property changed and schedules a rebind pass.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    /**
     * Always false, because the superclass was given no observable fields to watch.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change made during the pass sets
        // a bit anew and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: setClickListener leaves 0x1, and 0x1 & 0x3 is 1, so all five views get the
        // listener. invalidateAll leaves 0x2, and 0x2 & 0x3 is 2, with the same result, while
        // flags of 0 skip the block. One listener serves all five views, so it must tell them
        // apart by the view it is given.
        if ((dirtyFlags & 0x3L) != 0) {
            this.copy.setOnClickListener(clickListener);
            this.iv.setOnClickListener(clickListener);
            this.iv2.setOnClickListener(clickListener);
            this.ivDel.setOnClickListener(clickListener);
            this.tvUpload.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
