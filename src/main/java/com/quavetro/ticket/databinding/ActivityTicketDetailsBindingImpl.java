/*
 * Connects an inflated ticket-details layout to the 25 typed view fields declared by
 * ActivityTicketDetailsBinding. A single mapBindings pass over the view tree fills an array by the
 * slot numbers in sViewsWithIds, and the constructor hands those slots to the superclass in its
 * parameter order. No layout variables or observable fields exist, so the dirty flag only records
 * a requested rebind, and executeBindings only clears it.
 */
package com.quavetro.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavetro.ticket.R;

public class ActivityTicketDetailsBindingImpl extends ActivityTicketDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 25 hold the views with ids. Slot 0 is kept for the root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBn, 1);
        sViewsWithIds.put(R.id.layoutCardLl, 2);
        sViewsWithIds.put(R.id.viewTicketNameTv, 3);
        sViewsWithIds.put(R.id.viewTagRv, 4);
        sViewsWithIds.put(R.id.viewRewardTv, 5);
        sViewsWithIds.put(R.id.viewTipTv, 6);
        sViewsWithIds.put(R.id.viewShopTv, 7);
        sViewsWithIds.put(R.id.viewBusinessTimeTv, 8);
        sViewsWithIds.put(R.id.viewPosTv, 9);
        sViewsWithIds.put(R.id.viewGoTv, 10);
        sViewsWithIds.put(R.id.viewDivider, 11);
        sViewsWithIds.put(R.id.viewOtherShopTv, 12);
        sViewsWithIds.put(R.id.viewLimitNumTv, 13);
        sViewsWithIds.put(R.id.viewUseReceiveTimeTv, 14);
        sViewsWithIds.put(R.id.viewUseTimeTv, 15);
        sViewsWithIds.put(R.id.viewRuleTv, 16);
        sViewsWithIds.put(R.id.layoutPicTextLl, 17);
        sViewsWithIds.put(R.id.viewWv, 18);
        sViewsWithIds.put(R.id.viewCancelTv, 19);
        sViewsWithIds.put(R.id.layoutShareLl, 20);
        sViewsWithIds.put(R.id.viewShareTv, 21);
        sViewsWithIds.put(R.id.viewShareTipTv, 22);
        sViewsWithIds.put(R.id.viewConfirmTv, 23);
        sViewsWithIds.put(R.id.viewSb, 24);
        sViewsWithIds.put(R.id.viewActionBarBackIv, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTicketDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 26 is the highest slot (25) plus one, so every index read below is in range.
        // It must grow whenever a view id is added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityTicketDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, not slot order. For
        // example, slot 2 (layoutCardLl) comes first, slot 25 (viewActionBarBackIv) comes fourth,
        // and slot 18 (the WebView) comes last. A mismatch would bind the wrong view or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.webkit.WebView) bindings[18]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind as soon as the view fields are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is defined, so 0x1 means fully dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending. The read shares the lock used by
            // invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no variables declared, this reports success for every id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views; clearing the flag is all that happens, and pending
            // bindings then read as false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
