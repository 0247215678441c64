/*
 * Concrete binding for act_map_redpacket_detail: it finds its fourteen views once, then only
 * records whether a rebind is pending. The public constructor has mapBindings walk root into a
 * fifteen-slot array, with slot 0 for the RelativeLayout root and the other slots numbered as in
 * sViewsWithIds. The private constructor casts each slot into the matching superclass field. A
 * single dirty bit in mDirtyFlags, guarded by the object's lock, is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.quavetro.redpacket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavetro.redpacket.R;

public class ActMapRedpacketDetailBindingImpl extends ActMapRedpacketDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot. For example, R.id.emptyView maps to 14, so
        // bindings[14] becomes emptyView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.viewRedDetailTv, 2);
        sViewsWithIds.put(R.id.ll, 3);
        sViewsWithIds.put(R.id.iv_user_head, 4);
        sViewsWithIds.put(R.id.viewUserNameTv, 5);
        sViewsWithIds.put(R.id.pv_money, 6);
        sViewsWithIds.put(R.id.layoutSendTipLl, 7);
        sViewsWithIds.put(R.id.tv_red_num, 8);
        sViewsWithIds.put(R.id.rtv_area_name, 9);
        sViewsWithIds.put(R.id.viewTipTv, 10);
        sViewsWithIds.put(R.id.tv_red_info, 11);
        sViewsWithIds.put(R.id.smartRefreshLayout, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.emptyView, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActMapRedpacketDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 is one root slot plus the fourteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActMapRedpacketDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bindings[14] comes
        // first because emptyView is the first parameter. A view of a different class than its
        // cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.velvevia.common.view.EmptyView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.velvevia.common.view.PriceView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.flyco.roundview.RoundTextView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (com.velvevia.common.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it. setRootTag then attaches this
        // binding to root, and invalidateAll runs last so the first pass sees every field set.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set before requestRebind so the scheduled pass finds work to do.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag only; no view values are written during the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
