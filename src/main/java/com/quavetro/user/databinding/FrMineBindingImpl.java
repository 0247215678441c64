/*
 * Connects the fr_mine views to the binding and gives one click listener to ten of them. The
 * constructor maps the inflated tree into a 24-slot array, passes 23 typed views to the parent,
 * clears the tags of the root and the ten clickable views, stores this binding on the root and
 * calls invalidateAll. In mDirtyFlags, bit 0x1 marks a new listener and bit 0x2 a full refresh.
 * The setters set bits under the object's lock and request a rebind, and executeBindings takes and
 * clears them before applying the listener.
 */
package com.quavetro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavetro.user.R;

@SuppressWarnings("unchecked")
public class FrMineBindingImpl extends FrMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids here fill slots 11 to 23; slots 0 to 10 hold the root and the ten views whose tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 11);
        sViewsWithIds.put(R.id.rlStatusBar, 12);
        sViewsWithIds.put(R.id.ctl_top, 13);
        sViewsWithIds.put(R.id.tvName, 14);
        sViewsWithIds.put(R.id.tvInviteCode, 15);
        sViewsWithIds.put(R.id.rvGift, 16);
        sViewsWithIds.put(R.id.rvTopTab, 17);
        sViewsWithIds.put(R.id.fl_tab, 18);
        sViewsWithIds.put(R.id.rrl_view, 19);
        sViewsWithIds.put(R.id.tvCityName, 20);
        sViewsWithIds.put(R.id.tgvOrderRecord, 21);
        sViewsWithIds.put(R.id.titleGridView, 22);
        sViewsWithIds.put(R.id.tgvSubject, 23);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FrMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots cover indices 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FrMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, matching onFieldChange returning false. Arguments pick slots by
        // index, e.g. bindings[7] becomes ivCopyInviteCode and bindings[13] becomes ctlTop.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.quavetro.user.view.TitleTabView) bindings[21]
            , (com.quavetro.user.view.TitleTabView) bindings[23]
            , (com.quavetro.user.view.TitleTabView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        this.ivCopyInviteCode.setTag(null);
        this.ivEnterprisePartner.setTag(null);
        this.ivQrCode.setTag(null);
        this.ivSet.setTag(null);
        this.ivShopGiftLevel.setTag(null);
        this.ivUserHead.setTag(null);
        this.ivUserLevel.setTag(null);
        this.llMyArea.setTag(null);
        this.llMyAsset.setTag(null);
        this.llShopData.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The full-refresh bit makes the first executeBindings apply the listener even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, since executeBindings tests both bits
                // together.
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
        // Id 1 is the click listener's id, also sent by notifyPropertyChanged; other ids return
        // false, and a value of another type throws ClassCastException.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable property before the rebind is requested.
        notifyPropertyChanged(1);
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
            // Taking and clearing the flags under the lock lets a setter that runs mid-bind set a
            // new bit and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = mClickListener;
        // Mask 0x3 is true after construction (0x2) and after setClickListener (0x1 set); either
        // way all ten views receive the same listener object.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivCopyInviteCode.setOnClickListener(ClickListener);
            this.ivEnterprisePartner.setOnClickListener(ClickListener);
            this.ivQrCode.setOnClickListener(ClickListener);
            this.ivSet.setOnClickListener(ClickListener);
            this.ivShopGiftLevel.setOnClickListener(ClickListener);
            this.ivUserHead.setOnClickListener(ClickListener);
            this.ivUserLevel.setOnClickListener(ClickListener);
            this.llMyArea.setOnClickListener(ClickListener);
            this.llMyAsset.setOnClickListener(ClickListener);
            this.llShopData.setOnClickListener(ClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
