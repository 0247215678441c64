/*
 * Binds a shop-cart product record item. It maps eight views from the root and keeps five bindable
 * values, of which info and the three image inputs drive view contents. Each of those four setters
 * stores its value, sets its bit in mDirtyFlags, notifies listeners and requests a rebind.
 * executeBindings takes and clears the bits. From info it writes the name, a price of "￥" plus
 * TicketUtils.coinTransUpPrice of the price, and a quantity of "x" plus the number. It sends the
 * image inputs to the image adapter.
 */
package com.quavetro.exhibition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavetro.exhibition.BR;
import com.quavetro.exhibition.R;

public class ItemShopCartProductRecordBindingImpl extends ItemShopCartProductRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill bindings indexes 5 to 7. Indexes 0 to 4 are the root container and the
        // four views written by the bindings, which are found through their layout tags.
        sViewsWithIds.put(R.id.layoutIvFl, 5);
        sViewsWithIds.put(R.id.viewTagTv, 6);
        sViewsWithIds.put(R.id.layoutEditLl, 7);
    }

    /**
     * A TextView with no id, reached through its layout tag at index 4. It shows the quantity text
     * built from info.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Starts all ones. The constructor's invalidateAll call narrows it to the full-refresh bit
     * 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemShopCartProductRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for eight slots, matching the indexes the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemShopCartProductRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the marker tags on the root and on each view that receives values, after
        // mapBindings has used them.
        this.layoutContentRl.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.viewIv.setTag(null);
        this.viewNameTv.setTag(null);
        this.viewPriceTv.setTag(null);
        setRootTag(root);
        // Queues the first pass so that the quantity, name, price and image are written before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in both masks tested by executeBindings, so a full refresh writes every
            // bound view.
            mDirtyFlags = 0x20L;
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
        if (BR.info == variableId) {
            setInfo((com.quavetro.exhibition.entity.ShopCartDetailsProductInfo) variable);
        } else if (BR.networkImage == variableId) {
            setNetworkImage((java.lang.String) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.localImage == variableId) {
            // Unboxes the argument. Null throws NullPointerException, and a non-Integer throws
            // ClassCastException. The same applies to radius below.
            setLocalImage((int) variable);
        } else if (BR.radius == variableId) {
            setRadius((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.quavetro.exhibition.entity.ShopCartDetailsProductInfo Info) {
        this.mInfo = Info;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public void setNetworkImage(@Nullable java.lang.String NetworkImage) {
        this.mNetworkImage = NetworkImage;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.networkImage);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 0x4 belongs to clickListener, but this setter never sets it, so it never triggers a
        // pass.
        this.mClickListener = ClickListener;
    }

    @Override
    public void setLocalImage(int LocalImage) {
        this.mLocalImage = LocalImage;
        synchronized (this) {
            // localImage uses bit 0x8 because 0x4 is assigned to clickListener. The image mask
            // below depends on this numbering.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.localImage);
        super.requestRebind();
    }

    @Override
    public void setRadius(int Radius) {
        this.mRadius = Radius;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags in one locked step. Any bit set by a setter during the
            // pass survives for the next pass.
            mDirtyFlags = 0;
        }
        com.quavetro.exhibition.entity.ShopCartDetailsProductInfo info = mInfo;
        java.lang.String NetworkImage = mNetworkImage;
        int LocalImage = mLocalImage;
        int Radius = mRadius;
        java.lang.String infoProductName = null;
        java.lang.String infoPriceString = null;
        int infoPrice = 0;
        java.lang.String infoNumString = null;
        int infoNum = 0;
        java.lang.String coinTransUpPriceInfoPriceString = null;

        // 0x21 is info (0x1) or full refresh (0x20). Example: an info with num 3 gives "x3". With
        // info null, the quantity reads "x0", the name is null, and the price is "￥" plus
        // coinTransUpPrice(0).
        if ((dirtyFlags & 0x21L) != 0) {
                if (info != null) {
                    // read info.productName
                    infoProductName = info.getProductName();
                    // read info.price
                    infoPrice = info.getPrice();
                    // read info.num
                    infoNum = info.getNum();
                }

                // read com.quavetro.exhibition.utils.TicketUtils.coinTransUpPrice((info.price))
                coinTransUpPriceInfoPriceString = com.quavetro.exhibition.utils.TicketUtils.coinTransUpPrice((infoPrice));
                // read "x" + (info.num)
                infoNumString = "x" + (infoNum);
                // read ￥ + (com.quavetro.exhibition.utils.TicketUtils.coinTransUpPrice((info.price)))
                infoPriceString = "￥" + coinTransUpPriceInfoPriceString;
        }
        // The three texts share one mask, so a change to info always rewrites all of them
        // together.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewNameTv, infoProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewPriceTv, infoPriceString);
        }
        // 0x3a is networkImage 0x2, localImage 0x8, radius 0x10 and full refresh 0x20. The
        // clickListener bit 0x4 and the info bit are left out, so setInfo alone does not touch the
        // image.
        if ((dirtyFlags & 0x3aL) != 0) {
            com.velvevia.common.adapter.ImageViewBindingAdapter.setImage(this.viewIv, NetworkImage, LocalImage, Radius);
        }
    }

    // flag mapping
    //   flag 0 (0x1L): info
    //   flag 1 (0x2L): networkImage
    //   flag 2 (0x4L): clickListener
    //   flag 3 (0x8L): localImage
    //   flag 4 (0x10L): radius
    //   flag 5 (0x20L): null
}
