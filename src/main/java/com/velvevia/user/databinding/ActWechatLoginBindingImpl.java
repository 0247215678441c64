/*
 * Binds the single click-listener variable to the five clickable views of the WeChat login layout.
 * setClickListener, or setVariable with BR.clickListener, stores the listener and raises a dirty
 * bit, and requestRebind then schedules executeBindings. executeBindings takes and clears the bits
 * under the object lock and pushes the listener onto the views. One mapBindings pass over the root
 * fills the view slots: slot 0 is the root layout, slots 1 to 5 are reached through their layout
 * tags, and slot 6 is the checkbox, looked up by id.
 */
package com.velvevia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvevia.user.BR;
import com.velvevia.user.R;

public class ActWechatLoginBindingImpl extends ActWechatLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the checkbox needs an id entry, because the other views are found through the
        // binding tags that the constructor clears later.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActWechatLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, which the private constructor casts into the
        // superclass view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActWechatLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the binding tags that mapBindings used to locate these views leaves their tags
        // free for other code.
        this.llOneLogin.setTag(null);
        this.tvCode.setTag(null);
        this.tvPrivatePolicy.setTag(null);
        this.tvPsd.setTag(null);
        this.tvServiceAgreement.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces a full pass, so executeBindings' test against 0x3 re-applies the
                // listener even if it never changed.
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
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Example: a listener set after the first bind leaves the flags at 0x1, and 0x1 & 0x3
            // is non-zero, so the next pass re-applies it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, since the local field count is 0, so this always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits in one locked step means a setter running during the
            // bind raises new bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // A null listener is passed on too, which clears the click listener on all five views; the
        // checkbox is never touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.llOneLogin.setOnClickListener(clickListener);
            this.tvCode.setOnClickListener(clickListener);
            this.tvPrivatePolicy.setOnClickListener(clickListener);
            this.tvPsd.setOnClickListener(clickListener);
            this.tvServiceAgreement.setOnClickListener(clickListener);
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
