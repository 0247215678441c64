/*
 * Binds the person info layout and routes one shared click listener to its tappable views. Eleven
 * view ids map to slots 1 to 11; mapBindings fills them with the root LinearLayout in slot 0, and
 * they are cast into the parent's fields. Bit 0x1L marks a new listener and 0x2L a full
 * invalidation, and either setter sets a bit and requests a rebind. executeBindings takes and
 * clears the flags under the lock, then sets the listener on the submit button and three text
 * views.
 */
package com.quavetro.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavetro.health.BR;
import com.quavetro.health.R;

public class ActPersonInfoBindingImpl extends ActPersonInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btSubmit, 1);
        sViewsWithIds.put(R.id.edt_disease, 2);
        sViewsWithIds.put(R.id.iv_user_head, 3);
        sViewsWithIds.put(R.id.tdv_age, 4);
        sViewsWithIds.put(R.id.tdv_height, 5);
        sViewsWithIds.put(R.id.tdv_name, 6);
        sViewsWithIds.put(R.id.tdv_weight, 7);
        sViewsWithIds.put(R.id.title_view, 8);
        sViewsWithIds.put(R.id.tvAvatar, 9);
        sViewsWithIds.put(R.id.tv_relationship, 10);
        // Twelve slots in all with the root, matching the count passed to mapBindings.
        sViewsWithIds.put(R.id.tv_sex, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActPersonInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActPersonInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.velvevia.common.view.TextEditView) bindings[4]
            , (com.velvevia.common.view.TextEditView) bindings[5]
            , (com.velvevia.common.view.TextEditView) bindings[6]
            , (com.velvevia.common.view.TextEditView) bindings[7]
            , (com.velvevia.common.view.TitleView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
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
                // Full invalidation uses bit 0x2L so it stays distinct from the listener bit yet
                // still matches the 0x3L test in executeBindings.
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
        // Only BR.clickListener is handled; a value of another type throws ClassCastException at
        // the cast, and any other id returns false.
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
            // The OR keeps a pending invalidation bit; for example, flags of 0x2L become 0x3L.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        // requestRebind defers the view update, so several quick setter calls collapse into one
        // binding pass.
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
        // Read after the flags are taken; a listener stored in between also sets its bit again, so
        // the next pass applies it too.
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: a fresh setClickListener leaves dirtyFlags at 0x1L, and 0x1L & 0x3L = 0x1L, so
        // the block below runs; with 0 the views keep their current listeners.
        if ((dirtyFlags & 0x3L) != 0) {
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.btSubmit.setOnClickListener(clickListener);
            this.tvAvatar.setOnClickListener(clickListener);
            this.tvRelationship.setOnClickListener(clickListener);
            // The image view, edit text and TextEditView inputs never get this listener, and the
            // one handler must tell these four views apart by the view it receives.
            this.tvSex.setOnClickListener(clickListener);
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
