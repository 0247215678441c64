/*
 * Fills a details row with two texts from an ExhibitionRecordDetailsItemInfo: name goes into the
 * first TextView and message into the second. setInfo stores the object, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later clears the flags and copies both strings in one pass.
 * The constructor ends with invalidateAll, so the row is populated once even if info is never set.
 */
package com.quavetro.exhibition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavetro.exhibition.BR;

public class ItemExhibitionRecordDetailsBindingImpl extends ItemExhibitionRecordDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The views are held privately and filled only from bindings slots 0 to 2, so outside code
     * cannot reach them through this class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // bit 0x1: info, 0x2: invalidate all
    private long mDirtyFlags = -1L;

    public ItemExhibitionRecordDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are collected: slot 0 is the root LinearLayout, and slots 1 and 2 are
        // the name and message text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemExhibitionRecordDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 alone; the mask in executeBindings includes it, so both texts
                // refresh.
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
        // Any other variable id is ignored and reported by returning false.
        if (BR.info == variableId) {
            setInfo((com.quavetro.exhibition.entity.ExhibitionRecordDetailsItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.quavetro.exhibition.entity.ExhibitionRecordDetailsItemInfo Info) {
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
            // Copying and clearing under the lock means a setInfo made after this point leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavetro.exhibition.entity.ExhibitionRecordDetailsItemInfo info = mInfo;
        java.lang.String nameGetInfo = null;
        java.lang.String messageGetInfo = null;

        // 0x3 covers both bits, info and invalidate-all. A null info leaves both strings null, and
        // both text views are given null text.
        if ((dirtyFlags & 0x3L) != 0) {


                if (info != null) {
                    // read info.name
                    nameGetInfo = info.getName();
                    // read info.message
                    messageGetInfo = info.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nameGetInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageGetInfo);
        }
    }
}
