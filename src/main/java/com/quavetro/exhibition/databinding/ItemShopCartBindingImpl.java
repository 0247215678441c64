/*
 * Binds a shop-cart store entry to its views. The constructor maps three views out of the root.
 * Each setter stores its value and may set a bit in mDirtyFlags. executeBindings later reads and
 * clears those bits to decide which views to refresh. Only info reaches a view: its store name
 * goes into viewTitleTv. The click listener is stored in mClickListener without setting a dirty
 * bit.
 */
package com.quavetro.exhibition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavetro.exhibition.BR;
import com.quavetro.exhibition.R;

public class ItemShopCartBindingImpl extends ItemShopCartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with this id fills index 2 of the bindings array, which becomes the
        // RecyclerView. Indexes 0 and 1 are found through the layout's own tags.
        sViewsWithIds.put(R.id.viewRv, 2);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces it with 0x4 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemShopCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns three views, indexed as set up in sViewsWithIds.
        // The private constructor then unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemShopCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the marker tags that mapBindings matched these views by, so the views no longer
        // carry them.
        this.layoutContentLl.setTag(null);
        this.viewTitleTv.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to write the title even while info is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit. It is part of the 0x6 mask that executeBindings tests,
            // so setting it rewrites the title.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for a variable id this layout does not declare. A value of the wrong type
        // fails at the cast.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.info == variableId) {
            setInfo((com.quavetro.exhibition.entity.ShopCartDetailsStoreInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    public void setInfo(@Nullable com.quavetro.exhibition.entity.ShopCartDetailsStoreInfo Info) {
        this.mInfo = Info;
        synchronized (this) {
            // The bit is set under the same lock executeBindings uses. A change made during a pass
            // therefore lands in the next snapshot instead of being lost.
            mDirtyFlags |= 0x2L;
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
        synchronized (this) {
            // Copies and clears the flags in one locked step. Bits set after this point cause
            // another pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoStoreName = null;
        com.quavetro.exhibition.entity.ShopCartDetailsStoreInfo info = mInfo;

        // 0x6 is info (0x2) or full refresh (0x4). Example: after only setInfo, the flags are 0x2,
        // so the title is rewritten; if info is null, the title gets null text.
        if ((dirtyFlags & 0x6L) != 0) {
                if (info != null) {
                    // read info.storeName
                    infoStoreName = info.getStoreName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewTitleTv, infoStoreName);
        }
    }

    // flag mapping
    //   flag 0 (0x1L): clickListener
    //   flag 1 (0x2L): info
    //   flag 2 (0x4L): null
}
