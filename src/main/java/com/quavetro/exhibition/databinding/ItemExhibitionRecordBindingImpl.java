/*
 * Binds an ExhibitionRecordInfo onto the record row, writing only its store name into one
 * unexposed text view. The constructor maps six slots, clears the binding tags and sets the all
 * bit so the first pass runs. setInfo raises bit 0x1 and requests a rebind. executeBindings
 * snapshots and clears the bits under the lock and updates the text when either bit is set.
 */
package com.quavetro.exhibition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavetro.exhibition.BR;
import com.quavetro.exhibition.R;

public class ItemExhibitionRecordBindingImpl extends ItemExhibitionRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 hold views that have ids but no expressions. Slot 0 is the root and slot 1
        // is the bound store-name view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusTv, 2);
        sViewsWithIds.put(R.id.viewRv, 3);
        sViewsWithIds.put(R.id.viewDivider, 4);
        sViewsWithIds.put(R.id.viewConfirmTv, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemExhibitionRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemExhibitionRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered. Edits to fields of
        // the same info object are therefore not shown until setInfo is called again.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.layoutContentLl.setTag(null);
        // Slot 1 has no field in the parent class, so it is kept here; it is the only view this
        // binding writes.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the all bit. It is included in the 0x3 mask, so the first pass
                // sets the text even if setInfo was never called.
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
        // Only BR.info is accepted. Any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.quavetro.exhibition.entity.ExhibitionRecordInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.quavetro.exhibition.entity.ExhibitionRecordInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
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
            mDirtyFlags = 0;
        }
        com.quavetro.exhibition.entity.ExhibitionRecordInfo info = mInfo;
        java.lang.String infoStoreName = null;

        // Example: a fresh binding has dirtyFlags 0x2, and 0x2 & 0x3 is nonzero. With info still
        // null, the store name view is then given null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.storeName
                    infoStoreName = info.getStoreName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoStoreName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
