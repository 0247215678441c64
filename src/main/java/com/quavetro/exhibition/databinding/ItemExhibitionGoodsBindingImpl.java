/*
 * Binds an ExhibitionGoodsInfo item and three image values onto the goods row. The constructor
 * maps seven slots, clears binding tags and sets the all bit so the first pass writes everything.
 * Setters mark one bit each: info 0x1, networkImage 0x2, localImage 0x4 and radius 0x8.
 * executeBindings snapshots and clears the bits under the lock and updates only affected views:
 * info fills the product name, store name and price text, and the image bits drive one image
 * adapter call.
 */
package com.quavetro.exhibition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavetro.exhibition.BR;
import com.quavetro.exhibition.R;

public class ItemExhibitionGoodsBindingImpl extends ItemExhibitionGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These two views get slots 5 and 6 only so that they can be exposed as fields; no
        // expression binds them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewDivider, 5);
        sViewsWithIds.put(R.id.viewShopCartIv, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemExhibitionGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6. Slot 3 is a bound view that the parent class does not
        // expose, so it is kept privately as mboundView3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemExhibitionGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        this.layoutContentLl.setTag(null);
        // mboundView3 is assigned after the super call because the parent constructor has no
        // parameter for it.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.viewExhibitionTv.setTag(null);
        this.viewIv.setTag(null);
        this.viewPriceTv.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the all bit set, so every bound view is written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) is in both masks of executeBindings, so on its own it forces every
                // bound view to update.
                mDirtyFlags = 0x10L;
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
        // Unknown BR ids return false and change nothing. localImage and radius are unboxed from
        // Integer, so a null value for either throws NullPointerException.
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.quavetro.exhibition.entity.ExhibitionGoodsInfo) variable);
        }
        else if (BR.networkImage == variableId) {
            setNetworkImage((java.lang.String) variable);
        }
        else if (BR.localImage == variableId) {
            setLocalImage((java.lang.Integer) variable);
        }
        else if (BR.radius == variableId) {
            setRadius((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.quavetro.exhibition.entity.ExhibitionGoodsInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 only meets the 0x11 mask, so a new info rewrites the three text views and
            // leaves the image alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setNetworkImage(@Nullable java.lang.String NetworkImage) {
        this.mNetworkImage = NetworkImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.networkImage);
        super.requestRebind();
    }
    @Override
    public void setLocalImage(int LocalImage) {
        this.mLocalImage = LocalImage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.localImage);
        super.requestRebind();
    }
    @Override
    public void setRadius(int Radius) {
        this.mRadius = Radius;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // Clearing under the lock keeps setter calls made during this pass for the next pass
        // instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavetro.exhibition.entity.ExhibitionGoodsInfo info = mInfo;
        java.lang.String infoStoreName = null;
        int infoPrice = 0;
        java.lang.String infoProductName = null;
        java.lang.String networkImage = mNetworkImage;
        int localImage = mLocalImage;
        String priceTextViewPriceTvAndTicketUtilsCoinTransUpPriceInfoPrice = null;
        int radius = mRadius;

        if ((dirtyFlags & 0x11L) != 0) {



                if (info != null) {
                    // read info.storeName
                    infoStoreName = info.getStoreName();
                    // read info.productName
                    infoProductName = info.getProductName();
                    // read info.price
                    infoPrice = info.getPrice();
                }


                // read com.quavetro.exhibition.utils.TicketUtils.coinTransUpPrice(info.price)
                priceTextViewPriceTvAndTicketUtilsCoinTransUpPriceInfoPrice = com.quavetro.exhibition.utils.TicketUtils.coinTransUpPrice(infoPrice);


                // read ("￥")+(com.quavetro.exhibition.utils.TicketUtils.coinTransUpPrice(info.price))
                priceTextViewPriceTvAndTicketUtilsCoinTransUpPriceInfoPrice = ("\uffe5")+(priceTextViewPriceTvAndTicketUtilsCoinTransUpPriceInfoPrice);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewExhibitionTv, infoStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewPriceTv, priceTextViewPriceTvAndTicketUtilsCoinTransUpPriceInfoPrice);
        }
        // 0x1e covers networkImage, localImage, radius and the all bit. For example,
        // setNetworkImage alone gives 0x2, which skips the text block because 0x2 & 0x11 is 0 but
        // reloads the image with all three current values.
        if ((dirtyFlags & 0x1eL) != 0) {

            com.velvevia.common.adapter.ImageViewBindingAdapter.setImage(this.viewIv, networkImage, localImage, radius);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): networkImage
        flag 2 (0x4L): localImage
        flag 3 (0x8L): radius
        flag 4 (0x10L): null
    flag mapping end*/
}
