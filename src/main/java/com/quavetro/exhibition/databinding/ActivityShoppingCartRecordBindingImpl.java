/*
 * Shows a ShopCartDetailsInfo and a click listener on the shopping-cart record layout. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under a lock and updates only the views tied to them. The count becomes a
 * summary text in mboundView2, the amount, formatted by TicketUtils.coinTransUpPrice, becomes a
 * price text in mboundView3, and the listener goes to the back icon and the confirm text. The
 * constructor ends with invalidateAll, so the first pass writes every view.
 */
package com.quavetro.exhibition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavetro.exhibition.BR;
import com.quavetro.exhibition.R;

public class ActivityShoppingCartRecordBindingImpl extends ActivityShoppingCartRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have IDs but no binding expression, so mapBindings still places viewSb
        // in slot 5 and viewRv in slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewSb, 5);
        sViewsWithIds.put(R.id.viewRv, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityShoppingCartRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers slots 0 to 6: the root at 0, the views with expressions at 1 to
        // 4, and the two ID-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingCartRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields, which is why onFieldChange always returns
        // false. The slots are passed in the superclass parameter order, so the RecyclerView at
        // slot 6 comes before the View at slot 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Clearing each tag removes the marker that mapBindings read to put the view in its slot.
        this.main.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.viewActionBarBackIv.setTag(null);
        this.viewConfirmTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4L is the bit the flag mapping gives to no variable. It still meets both masks in
        // executeBindings (0x4 & 0x5 and 0x4 & 0x6 are nonzero), so a full pass rewrites the texts
        // and the listeners.
        synchronized(this) {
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
        // Returns false for any variable ID this layout does not declare. A value of the wrong
        // type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.quavetro.exhibition.entity.ShopCartDetailsInfo) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.quavetro.exhibition.entity.ShopCartDetailsInfo Info) {
        // The field is written before its bit is set, so the pass that requestRebind schedules
        // reads the new value.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock the setters use means a setter that runs
        // during this pass sets a fresh bit for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavetro.exhibition.entity.ShopCartDetailsInfo info = mInfo;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String androidTextStringAmount = null;
        java.lang.String androidTextStringCount = null;
        int infoCount = 0;
        int infoAmount = 0;
        java.lang.String ticketUtilsCoinTransUpPriceInfoAmount = null;
        java.lang.String infoAndroidTextStringCount = null;

        // Mask 0x5L passes when info changed (0x1) or after invalidateAll (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // When info is null, count and amount stay 0. The views then show the count text
                // with 0 and "￥" followed by coinTransUpPrice(0).
                if (info != null) {
                    // read info.amount
                    infoAmount = info.getAmount();
                    // read info.count
                    infoCount = info.getCount();
                }


                // read TicketUtils.coinTransUpPrice(info.amount)
                ticketUtilsCoinTransUpPriceInfoAmount = com.quavetro.exhibition.utils.TicketUtils.coinTransUpPrice(infoAmount);

                // read ("共"+info.count)
                infoAndroidTextStringCount = ("共"+infoCount);
            // read (("共"+info.count)+"件 合计")
            androidTextStringCount = (infoAndroidTextStringCount+"件 合计");
            // read ("￥"+TicketUtils.coinTransUpPrice(info.amount))
            androidTextStringAmount = ("￥"+ticketUtilsCoinTransUpPriceInfoAmount);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidTextStringCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidTextStringAmount);
        }
        // Mask 0x6L passes when the listener changed (0x2) or after invalidateAll. A null listener
        // is passed through and removes the click handler from both views.
        if ((dirtyFlags & 0x6L) != 0) {

            this.viewActionBarBackIv.setOnClickListener(clickListener);
            this.viewConfirmTv.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
