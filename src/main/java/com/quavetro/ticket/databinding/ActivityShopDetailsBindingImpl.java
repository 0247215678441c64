/*
 * Connects an already inflated shop-details layout to its typed view fields. At construction it
 * walks the view tree once through mapBindings, which fills an array indexed by the slot numbers
 * in sViewsWithIds, and then passes those slots to the superclass constructor by position. The
 * class declares no layout variables and no observable fields. Its dirty flag therefore only
 * records that a rebind was requested, and executeBindings only clears it.
 */
package com.quavetro.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavetro.ticket.R;

public class ActivityShopDetailsBindingImpl extends ActivityShopDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to a slot in the bindings array. Slot 0 is kept for the root
        // RelativeLayout, so these slots run from 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBn, 1);
        sViewsWithIds.put(R.id.viewShopNameTv, 2);
        sViewsWithIds.put(R.id.viewBusinessTimeTv, 3);
        sViewsWithIds.put(R.id.viewPosTv, 4);
        sViewsWithIds.put(R.id.viewGoTv, 5);
        sViewsWithIds.put(R.id.viewPhoneTv, 6);
        sViewsWithIds.put(R.id.layoutRewardLl, 7);
        sViewsWithIds.put(R.id.viewRewardRv, 8);
        sViewsWithIds.put(R.id.viewShowMoreTv, 9);
        sViewsWithIds.put(R.id.viewIntroRv, 10);
        sViewsWithIds.put(R.id.viewSb, 11);
        sViewsWithIds.put(R.id.viewActionBarBackIv, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityShopDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is one more than the highest slot (12), so every index read in the private
        // constructor is in range. Adding a view id to sViewsWithIds means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityShopDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observable field count. Each cast must match its slot: slot 7
        // (layoutRewardLl) is passed first because the superclass expects that LinearLayout first.
        // Putting a slot in the wrong place would bind the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first executeBindings pass is
        // scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag mapping below defines only bit 0, so 0x1 marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is still pending. The read is made under the same
            // lock that invalidateAll and executeBindings use when they write the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No layout variables are declared, so this returns true for every variableId without
            // storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never marks the binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here; clearing the flag is all a rebind does, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
