/*
 * Concrete binding for activity_cancel_order. It walks the inflated tree once, using a table from
 * view id to slot index, and hands the found views to the parent constructor. The layout declares
 * no variables or expressions, so the dirty flag only records that a pass is pending, and
 * executeBindings just clears it. invalidateAll sets that flag and requests a rebind, and
 * hasPendingBindings reports whether it is still set.
 */
package com.quavetro.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavetro.ticket.R;

public class ActivityCancelOrderBindingImpl extends ActivityCancelOrderBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 40; slot 0 is kept for the root, which has no entry here, giving
        // 41 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBn, 1);
        sViewsWithIds.put(R.id.layoutCardLl, 2);
        sViewsWithIds.put(R.id.viewTicketNameTv, 3);
        sViewsWithIds.put(R.id.viewTagRv, 4);
        sViewsWithIds.put(R.id.viewRewardTv, 5);
        sViewsWithIds.put(R.id.viewTipTv, 6);
        sViewsWithIds.put(R.id.layoutQrLl, 7);
        sViewsWithIds.put(R.id.viewQrcodeIv, 8);
        sViewsWithIds.put(R.id.viewQrcodeMaskIv, 9);
        sViewsWithIds.put(R.id.viewQrcodeTv, 10);
        sViewsWithIds.put(R.id.layoutQrInfoFirstLl, 11);
        sViewsWithIds.put(R.id.viewStatusTv, 12);
        sViewsWithIds.put(R.id.viewCancelTimeTv, 13);
        sViewsWithIds.put(R.id.viewQrSecondDivider, 14);
        sViewsWithIds.put(R.id.layoutQrSecondLl, 15);
        sViewsWithIds.put(R.id.viewQrSecondStatusTv, 16);
        sViewsWithIds.put(R.id.viewCheckInfoTv, 17);
        sViewsWithIds.put(R.id.viewShopTv, 18);
        sViewsWithIds.put(R.id.viewBusinessTimeTv, 19);
        sViewsWithIds.put(R.id.viewPosTv, 20);
        sViewsWithIds.put(R.id.viewGoTv, 21);
        sViewsWithIds.put(R.id.viewDivider, 22);
        sViewsWithIds.put(R.id.viewOtherShopTv, 23);
        sViewsWithIds.put(R.id.viewLimitNumTv, 24);
        sViewsWithIds.put(R.id.viewUseReceiveTimeTv, 25);
        sViewsWithIds.put(R.id.viewUseTimeTv, 26);
        sViewsWithIds.put(R.id.viewRuleTv, 27);
        sViewsWithIds.put(R.id.layoutServiceLl, 28);
        sViewsWithIds.put(R.id.viewServiceRv, 29);
        sViewsWithIds.put(R.id.viewReceiveNumTv, 30);
        sViewsWithIds.put(R.id.viewReceiveTimeTv, 31);
        sViewsWithIds.put(R.id.viewPayAmountTv, 32);
        sViewsWithIds.put(R.id.viewPayTimeDivider, 33);
        sViewsWithIds.put(R.id.layoutPayTimeTv, 34);
        sViewsWithIds.put(R.id.viewPayTimeTv, 35);
        sViewsWithIds.put(R.id.layoutBtnLl, 36);
        sViewsWithIds.put(R.id.viewCancelTv, 37);
        sViewsWithIds.put(R.id.viewConfirmTv, 38);
        sViewsWithIds.put(R.id.viewSb, 39);
        sViewsWithIds.put(R.id.viewActionBarBackIv, 40);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityCancelOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 41 must cover the root slot plus every index in sViewsWithIds; adding a view id
        // means raising it too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityCancelOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields. The casts follow the parent's alphabetical
        // parameter order, not slot order: layoutBtnLl comes first but sits in slot 36, and viewBn
        // comes ninth from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[40]
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        // bindings[0] is the outer view, so the layout's root must be a RelativeLayout or this
        // cast throws ClassCastException.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once the lookup has run; setRootTag then stores this binding on
        // the root view so bind can find it again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which here only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the binding's own lock so that invalidate, check and
        // execute calls see a consistent value.
        synchronized(this) {
                // Bit 0 is the only flag this layout uses, so setting 0x1 marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts as all ones, so a pass is pending from construction until the first
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and reports it as set without storing anything, because the layout has no
     * variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; the views keep whatever the owning screen set on
        // them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
