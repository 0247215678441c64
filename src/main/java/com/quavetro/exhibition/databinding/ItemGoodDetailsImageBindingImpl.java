/*
 * Keeps a single ImageView in step with three values: a network image string, a local image int
 * and a radius. Each setter stores its value, sets one bit in mDirtyFlags under the lock and
 * requests a rebind. executeBindings clears the bits in one locked step, and because its mask
 * covers every bit, any change reloads the image with all three values. The constructor calls
 * invalidateAll, whose bit 0x8 forces the first pass.
 */
package com.quavetro.exhibition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavetro.exhibition.BR;

public class ItemGoodDetailsImageBindingImpl extends ItemGoodDetailsImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are located by id alone; the only view is the bound root.
        sViewsWithIds = null;
    }

    public ItemGoodDetailsImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root ImageView, found through its binding tag and passed on as viewIv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemGoodDetailsImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.viewIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full refresh. It lies inside the 0xf mask, so the next pass
                // reloads the image.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false. localImage and radius are unboxed from Integer, so passing
        // null for either throws.
        if (BR.networkImage == variableId) {
            setNetworkImage((String) variable);
        }
        else if (BR.localImage == variableId) {
            setLocalImage((int) variable);
        }
        else if (BR.radius == variableId) {
            setRadius((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetworkImage(@Nullable String NetworkImage) {
        // Stores the value before marking bit 0x1, so the pass that sees the bit reads the new
        // value.
        this.mNetworkImage = NetworkImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.networkImage);
        super.requestRebind();
    }
    @Override
    public void setLocalImage(int LocalImage) {
        this.mLocalImage = LocalImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.localImage);
        super.requestRebind();
    }
    @Override
    public void setRadius(int Radius) {
        this.mRadius = Radius;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.radius);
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
            // Taking and zeroing the flags together keeps a change made during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String networkImage = mNetworkImage;
        int localImage = mLocalImage;
        int radius = mRadius;

        // 0xf covers all four bits, so there is no partial update. For example, setting only the
        // radius gives dirtyFlags 0x4, and setImage is still called with the current network
        // image, local image and radius.
        if ((dirtyFlags & 0xfL) != 0) {

            com.velvevia.common.adapter.ImageViewBindingAdapter.setImage(this.viewIv, networkImage, localImage, radius);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): networkImage
        flag 1 (0x2L): localImage
        flag 2 (0x4L): radius
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
