/*
 * Implements the goods details binding with a three-bit dirty mask: 0x1 for info, 0x2 for the
 * click listener and 0x4 for a full refresh. Setters store the value, set the bit, notify and
 * schedule a rebind. When info or a full refresh is pending, executeBindings derives the product
 * name, two price strings and the store name from info and writes them to text views. When the
 * listener or a full refresh is pending, it attaches the listener to six views. The constructor
 * maps fourteen view slots and requests the first full pass.
 */
package com.quavetro.exhibition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavetro.exhibition.BR;
import com.quavetro.exhibition.R;

public class ActivityGoodsDetailsBindingImpl extends ActivityGoodsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the banner, the count text and the list are located by id, in slots 11 to 13. Slots
        // 0 to 10, the root and the views with expressions, come from binding tags.
        sViewsWithIds.put(R.id.viewBn, 11);
        sViewsWithIds.put(R.id.viewCountTv, 12);
        sViewsWithIds.put(R.id.viewRv, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityGoodsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not the slot numbers. Slot 11
        // (the Banner) comes fourth, slot 12 (the count text) sixth and slot 13 (the list)
        // eleventh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.youth.banner.Banner) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and on each view that was found through its binding tag.
        this.mboundView0.setTag(null);
        this.viewActionBarBackIv.setTag(null);
        this.viewActionBarShareIv.setTag(null);
        this.viewAddShopCartTv.setTag(null);
        this.viewBuyTv.setTag(null);
        this.viewCustomerServiceTv.setTag(null);
        this.viewNameTv.setTag(null);
        this.viewOriginalPriceTv.setTag(null);
        this.viewPriceTv.setTag(null);
        this.viewShopCartTv.setTag(null);
        this.viewStoreNameTv.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and both masks in executeBindings include it, so the
                // first pass writes the texts and the listeners before any setter runs.
                mDirtyFlags = 0x4L;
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
        // Returns false for an id that matches neither BR field. A value of the wrong type throws
        // ClassCastException.
        if (BR.info == variableId) {
            setInfo((com.quavetro.exhibition.entity.ExhibitionGoodsDetailsInfo) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.quavetro.exhibition.entity.ExhibitionGoodsDetailsInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        // This only schedules the pass; executePendingBindings makes it run at once.
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter racing with this pass
            // sets its bit again and triggers another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavetro.exhibition.entity.ExhibitionGoodsDetailsInfo info = mInfo;
        android.view.View.OnClickListener clickListener = mClickListener;
        // The locals start as null, so a null info writes null to every info text view and clears
        // the old values.
        java.lang.String infoProductName = null;
        java.lang.String androidStringOriginalPrice = null;
        java.lang.String ticketUtilsCoinTransUpPriceInfoPrice = null;
        java.lang.String infoStoreName = null;

        // 0x5 is info (0x1) plus full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            // With info set, the original price text is the ￥ sign followed by whatever
            // TicketUtils.coinTransUpPrice returns for getOriginalPrice. The current price uses
            // the same call without the sign.
            if (info != null) {
                // read info.productName
                infoProductName = info.getProductName();
                // read ("￥" + com.quavetro.exhibition.utils.TicketUtils.coinTransUpPrice(info.originalPrice))
                androidStringOriginalPrice = ("￥" + com.quavetro.exhibition.utils.TicketUtils.coinTransUpPrice(info.getOriginalPrice()));
                // read com.quavetro.exhibition.utils.TicketUtils.coinTransUpPrice(info.price)
                ticketUtilsCoinTransUpPriceInfoPrice = com.quavetro.exhibition.utils.TicketUtils.coinTransUpPrice(info.getPrice());
                // read info.storeName
                infoStoreName = info.getStoreName();
            }
        }
        // This uses the same mask as the read step, so the texts are written only when their
        // values were just computed.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewNameTv, infoProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewOriginalPriceTv, androidStringOriginalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewPriceTv, ticketUtilsCoinTransUpPriceInfoPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewStoreNameTv, infoStoreName);
        }
        // 0x6 is clickListener (0x2) plus full refresh (0x4). For example, setInfo alone gives
        // 0x1, which fails this test and leaves the listeners as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            this.viewActionBarBackIv.setOnClickListener(clickListener);
            this.viewActionBarShareIv.setOnClickListener(clickListener);
            this.viewAddShopCartTv.setOnClickListener(clickListener);
            this.viewBuyTv.setOnClickListener(clickListener);
            this.viewCustomerServiceTv.setOnClickListener(clickListener);
            this.viewShopCartTv.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
