/*
 * Concrete login binding. It maps thirteen view slots, passes twelve to ActLoginBinding and keeps
 * the root LinearLayout. Six clickable views are found through layout tags rather than ids, so
 * their tags are cleared after mapping. Setting the listener, directly or through setVariable with
 * BR.clickListener, stores it, raises dirty bit 0x1, notifies observers and requests a rebind.
 * executeBindings then reads the mask and, if bit 0x1 or the invalidate bit 0x2 is set, assigns
 * the same listener to all six views.
 */
package com.velvevia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvevia.user.BR;
import com.velvevia.user.R;

public class ActLoginBindingImpl extends ActLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 12 hold views that have ids but no expressions. Slots 1 to 6 hold the tagged
        // clickable views, and slot 0 holds the root.
        sViewsWithIds.put(R.id.titleView, 7);
        sViewsWithIds.put(R.id.edtPhone, 8);
        sViewsWithIds.put(R.id.llPsd, 9);
        sViewsWithIds.put(R.id.edtPassWord, 10);
        sViewsWithIds.put(R.id.llCode, 11);
        sViewsWithIds.put(R.id.edtCode, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 13: the root, six tagged views and six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order. For example,
        // edtCode is slot 12 but is the second view argument, and btSubmit is slot 3 but comes
        // first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.velvevia.common.view.ClearEditText) bindings[12]
            , (com.velvevia.common.view.ClearEditText) bindings[10]
            , (com.velvevia.common.view.ClearEditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.velvevia.common.view.TitleView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // These tags were needed only to find the views during mapping. Clearing them leaves each
        // view's tag null once construction ends.
        this.btSubmit.setTag(null);
        this.ivPsd.setTag(null);
        this.ivWechatLogin.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvRegister.setTag(null);
        this.tvSetPassWord.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. The 0x3 mask in executeBindings includes it, so
                // the first pass assigns the listener even while it is still null.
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
        // Only BR.clickListener is accepted. A value that is not an OnClickListener fails the cast
        // with a ClassCastException.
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
            // OR keeps any other pending bit, such as 0x2 from invalidateAll, until
            // executeBindings clears both bits together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        // requestRebind schedules executeBindings rather than running it at once, so several sets
        // before the next frame lead to one binding pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, after the mask is cleared, so all six views receive the same
        // listener instance.
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: after only setClickListener, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so
        // the branch runs. A null listener is passed through as well, which removes each view's
        // click listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.btSubmit.setOnClickListener(clickListener);
            this.ivPsd.setOnClickListener(clickListener);
            this.ivWechatLogin.setOnClickListener(clickListener);
            this.tvGetCode.setOnClickListener(clickListener);
            this.tvRegister.setOnClickListener(clickListener);
            this.tvSetPassWord.setOnClickListener(clickListener);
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
