/*
 * Implements the purchase confirm binding with six dirty bits: one for each of the five variables
 * and 0x20 for a full refresh. Setters store a value, OR in their bit and request a rebind.
 * executeBindings copies and clears the mask under the lock, then runs only the view updates whose
 * masks intersect it. Name and price text come from the goods record, the listener goes to four
 * controls, and the image adapter gets the URL, resource and radius together. The edit text is
 * located but never written here.
 */
package com.quavetro.exhibition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavetro.exhibition.BR;
import com.quavetro.exhibition.R;

public class FragmentGoodsBuyConfirmDialogBindingImpl extends FragmentGoodsBuyConfirmDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The edit text has no binding expression, so it is found by its id and put in slot 8.
        sViewsWithIds.put(R.id.viewEt, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGoodsBuyConfirmDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root LinearLayout, 1 to 7 are the views with expressions found by
        // their tags, and 8 is the edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGoodsBuyConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 6 viewAddTv, 4 viewCloseIv, 7 viewConfirmTv, 8 viewEt, 1 viewIv, 2
        // viewNameTv, 3 viewPriceTv, 5 viewSubTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewAddTv.setTag(null);
        this.viewCloseIv.setTag(null);
        this.viewConfirmTv.setTag(null);
        this.viewIv.setTag(null);
        this.viewNameTv.setTag(null);
        this.viewPriceTv.setTag(null);
        this.viewSubTv.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is set before the scheduled first pass writes into
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and every mask in executeBindings includes it.
                // Assigning it replaces any bits that were set earlier.
                mDirtyFlags = 0x20L;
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
        if (BR.info == variableId) {
            setInfo((com.quavetro.exhibition.entity.ExhibitionGoodsDetailsInfo) variable);
        }
        else if (BR.networkImage == variableId) {
            setNetworkImage((java.lang.String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.localImage == variableId) {
            // Unboxing means a null value throws NullPointerException and a non-Integer throws
            // ClassCastException; the same holds for radius.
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

    public void setInfo(@Nullable com.quavetro.exhibition.entity.ExhibitionGoodsDetailsInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bits: info 0x1, networkImage 0x2, clickListener 0x4, localImage 0x8, radius 0x10.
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
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setLocalImage(int LocalImage) {
        this.mLocalImage = LocalImage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.localImage);
        super.requestRebind();
    }
    public void setRadius(int Radius) {
        this.mRadius = Radius;
        synchronized(this) {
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
        synchronized(this) {
            // Copying and clearing under the lock lets a setter that runs mid-pass set a new bit
            // and trigger another pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoGetProductName = null;
        java.lang.String stringValueOfStringValueOfInfoGetPriceStringValueOfInfoGetPriceNoticePriceFormatString = null;
        com.quavetro.exhibition.entity.ExhibitionGoodsDetailsInfo info = mInfo;
        java.lang.String networkImage = mNetworkImage;
        android.view.View.OnClickListener clickListener = mClickListener;
        // All inputs are read from the fields up front. A block that runs because of one bit
        // therefore still uses the latest value of the others.
        int radius = mRadius;
        int infoGetPrice = 0;
        int localImage = mLocalImage;

        // 0x21 covers info (0x1) and full refresh (0x20).
        if ((dirtyFlags & 0x21L) != 0) {



                // With a null info the name stays null and the price stays 0, and 0 is still
                // passed through TicketUtils.coinTransUpPrice.
                if (info != null) {
                    // read info.productName
                    infoGetProductName = info.getProductName();
                    // read info.price
                    infoGetPrice = info.getPrice();
                }


                // read TicketUtils.coinTransUpPrice(info.price)
                stringValueOfStringValueOfInfoGetPriceStringValueOfInfoGetPriceNoticePriceFormatString = java.lang.String.valueOf(com.quavetro.exhibition.utils.TicketUtils.coinTransUpPrice(infoGetPrice));
                // read ("￥") + (TicketUtils.coinTransUpPrice(info.price))
                stringValueOfStringValueOfInfoGetPriceStringValueOfInfoGetPriceNoticePriceFormatString = ("￥") + (stringValueOfStringValueOfInfoGetPriceStringValueOfInfoGetPriceNoticePriceFormatString);
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {

            this.viewAddTv.setOnClickListener(clickListener);
            this.viewCloseIv.setOnClickListener(clickListener);
            this.viewConfirmTv.setOnClickListener(clickListener);
            this.viewSubTv.setOnClickListener(clickListener);
        }
        // 0x3a is 0x2 + 0x8 + 0x10 + 0x20. For example, after only setRadius the mask is 0x10, and
        // 0x10 & 0x3a is non-zero, so the image is reloaded with all three current inputs.
        if ((dirtyFlags & 0x3aL) != 0) {

            com.velvevia.common.adapter.ImageViewBindingAdapter.setImage(this.viewIv, networkImage, localImage, radius);
        }
        // Uses the same mask as the block that computed these strings, so they are always fresh
        // when applied.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewNameTv, infoGetProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewPriceTv, stringValueOfStringValueOfInfoGetPriceStringValueOfInfoGetPriceNoticePriceFormatString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): networkImage
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): localImage
        flag 4 (0x10L): radius
        flag 5 (0x20L): null
    flag mapping end*/
}
