/*
 * Looks up the layout's views once, when it is built, and then applies the current click listener
 * to nine of them whenever the listener is set or the binding is invalidated. mapBindings walks
 * the root and fills a 14-slot array: slot 0 is the root LinearLayout and slots 1 to 13 follow
 * sViewsWithIds. The private constructor then casts those slots into the superclass fields.
 * mDirtyFlags, guarded by this object's lock, holds the pending work: setClickListener sets bit
 * 0x1, invalidateAll sets 0x2, and executeBindings takes and clears both.
 */
package com.quavetro.redpacket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavetro.redpacket.BR;
import com.quavetro.redpacket.R;

/**
 * Sets the click listener on btnEdit, btnEnlarge, btnEnlarge2, iv1, iv2, iv31, iv32, ivDel, ivDel3.
 */
public class FrWechatFriendCircleBindingImpl extends FrWechatFriendCircleBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots, and each slot must match the cast at the same index in the
     * constructor; for example, R.id.iv3_1 goes to slot 8 and becomes the ImageView iv31.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnEdit, 1);
        sViewsWithIds.put(R.id.btnEnlarge, 2);
        sViewsWithIds.put(R.id.btnEnlarge2, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.iv1, 6);
        sViewsWithIds.put(R.id.iv2, 7);
        sViewsWithIds.put(R.id.iv3_1, 8);
        sViewsWithIds.put(R.id.iv3_2, 9);
        sViewsWithIds.put(R.id.iv_del, 10);
        sViewsWithIds.put(R.id.iv_del3, 11);
        sViewsWithIds.put(R.id.rl2Img, 12);
        sViewsWithIds.put(R.id.rlImg, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FrWechatFriendCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, made up of the root at index 0 plus the 13 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FrWechatFriendCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            );
        // Slot 0 is the layout root, which has no id entry above; the cast requires the root to be
        // a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding can later return it for
        // that view.
        setRootTag(root);
        // Marks the binding dirty so the first pass applies the listener, which is still null at
        // this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it drops the all-ones start value and any
                // 0x1 bit; executeBindings treats 0x1 and 0x2 alike, so the work done is the same.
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
            // Returns true only for BR.clickListener; any other id leaves the binding unchanged.
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the flags
            // under the same lock.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setClickListener call that arrives during this pass
            // sets a fresh bit and schedules another pass, so the change is not lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Right after construction the flags are 0x2, and a listener set later gives 0x1; both
        // pass this 0x3 test, while 0 skips the work.
        if ((dirtyFlags & 0x3L) != 0) {
            // All nine views share one listener, which has to tell them apart by view id; content,
            // image, rl2Img and rlImg get no listener.
            this.btnEdit.setOnClickListener(clickListener);
            this.btnEnlarge.setOnClickListener(clickListener);
            this.btnEnlarge2.setOnClickListener(clickListener);
            this.iv1.setOnClickListener(clickListener);
            this.iv2.setOnClickListener(clickListener);
            this.iv31.setOnClickListener(clickListener);
            this.iv32.setOnClickListener(clickListener);
            this.ivDel.setOnClickListener(clickListener);
            this.ivDel3.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
