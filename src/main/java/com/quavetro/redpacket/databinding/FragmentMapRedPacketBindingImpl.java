/*
 * Looks up the layout's views once, when it is built, and then hands the current click listener to
 * five of them whenever it changes or the binding is invalidated. mapBindings walks the root and
 * fills a 24-slot array: slot 0 is the CoordinatorLayout root and slots 1 to 23 follow
 * sViewsWithIds. The private constructor casts each slot into the matching superclass field.
 * Pending work is kept in mDirtyFlags under this object's lock: setClickListener sets 0x1,
 * invalidateAll sets 0x2, and executeBindings takes and clears both before it applies the
 * listener.
 */
package com.quavetro.redpacket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavetro.redpacket.BR;
import com.quavetro.redpacket.R;

/**
 * Sets the click listener on layoutWithdrawLl, viewBalanceCloseIv, viewFindRedPacketIv, viewSendRedPacketIv, viewTicketRecordIv.
 */
public class FragmentMapRedPacketBindingImpl extends FragmentMapRedPacketBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must agree with the cast at the same index in the constructor; for example,
     * R.id.mapView maps to 8, and bindings[8] is cast to the map view type.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flCenter, 1);
        sViewsWithIds.put(R.id.layoutBannerFl, 2);
        sViewsWithIds.put(R.id.layoutBannerLl, 3);
        sViewsWithIds.put(R.id.layoutBottomSheetLl, 4);
        sViewsWithIds.put(R.id.layoutScrollingLl, 5);
        sViewsWithIds.put(R.id.layoutTopLl, 6);
        sViewsWithIds.put(R.id.layoutWithdrawLl, 7);
        sViewsWithIds.put(R.id.mapView, 8);
        sViewsWithIds.put(R.id.rippleBackground, 9);
        sViewsWithIds.put(R.id.rl, 10);
        sViewsWithIds.put(R.id.viewAmountTv, 11);
        sViewsWithIds.put(R.id.viewAvatarIv, 12);
        sViewsWithIds.put(R.id.viewBalanceCloseIv, 13);
        sViewsWithIds.put(R.id.viewBn, 14);
        sViewsWithIds.put(R.id.viewFindRedPacketIv, 15);
        sViewsWithIds.put(R.id.viewSb, 16);
        sViewsWithIds.put(R.id.viewScrollingAmountTv, 17);
        sViewsWithIds.put(R.id.viewScrollingAvatarIv, 18);
        sViewsWithIds.put(R.id.viewScrollingUserNameTv, 19);
        sViewsWithIds.put(R.id.viewSendRedPacketIv, 20);
        sViewsWithIds.put(R.id.viewTicketRecordIv, 21);
        sViewsWithIds.put(R.id.viewTl, 22);
        sViewsWithIds.put(R.id.viewVp, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentMapRedPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: index 0 for the root and 1 to 23 for the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMapRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.amap.api.maps.MapView) bindings[8]
            , (com.quavetro.redpacket.view.RippleBackground) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.youth.banner.Banner) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (androidx.viewpager2.widget.ViewPager2) bindings[23]
            );
        // The root has no id entry and sits in slot 0; the cast requires the layout root to be a
        // CoordinatorLayout.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so DataBindingUtil.getBinding can find it from
        // that view.
        setRootTag(root);
        // Forces a first binding pass so the listener, null until set, is applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value and any 0x1 bit with 0x2; because
                // executeBindings tests both bits together, the result is the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit means a pass is still owed, whether from construction, invalidateAll
                // or a new listener.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            // Only BR.clickListener is accepted; other ids return false and change nothing, and a
            // value of the wrong type fails in the cast.
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The flag is changed under the same lock that executeBindings uses to read and clear
            // it.
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step lets a listener set during this
            // pass raise a new bit and trigger another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Flags of 0x2 after construction, or 0x1 after a new listener, both pass this 0x3 test,
        // while 0 skips the work.
        if ((dirtyFlags & 0x3L) != 0) {
            // All five views share one listener, which must distinguish them by view id; the other
            // eighteen id views get no listener here.
            this.layoutWithdrawLl.setOnClickListener(clickListener);
            this.viewBalanceCloseIv.setOnClickListener(clickListener);
            this.viewFindRedPacketIv.setOnClickListener(clickListener);
            this.viewSendRedPacketIv.setOnClickListener(clickListener);
            this.viewTicketRecordIv.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
