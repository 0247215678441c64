/*
 * Concrete binding for the friend homepage layout. Its constructor maps the inflated view tree
 * into an array of views, passes them to the superclass fields, then marks everything dirty.
 * Setting the click listener raises a dirty bit and schedules a rebind. executeBindings later
 * snapshots and clears the dirty bits under a lock and gives the same listener to five clickable
 * views. One long of dirty bits is the state shared between the setters and the binding pass.
 */
package com.quavetro.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavetro.community.BR;
import com.quavetro.community.R;

public class ActCommunityFriendHomepageBindingImpl extends ActCommunityFriendHomepageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views referenced only by id get array slots 6 to 17; slots 0 to 5 go to the root and the
        // five views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 6);
        sViewsWithIds.put(R.id.ctl_top, 7);
        sViewsWithIds.put(R.id.ivUserHead, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.tvLevelName, 10);
        sViewsWithIds.put(R.id.tvPhone, 11);
        sViewsWithIds.put(R.id.tvBrief, 12);
        sViewsWithIds.put(R.id.ivGood, 13);
        sViewsWithIds.put(R.id.tv_recommentgood_count, 14);
        sViewsWithIds.put(R.id.llCancelAttention, 15);
        sViewsWithIds.put(R.id.tabLayout, 16);
        sViewsWithIds.put(R.id.viewPager, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActCommunityFriendHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: 6 views with expressions plus 12 views known only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActCommunityFriendHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.flyco.roundview.RoundLinearLayout) bindings[4]
            , (com.flyco.roundview.RoundTextView) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (com.velvevia.common.view.TitleView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (com.velvevia.common.view.NoScrollViewPager) bindings[17]
            );
        // Clears the tags that mapBindings used to locate these views, leaving the view tag free
        // for other use.
        this.btSubmitAttention.setTag(null);
        this.llRecommendGoodThings.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rllCancel.setTag(null);
        this.rtvBackturnAttention.setTag(null);
        this.rtvChat.setTag(null);
        // Marks the root so that a later bind call on it can find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is dropped. That does no harm,
                // because 0x2 alone also passes the 0x3 test in executeBindings.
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

    /**
     * Returns true only for BR.clickListener; passing an object that is not a listener for that id
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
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
            mDirtyFlags |= 0x1L;
        }
        // Notifies the property-change callbacks registered on this binding before scheduling the
        // rebind.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the views
        // get the listener even while it is still null. A later setClickListener sets 0x1 and the
        // assignment runs again.
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views share one listener, so it must tell clicks apart by the view it
            // receives.
            this.btSubmitAttention.setOnClickListener(clickListener);
            this.llRecommendGoodThings.setOnClickListener(clickListener);
            this.rllCancel.setOnClickListener(clickListener);
            this.rtvBackturnAttention.setOnClickListener(clickListener);
            this.rtvChat.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
