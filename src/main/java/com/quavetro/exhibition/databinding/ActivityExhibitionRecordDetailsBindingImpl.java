/*
 * Binds the record details layout. The constructor maps twelve slots (the root, six views found
 * through binding tags as slots 1 to 6, and five found by id as slots 7 to 11), then clears the
 * tags and schedules a full pass. setInfo and setClickListener each set their own dirty bit and
 * request a rebind. executeBindings takes the bits under the lock and uses masks so the text views
 * update only when the info or a full refresh is pending, and the click listeners only when the
 * listener or a full refresh is pending.
 */
package com.quavetro.exhibition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavetro.exhibition.BR;
import com.quavetro.exhibition.R;

public class ActivityExhibitionRecordDetailsBindingImpl extends ActivityExhibitionRecordDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists only views that have an id but no bound expression; the bound views are located by
        // their tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutBottomLl, 7);
        sViewsWithIds.put(R.id.viewActionBarTitleTv, 8);
        sViewsWithIds.put(R.id.viewDetailsRv, 9);
        sViewsWithIds.put(R.id.viewRv, 10);
        // Slots 7 to 11 come after the tagged slots 1 to 6.
        sViewsWithIds.put(R.id.viewSb, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityExhibitionRecordDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses twelve slots: the root, six tagged views and five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityExhibitionRecordDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order, so the slots are not in sequence: for
        // example, layoutBottomLl is slot 7 but comes first, and the back icon is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The six bound views end with no tag set after mapping.
        this.viewActionBarBackIv.setTag(null);
        this.viewCancelTv.setTag(null);
        this.viewConfirmTv.setTag(null);
        this.viewMarketNameTv.setTag(null);
        this.viewNoTv.setTag(null);
        this.viewPayAmountTv.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and both masks in executeBindings include it, so
                // a full pass refreshes both the texts and the listeners.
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
        // Returns true for BR.info and BR.clickListener and false for any other id.
        if (BR.info == variableId) {
            setInfo((com.quavetro.exhibition.entity.ExhibitionRecordDetailsInfo) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.quavetro.exhibition.entity.ExhibitionRecordDetailsInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 marks the info as changed; the views update on the scheduled pass, not
            // during this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 marks the listener as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so field changes never trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under the lock means a setter called during this pass
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.quavetro.exhibition.entity.ExhibitionRecordDetailsInfo info = mInfo;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String infoMarketName = null;
        java.lang.String infoNo = null;
        java.lang.String androidStringPayAmount = null;

        // The mask 0x5 covers the info bit and the invalidate-all bit. For example, after only
        // setClickListener the flags are 0x2: 0x2 & 0x5 = 0, so the texts are neither read nor
        // set, while 0x2 & 0x6 = 0x2, so the listeners are set.
        if ((dirtyFlags & 0x5L) != 0) {

            // With null info the three strings stay null, so the three texts are set to null and
            // cleared.
            if (info != null) {
                // read info.marketName
                infoMarketName = info.getMarketName();
                // read ("订单编号：" + info.no)
                infoNo = ("订单编号：" + info.getNo());
                // read ("￥" + com.quavetro.exhibition.utils.TicketUtils.coinTransUpPrice(info.payAmount))
                androidStringPayAmount = ("￥" + com.quavetro.exhibition.utils.TicketUtils.coinTransUpPrice(info.getPayAmount()));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText calls setText only when the new content differs from
            // what is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewMarketNameTv, infoMarketName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewNoTv, infoNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewPayAmountTv, androidStringPayAmount);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same listener goes to all three views, so it has to tell them apart by the
            // clicked view.
            this.viewActionBarBackIv.setOnClickListener(clickListener);
            this.viewCancelTv.setOnClickListener(clickListener);
            this.viewConfirmTv.setOnClickListener(clickListener);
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
