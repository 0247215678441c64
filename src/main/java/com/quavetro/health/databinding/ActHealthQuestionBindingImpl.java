/*
 * Binds the health question layout and applies one shared click listener. Six view ids map to
 * slots 1 to 6; mapBindings fills them, they are cast into the parent's fields, and slot 0 holds
 * the root LinearLayout. Flag 0x1L marks a changed listener and 0x2L a full invalidation, and
 * setClickListener or invalidateAll set a bit and request a rebind. executeBindings takes and
 * clears the flags under the lock and, when either bit is set, installs the current listener on
 * five of the six mapped views, every one except the recycler view.
 */
package com.quavetro.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavetro.health.BR;
import com.quavetro.health.R;

public class ActHealthQuestionBindingImpl extends ActHealthQuestionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.rtv_left, 2);
        sViewsWithIds.put(R.id.rtv_right, 3);
        sViewsWithIds.put(R.id.rtv_submit, 4);
        sViewsWithIds.put(R.id.tv_subject_count, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActHealthQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActHealthQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.flyco.roundview.RoundTextView) bindings[2]
            , (com.flyco.roundview.RoundTextView) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit 0x2L; executeBindings tests the mask 0x3L, so
                // this alone is enough to reapply the listener.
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
        // Only BR.clickListener is accepted; a value that is not a View.OnClickListener throws
        // ClassCastException at the cast, and any other id returns false so the caller knows
        // nothing was stored.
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
            // ORs the bit in rather than assigning it, so a pending full invalidation (0x2L) is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the clickListener property hear the change before the views are
        // updated on the next binding pass.
        notifyPropertyChanged(BR.clickListener);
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
        android.view.View.OnClickListener clickListener = mClickListener;

        // Both bits fall inside mask 0x3L: after setClickListener alone dirtyFlags is 0x1L, after
        // invalidateAll it is 0x2L, and either way the listener below is reapplied; with 0 the
        // views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.rtvLeft.setOnClickListener(clickListener);
            this.rtvRight.setOnClickListener(clickListener);
            this.rtvSubmit.setOnClickListener(clickListener);
            this.tvSubjectCount.setOnClickListener(clickListener);
            // The same listener object serves all five views, so its onClick must tell them apart
            // by the view it receives.
            this.tvSubmit.setOnClickListener(clickListener);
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
