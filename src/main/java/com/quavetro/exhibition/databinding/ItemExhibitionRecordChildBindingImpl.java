/*
 * Carries out the row binding. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes the bits and pushes only the affected values into
 * the views. The info bit drives the three text views, while the URL, local image and radius bits
 * drive the single image call. invalidateAll at the end of construction makes the first pass fill
 * everything.
 */
package com.quavetro.exhibition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavetro.exhibition.BR;
import com.quavetro.exhibition.utils.TicketUtils;

public class ItemExhibitionRecordChildBindingImpl extends ItemExhibitionRecordChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bit 0x1: info, 0x2: networkImage, 0x4: localImage, 0x8: radius, 0x10: invalidate all
    private long mDirtyFlags = -1L;

    public ItemExhibitionRecordChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five tagged views of the layout into an array, which the
        // private constructor maps onto the named fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemExhibitionRecordChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. Slots 0 to 4 hold the container, image, name, count and price views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Binding tags placed on the views by the layout are cleared once the views have been
        // mapped.
        this.layoutContentLl.setTag(null);
        this.viewCountTv.setTag(null);
        this.viewIv.setTag(null);
        this.viewNameTv.setTag(null);
        this.viewPriceTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 alone suffices because both masks in
                // executeBindings include it.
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
        boolean variableSet = true;
        // Generic entry for variable ids; returns false for any id this layout does not declare,
        // so callers can tell the value was ignored.
        if (BR.info == variableId) {
            setInfo((com.quavetro.exhibition.entity.ExhibitionRecordChildInfo) variable);
        }
        else if (BR.networkImage == variableId) {
            setNetworkImage((java.lang.String) variable);
        }
        else if (BR.localImage == variableId) {
            // Unboxing the Integer into the int setter throws NullPointerException when variable
            // is null, and the cast throws ClassCastException for a non-Integer.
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

    /**
     * Only the flag update is locked; executeBindings reads and clears the flags under the same
     * monitor.
     */
    public void setInfo(@Nullable com.quavetro.exhibition.entity.ExhibitionRecordChildInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public void setNetworkImage(@Nullable java.lang.String NetworkImage) {
        this.mNetworkImage = NetworkImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.networkImage);
        super.requestRebind();
    }
    public void setLocalImage(int LocalImage) {
        this.mLocalImage = LocalImage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.localImage);
        super.requestRebind();
    }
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
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs after this point leaves
            // its bit set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavetro.exhibition.entity.ExhibitionRecordChildInfo info = mInfo;
        java.lang.String networkImage = mNetworkImage;
        int localImage = mLocalImage;
        int radius = mRadius;
        java.lang.String productNameGetInfoProductName = null;
        int numGetInfo = 0;
        java.lang.String stringValueOfRuncodetransupTex = null;
        java.lang.String stringValueOfNumXX = null;
        int priceGetInfo = 0;
        java.lang.String stringValueOfNumXX2 = null;

        // 0x11 is info or invalidate-all. With info null, name stays null and price and num stay
        // 0, so the count shows "x0". For example, num 3 gives "x3", and the price text is the
        // fixed prefix followed by the converted price.
        if ((dirtyFlags & 0x11L) != 0) {
                if (info != null) {
                    // read info.productName
                    productNameGetInfoProductName = info.getProductName();
                    // read info.price
                    priceGetInfo = info.getPrice();
                    // read info.num
                    numGetInfo = info.getNum();
                }


                    // read TicketUtils.coinTransUpPrice(info.price)
                    stringValueOfRuncodetransupTex = TicketUtils.coinTransUpPrice(priceGetInfo);


                // read ("x") + (info.num)
                stringValueOfNumXX = ("x") + (numGetInfo);
                // read ("\uFFE5") + (TicketUtils.coinTransUpPrice(info.price))
                stringValueOfNumXX2 = ("\uFFE5") + (stringValueOfRuncodetransupTex);
        }
        // Same mask as the block above, so the texts are only set when their strings were just
        // built.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCountTv, stringValueOfNumXX);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewNameTv, productNameGetInfoProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewPriceTv, stringValueOfNumXX2);
        }
        // 0x1e covers networkImage, localImage, radius and invalidate-all, but not info. After
        // only setRadius the flags are 0x8; 0x8 & 0x11 is 0 so the texts are skipped, while 0x8 &
        // 0x1e is nonzero so the image call runs with all three current values.
        if ((dirtyFlags & 0x1eL) != 0) {
            com.velvevia.common.adapter.ImageViewBindingAdapter.setImage(this.viewIv, networkImage, localImage, radius);
        }
    }
}
