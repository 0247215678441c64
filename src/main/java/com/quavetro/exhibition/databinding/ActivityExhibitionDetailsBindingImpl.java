/*
 * Implements the exhibition details binding. The constructor maps the root into a nine-slot array,
 * hands the slots to the base class and marks everything dirty. After that, setClickListener and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind, and
 * executeBindings takes and clears those bits, then attaches the current listener to the back,
 * search and shop-cart views.
 */
package com.quavetro.exhibition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavetro.exhibition.BR;
import com.quavetro.exhibition.R;

public class ActivityExhibitionDetailsBindingImpl extends ActivityExhibitionDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 are found by view id; slots 0 to 3 are the tagged views whose tags are
        // cleared in the constructor.
        sViewsWithIds.put(R.id.viewSb, 4);
        sViewsWithIds.put(R.id.viewTl, 5);
        sViewsWithIds.put(R.id.viewDivider, 6);
        sViewsWithIds.put(R.id.viewVp, 7);
        sViewsWithIds.put(R.id.viewCountTv, 8);
    }

    public ActivityExhibitionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityExhibitionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in field order, not slot order, so viewCountTv takes slot 8 and
        // viewDivider takes slot 6; keep these casts in step with the id map above.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.main.setTag(null);
        this.viewActionBarBackIv.setTag(null);
        this.viewSearchTv.setTag(null);
        this.viewShopCartIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The rebind is only requested here; executeBindings does the actual view updates.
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
        // Only BR.clickListener is accepted; any other id leaves the state unchanged and reports
        // false.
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
        // Bit 0x1 is set by setClickListener and bit 0x2 by invalidateAll. Either one reapplies
        // the listener to all three views together, so they always share one listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.viewActionBarBackIv.setOnClickListener(clickListener);
            this.viewSearchTv.setOnClickListener(clickListener);
            this.viewShopCartIv.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
