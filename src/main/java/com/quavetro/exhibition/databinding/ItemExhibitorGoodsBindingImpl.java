/*
 * Keeps an exhibition-goods row in step with its bindable values. The ExhibitionGoodsInfo supplies
 * the product name for viewNameTv and a price shown in a TextView with no id, while the image
 * source and four corner radii drive viewIv. Setters store a value, set a bit in mDirtyFlags under
 * the lock and request a rebind. executeBindings takes and clears the bits, then refreshes only
 * the views whose inputs changed. Bit 0x80 means a full refresh; invalidateAll sets it from the
 * constructor so the first pass fills everything.
 */
package com.quavetro.exhibition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavetro.exhibition.BR;
import com.quavetro.exhibition.R;

public class ItemExhibitorGoodsBindingImpl extends ItemExhibitorGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // viewShopCartIv has no bound value, so it is located by id into slot 4 and its tag is
        // left alone.
        sViewsWithIds.put(R.id.viewShopCartIv, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemExhibitorGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the root layout, 1 is viewIv, 2 is viewNameTv, 3 is the
        // price TextView and 4 is the shop cart image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemExhibitorGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.layoutContentLl.setTag(null);
        // The price TextView is kept privately because it is bound here but not exposed by
        // ItemExhibitorGoodsBinding.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.viewIv.setTag(null);
        this.viewNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x80 is enough for a full refresh, because both masks used in
                // executeBindings include it.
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
        // Unknown ids return false. The int casts unbox an Integer, so passing null for a radius
        // or localImage throws a NullPointerException.
        if (BR.rightBottomRadius == variableId) {
            setRightBottomRadius((int) variable);
        }
        else if (BR.info == variableId) {
            setInfo((com.quavetro.exhibition.entity.ExhibitionGoodsInfo) variable);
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
        // Each setter stores the field before marking its bit, so the bind pass that sees the bit
        // also sees the new value.
        this.mRightBottomRadius = RightBottomRadius;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rightBottomRadius);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.quavetro.exhibition.entity.ExhibitionGoodsInfo Info) {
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
            // Reading and zeroing the flags together means a setter that runs during this pass is
            // kept for the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rightBottomRadius = mRightBottomRadius;
        com.quavetro.exhibition.entity.ExhibitionGoodsInfo info = mInfo;
        int leftTopRadius = mLeftTopRadius;
        int leftBottomRadius = mLeftBottomRadius;
        java.lang.String networkImage = mNetworkImage;
        int rightTopRadius = mRightTopRadius;
        int localImage = mLocalImage;
        java.lang.String infoProductName = null;
        java.lang.String viewShopCartIvKtInfoGetProductPriceStr = null;
        int infoPrice = 0;

        // Mask 0x82 covers info and full refresh. The price text is "￥" followed by
        // TicketUtils.coinTransUpPrice of the raw price.
        if ((dirtyFlags & 0x82L) != 0) {



                // When info is null, infoProductName stays null and infoPrice stays 0. The name is
                // cleared, but the price text is still built from 0.
                if (info != null) {
                    // read info.productName
                    infoProductName = info.getProductName();
                    // read info.price
                    infoPrice = info.getPrice();
                }


                // read ("￥") + (com.quavetro.exhibition.utils.TicketUtils.coinTransUpPrice(info.price))
                viewShopCartIvKtInfoGetProductPriceStr = ("￥") + (com.quavetro.exhibition.utils.TicketUtils.coinTransUpPrice(infoPrice));
        }
        // Both text views share the info mask, so setting info updates name and price together.
        // Example: after only setInfo, dirtyFlags is 0x2, which passes 0x82 but not 0xfd, so the
        // image is not reloaded.
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewShopCartIvKtInfoGetProductPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewNameTv, infoProductName);
        }
        // Mask 0xfd is everything except info. Any radius or image-source change reloads viewIv
        // with all six values, with the radii ordered top-left, top-right, bottom-right,
        // bottom-left.
        if ((dirtyFlags & 0xfdL) != 0) {

            com.velvevia.common.adapter.ImageViewBindingAdapter.setImage(this.viewIv, networkImage, localImage, leftTopRadius, rightTopRadius, rightBottomRadius, leftBottomRadius);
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
