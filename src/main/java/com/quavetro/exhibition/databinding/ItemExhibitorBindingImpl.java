/*
 * Keeps an exhibitor list row in step with seven bindable values: an ExhibitorInfo whose store
 * name fills viewNameTv, and an image source (networkImage or localImage) plus four corner radii
 * that drive viewIv. Each setter stores its value, sets one bit in mDirtyFlags under the object
 * lock and asks for a rebind. executeBindings later takes and clears those bits in one locked step
 * and refreshes only the views whose inputs changed. Bit 0x80 means a full refresh; the
 * constructor sets it through invalidateAll, replacing the all-ones start value, so the first pass
 * fills every view.
 */
package com.quavetro.exhibition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavetro.exhibition.BR;
import com.quavetro.exhibition.R;

public class ItemExhibitorBindingImpl extends ItemExhibitorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // viewPreviewIv is located by id alone into slot 3, the one slot with no value bound to
        // it, which is why its tag is never cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPreviewIv, 3);
    }

    public ItemExhibitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: slots 0 to 2 are the root layout, viewIv and
        // viewNameTv, found through their binding tags, and slot 3 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemExhibitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Removes the tags the layout used to mark bound views, once mapping no longer needs them.
        this.layoutContentLl.setTag(null);
        this.viewIv.setTag(null);
        this.viewNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Both masks in executeBindings include 0x80, so this
                // bit alone already refreshes every view.
                mDirtyFlags = 0x80L;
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
        // Returns false for an id this layout does not use, so the caller can tell the value was
        // ignored. The int casts unbox an Integer, so passing null for a radius or localImage
        // throws instead of setting it.
        if (BR.rightBottomRadius == variableId) {
            setRightBottomRadius((int) variable);
        }
        else if (BR.info == variableId) {
            setInfo((com.quavetro.exhibition.entity.ExhibitorInfo) variable);
        }
        else if (BR.leftTopRadius == variableId) {
            setLeftTopRadius((int) variable);
        }
        else if (BR.leftBottomRadius == variableId) {
            setLeftBottomRadius((int) variable);
        }
        else if (BR.networkImage == variableId) {
            setNetworkImage((String) variable);
        }
        else if (BR.rightTopRadius == variableId) {
            setRightTopRadius((int) variable);
        }
        else if (BR.localImage == variableId) {
            setLocalImage((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRightBottomRadius(int RightBottomRadius) {
        // Every setter uses the same order: store the field, mark its bit, notify listeners, then
        // request a rebind. Because the field is written before the bit, a bind pass that sees the
        // bit also reads the new value.
        this.mRightBottomRadius = RightBottomRadius;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rightBottomRadius);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.quavetro.exhibition.entity.ExhibitorInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setLeftTopRadius(int LeftTopRadius) {
        this.mLeftTopRadius = LeftTopRadius;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.leftTopRadius);
        super.requestRebind();
    }
    @Override
    public void setLeftBottomRadius(int LeftBottomRadius) {
        this.mLeftBottomRadius = LeftBottomRadius;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.leftBottomRadius);
        super.requestRebind();
    }
    @Override
    public void setNetworkImage(@Nullable String NetworkImage) {
        this.mNetworkImage = NetworkImage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.networkImage);
        super.requestRebind();
    }
    @Override
    public void setRightTopRadius(int RightTopRadius) {
        this.mRightTopRadius = RightTopRadius;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.rightTopRadius);
        super.requestRebind();
    }
    @Override
    public void setLocalImage(int LocalImage) {
        this.mLocalImage = LocalImage;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.localImage);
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
            // Reading and zeroing the flags in one locked step means a setter called while this
            // pass runs marks a fresh bit and gets its own later pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rightBottomRadius = mRightBottomRadius;
        com.quavetro.exhibition.entity.ExhibitorInfo info = mInfo;
        int leftTopRadius = mLeftTopRadius;
        int leftBottomRadius = mLeftBottomRadius;
        java.lang.String networkImage = mNetworkImage;
        int rightTopRadius = mRightTopRadius;
        int localImage = mLocalImage;
        java.lang.String infoStoreName = null;

        // Mask 0x82 is info plus full refresh. Example: after only setInfo, dirtyFlags is 0x2, so
        // this block and the text update run, but the image block (mask 0xfd) is skipped.
        if ((dirtyFlags & 0x82L) != 0) {



                if (info != null) {
                    // read info.storeName
                    infoStoreName = info.getStoreName();
                }
        }
        // Mask 0xfd is every bit except info, so a change to any radius or image source reloads
        // viewIv with all six values. The radii are passed in the order top-left, top-right,
        // bottom-right, bottom-left.
        if ((dirtyFlags & 0xfdL) != 0) {

            com.velvevia.common.adapter.ImageViewBindingAdapter.setImage(this.viewIv, networkImage, localImage, leftTopRadius, rightTopRadius, rightBottomRadius, leftBottomRadius);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // When info is null, infoStoreName is still null here, so the name view is given null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewNameTv, infoStoreName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rightBottomRadius
        flag 1 (0x2L): info
        flag 2 (0x4L): leftTopRadius
        flag 3 (0x8L): leftBottomRadius
        flag 4 (0x10L): networkImage
        flag 5 (0x20L): rightTopRadius
        flag 6 (0x40L): localImage
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
