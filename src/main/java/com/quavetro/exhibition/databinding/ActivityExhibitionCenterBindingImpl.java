/*
 * Implements the exhibition center binding. It maps the root's views into a five-slot array,
 * builds the base class from that array, and keeps the click listener in step with the back and
 * menu views. Changes are tracked in mDirtyFlags under the object lock: setters and invalidateAll
 * set bits and request a rebind, and executeBindings later consumes the bits and pushes the
 * listener onto the views.
 */
package com.quavetro.exhibition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavetro.exhibition.BR;
import com.quavetro.exhibition.R;

public class ActivityExhibitionCenterBindingImpl extends ActivityExhibitionCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views found by id are listed here, each with its slot in the bindings array; slots
        // 0 to 2 are found through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutList, 3);
        sViewsWithIds.put(R.id.viewSb, 4);
    }

    public ActivityExhibitionCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityExhibitionCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[3] != null ? com.velvevia.common.databinding.LayoutRefreshNormalListBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clears the tags used for lookup once the views are mapped.
        this.main.setTag(null);
        this.viewActionBarBackIv.setTag(null);
        this.viewActionBarMenuTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment instead of OR is enough: executeBindings tests 0x3, so
                // dropping a pending 0x1 still reapplies the listener.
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
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count is zero, so there is
        // never a field change to act on.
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
        // Either the listener bit or the full-invalidate bit triggers the update. For example,
        // after setClickListener the flags are 0x1, 0x1 & 0x3 is nonzero, and both views get the
        // listener, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.viewActionBarBackIv.setOnClickListener(clickListener);
            this.viewActionBarMenuTv.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
