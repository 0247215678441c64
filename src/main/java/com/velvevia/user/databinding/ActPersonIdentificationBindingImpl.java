/*
 * Binding for the act_person_identification layout that routes one click listener to five views.
 * It uses two dirty bits to track whether the listener or the whole layout needs rebinding.
 * setVariable and setClickListener store the listener, set bit 0x1 and request a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock. It then
 * applies the current listener to the submit button, both images and the two agreement texts
 * whenever either bit was set.
 */
package com.velvevia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvevia.user.BR;
import com.velvevia.user.R;

public class ActPersonIdentificationBindingImpl extends ActPersonIdentificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 6 to 11 get an id entry; the five listener targets sit in slots 1 to 5 and
        // are located by mapBindings without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.edt_name, 8);
        sViewsWithIds.put(R.id.tv_id_number, 9);
        sViewsWithIds.put(R.id.edt_id_number, 10);
        sViewsWithIds.put(R.id.checkbox, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActPersonIdentificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers the root slot plus slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActPersonIdentificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: btnSubmit comes from slot 5 and ivFace from slot
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.CheckBox) bindings[11]
            , (com.velvevia.common.view.ClearEditText) bindings[10]
            , (com.velvevia.common.view.ClearEditText) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.velvevia.common.view.TitleView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Once located, the five bound views and the root have their tags cleared, and setRootTag
        // then stores this binding on the root.
        this.btnSubmit.setTag(null);
        this.ivBack.setTag(null);
        this.ivFace.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRealNameAgreement.setTag(null);
        this.tvServiceAgreement.setTag(null);
        setRootTag(root);
        // Queues the first rebind, which applies the still-null listener to the five views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for the whole layout; assigning it replaces any pending 0x1,
                // which is harmless because executeBindings treats either bit the same way.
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
            // Only BR.clickListener is accepted, and the cast throws ClassCastException for a
            // value that is not a listener. Any other id returns false and stores nothing.
            if (BR.clickListener == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // The listener is stored before the flag is set, so the rebind requested below reads the
        // new value; notifyPropertyChanged tells observers of BR.clickListener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so only setClickListener and invalidateAll mark the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock means a setClickListener call during this pass
            // sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Mask 0x3 combines both bits. After setClickListener the flags are 0x1, and 0x1 & 0x3 =
        // 1; after invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Either way the listener is
        // applied, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSubmit.setOnClickListener(clickListener);
            this.ivBack.setOnClickListener(clickListener);
            this.ivFace.setOnClickListener(clickListener);
            this.tvRealNameAgreement.setOnClickListener(clickListener);
            this.tvServiceAgreement.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
