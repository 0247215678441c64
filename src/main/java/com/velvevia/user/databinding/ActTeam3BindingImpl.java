/*
 * Concrete binding for a screen with a FrameLayout root, mapped into twenty-four slots. Slots 1 to
 * 6 come from binding tags on the six views that take the click listener, and slots 7 to 23 come
 * from view ids. It owns one variable, the click listener, tracked by dirty bit 0x1, while bit 0x2
 * stands for a full invalidation. setClickListener and invalidateAll set bits and request a
 * rebind. executeBindings later snapshots and clears the bits under the lock and, when either bit
 * was set, attaches the same listener to all six views.
 */
package com.velvevia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvevia.user.BR;
import com.velvevia.user.R;

public class ActTeam3BindingImpl extends ActTeam3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids begin at slot 7 because slots 1 to 6 hold views that mapBindings finds through their
        // binding tags rather than their ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 7);
        sViewsWithIds.put(R.id.PVprice, 8);
        sViewsWithIds.put(R.id.tv_total_amount, 9);
        sViewsWithIds.put(R.id.iv, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.iv_top2_head, 13);
        sViewsWithIds.put(R.id.tv_top2_name, 14);
        sViewsWithIds.put(R.id.tv_top2_amount, 15);
        sViewsWithIds.put(R.id.iv_top1_head, 16);
        sViewsWithIds.put(R.id.tv_top1_name, 17);
        sViewsWithIds.put(R.id.tv_top1_amount, 18);
        sViewsWithIds.put(R.id.iv_top3_head, 19);
        sViewsWithIds.put(R.id.tv_top3_name, 20);
        sViewsWithIds.put(R.id.tv_top3_amount, 21);
        sViewsWithIds.put(R.id.recyclerView, 22);
        sViewsWithIds.put(R.id.rll_null_data, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActTeam3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: slot 0 for the root, 1 to 6 for the tagged views, and 7 to 23 for the
        // seventeen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActTeam3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slots jump around; for example,
        // llRank1 takes slot 5 while llRank2 takes slot 4.
        super(bindingComponent, root, 0
            , (com.velvevia.common.view.PriceView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.flyco.roundview.RoundLinearLayout) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.velvevia.common.view.TitleView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags that let mapBindings locate the six views in slots 1 to 6, and
        // the root below.
        this.ivQuetionTip.setTag(null);
        this.llRank1.setTag(null);
        this.llRank2.setTag(null);
        this.llRank3.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommissionDetail.setTag(null);
        this.tvFiltrate.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings applies the listener even if setClickListener
        // is never called; in that case a null listener is set on the six views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than OR, because bit 0x2 already triggers everything
                // the 0x1 bit would.
                mDirtyFlags = 0x2L;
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
        // Only BR.clickListener is recognised; any other id makes this return false, so callers
        // can tell it was not applied.
        if (BR.clickListener == variableId) {
            // An object that is not a View.OnClickListener throws ClassCastException here.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Setting bit 0x1 under the same lock that executeBindings uses keeps a concurrent
            // snapshot from losing the change.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.clickListener, then schedules the rebind that pushes the new
        // listener to the views.
        notifyPropertyChanged(BR.clickListener);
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
            // Copying and then zeroing under the lock means a set arriving during the work below
            // marks a fresh bit and gets its own pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Mask 0x3 covers both bits. For example, after the constructor's 0x2 and one
        // setClickListener call (0x1), the snapshot is 0x3 and all six views get the current
        // listener in one pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivQuetionTip.setOnClickListener(clickListener);
            this.llRank1.setOnClickListener(clickListener);
            this.llRank2.setOnClickListener(clickListener);
            this.llRank3.setOnClickListener(clickListener);
            this.tvCommissionDetail.setOnClickListener(clickListener);
            this.tvFiltrate.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
