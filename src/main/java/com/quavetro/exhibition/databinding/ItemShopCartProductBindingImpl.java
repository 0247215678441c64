/*
 * Binds a shop-cart product item. It maps twelve views from the root, holds four bindable values,
 * and turns them into view contents in executeBindings. Each setter stores its value, sets its own
 * bit in mDirtyFlags, notifies property listeners and requests a rebind. executeBindings takes and
 * clears the bits. It refreshes the name and price when info or the full-refresh bit is set, and
 * the image when any image input or full refresh is set. The price text is "￥" followed by
 * TicketUtils.coinTransUpPrice of the price.
 */
package com.quavetro.exhibition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavetro.exhibition.BR;
import com.quavetro.exhibition.R;

public class ItemShopCartProductBindingImpl extends ItemShopCartProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill bindings indexes 4 to 11. Indexes 0 to 3 are the root, viewIv, viewNameTv
        // and viewPriceTv, which are found through their layout tags.
        sViewsWithIds.put(R.id.viewCb, 4);
        sViewsWithIds.put(R.id.layoutIvFl, 5);
        sViewsWithIds.put(R.id.viewTagTv, 6);
        sViewsWithIds.put(R.id.viewWarningTv, 7);
        sViewsWithIds.put(R.id.layoutEditLl, 8);
        sViewsWithIds.put(R.id.viewSubTv, 9);
        sViewsWithIds.put(R.id.viewNumberTv, 10);
        sViewsWithIds.put(R.id.viewAddTv, 11);
    }

    /**
     * The root RelativeLayout. It is kept here only to clear its tag; no value is bound to it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts all ones. The constructor's invalidateAll call narrows it to the single full-refresh
     * bit 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemShopCartProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for twelve slots, one per mapped view, matching the indexes the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemShopCartProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tags on the views that receive bound values, once mapBindings has
        // found them.
        this.mboundView0.setTag(null);
        this.viewIv.setTag(null);
        this.viewNameTv.setTag(null);
        this.viewPriceTv.setTag(null);
        setRootTag(root);
        // Queues the first pass so the name, price and image are written before any setter has
        // been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in both masks that executeBindings tests, so a full refresh rewrites the
            // image as well as both texts.
            mDirtyFlags = 0x10L;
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
        } else if (BR.localImage == variableId) {
            // Unboxes the argument. Null throws NullPointerException, and anything other than an
            // Integer throws ClassCastException. The same holds for radius below.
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
        // requestRebind defers executeBindings. Several setters called in a row merge into one
        // pass that sees all of their bits.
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
    public void setLocalImage(int LocalImage) {
        this.mLocalImage = LocalImage;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.localImage);
        super.requestRebind();
    }

    @Override
    public void setRadius(int Radius) {
        this.mRadius = Radius;
        synchronized (this) {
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
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter running during the pass
            // marks work for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavetro.exhibition.entity.ShopCartDetailsProductInfo info = mInfo;
        java.lang.String NetworkImage = mNetworkImage;
        int LocalImage = mLocalImage;
        int Radius = mRadius;
        java.lang.String infoProductName = null;
        java.lang.String infoPriceString = null;
        int infoPrice = 0;

        // 0x11 is info (0x1) or full refresh (0x10). With info null, infoProductName stays null
        // and infoPrice stays 0. The price text then becomes "￥" plus coinTransUpPrice(0).
        if ((dirtyFlags & 0x11L) != 0) {
                if (info != null) {
                    // read info.productName
                    infoProductName = info.getProductName();
                    // read info.price
                    infoPrice = info.getPrice();
                }

                // read ￥ + (TicketUtils.coinTransUpPrice((info.price)))
                infoPriceString = "￥" + com.quavetro.exhibition.utils.TicketUtils.coinTransUpPrice((infoPrice));
        }
        // 0x1e is networkImage 0x2, localImage 0x4, radius 0x8 and full refresh 0x10. A call to
        // setInfo alone (flags 0x1) leaves the image untouched. All three inputs go to the adapter
        // together, so changing one resends the current values of the other two.
        if ((dirtyFlags & 0x1eL) != 0) {
            com.velvevia.common.adapter.ImageViewBindingAdapter.setImage(this.viewIv, NetworkImage, LocalImage, Radius);
        }
        // When this mask misses, the texts are not written at all and the views keep their
        // previous contents.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewNameTv, infoProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewPriceTv, infoPriceString);
        }
    }

    // flag mapping
    //   flag 0 (0x1L): info
    //   flag 1 (0x2L): networkImage
    //   flag 2 (0x4L): localImage
    //   flag 3 (0x8L): radius
    //   flag 4 (0x10L): null
}
