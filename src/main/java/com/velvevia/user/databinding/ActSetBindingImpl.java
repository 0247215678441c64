/*
 * Concrete binding for act_set. It collects 18 views from the inflated tree, hands 17 to the
 * parent, keeps the root LinearLayout, and applies the one variable, clickListener, to ten of
 * those views. Two dirty bits drive this: setClickListener sets 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears both under the lock and, if either is set, assigns the current
 * listener to the ten views. setVariable routes BR.clickListener to setClickListener and returns
 * false for every other id.
 */
package com.velvevia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvevia.user.BR;
import com.velvevia.user.R;

public class ActSetBindingImpl extends ActSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with no binding expression get an entry here, in slots 11 to 17. The ten
        // views given a listener occupy slots 1 to 10 and are located through the tags they carry.
        // Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 11);
        sViewsWithIds.put(R.id.tvId, 12);
        sViewsWithIds.put(R.id.ivRight, 13);
        sViewsWithIds.put(R.id.viewLine, 14);
        sViewsWithIds.put(R.id.IVteam, 15);
        sViewsWithIds.put(R.id.IVsuperior, 16);
        sViewsWithIds.put(R.id.IVversion, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root, the ten tagged views and the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot must stay as listed. For example, ITClearCache is slot 7,
        // ITaccountSafe slot 9, rlId slot 1 and rtvSubmit slot 10. The ItemView casts would still
        // compile if the slots were swapped.
        super(bindingComponent, root, 0
            , (com.velvevia.common.view.ItemView) bindings[7]
            , (com.velvevia.common.view.ItemView) bindings[9]
            , (com.velvevia.common.view.ItemView) bindings[4]
            , (com.velvevia.common.view.ItemView) bindings[2]
            , (com.velvevia.common.view.ItemView) bindings[3]
            , (com.velvevia.common.view.ItemView) bindings[8]
            , (com.velvevia.common.view.ItemView) bindings[5]
            , (com.velvevia.common.view.ItemView) bindings[16]
            , (com.velvevia.common.view.ItemView) bindings[15]
            , (com.velvevia.common.view.ItemView) bindings[17]
            , (com.velvevia.common.view.ItemView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.flyco.roundview.RoundTextView) bindings[10]
            , (com.velvevia.common.view.TitleView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[14]
            );
        // Clears the tags on the ten tagged views and the root after mapBindings has used them to
        // find these views.
        this.ITClearCache.setTag(null);
        this.ITaccountSafe.setTag(null);
        this.IVAddress.setTag(null);
        this.IVBankCard.setTag(null);
        this.IVPayBankCard.setTag(null);
        this.IVPrivatePolicy.setTag(null);
        this.IVchangePassWork.setTag(null);
        this.IVwithdraw.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlId.setTag(null);
        this.rtvSubmit.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2. The first pass then assigns
        // mClickListener, which is still null if no listener has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. 0x2 alone still passes the
                // 0x3 test in executeBindings, so the listener is applied either way.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, meaning this layout has no such variable. A
        // non-OnClickListener value for clickListener makes the cast throw ClassCastException.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is written before the flag, so the rebind reads the new listener.
        // notifyPropertyChanged informs observers of BR.clickListener, and requestRebind schedules
        // executeBindings instead of applying the change immediately.
        this.mClickListener = ClickListener;
        synchronized(this) {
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
            // Snapshot and clear under the lock. If setClickListener runs during the pass, it sets
            // a fresh bit and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all ten views receive the same listener even if the field changes during
        // the pass.
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x3 covers both flags. After only setClickListener, dirtyFlags is 0x1 and 0x1 & 0x3 = 1,
        // so the listener is applied; after invalidateAll it is 0x2, with the same result. A null
        // listener removes the click handlers from these ten views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ITClearCache.setOnClickListener(clickListener);
            this.ITaccountSafe.setOnClickListener(clickListener);
            this.IVAddress.setOnClickListener(clickListener);
            this.IVBankCard.setOnClickListener(clickListener);
            this.IVPayBankCard.setOnClickListener(clickListener);
            this.IVPrivatePolicy.setOnClickListener(clickListener);
            this.IVchangePassWork.setOnClickListener(clickListener);
            this.IVwithdraw.setOnClickListener(clickListener);
            this.rlId.setOnClickListener(clickListener);
            this.rtvSubmit.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
