/*
 * Resolves the fr_red views into numbered slots, hands them to FrRedBinding, and keeps a two-bit
 * dirty mask that decides when the click listener is pushed onto the views. invalidateAll and
 * setClickListener set bits and request a rebind. executeBindings then reads and clears the mask
 * under the object lock. If either bit was set, it assigns the current listener to find, reward,
 * rlUserInfo, rllLocation, rllRedRecord, rllTimer and send. No observable fields are tracked, so
 * only those two calls mark the binding dirty.
 */
package com.quavetro.redpacket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavetro.redpacket.BR;
import com.quavetro.redpacket.R;

public class FrRedBindingImpl extends FrRedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 8);
        sViewsWithIds.put(R.id.rippleBackground, 9);
        sViewsWithIds.put(R.id.iv_head, 10);
        sViewsWithIds.put(R.id.tv_money, 11);
        sViewsWithIds.put(R.id.location1, 12);
        sViewsWithIds.put(R.id.tv_user_name, 13);
        sViewsWithIds.put(R.id.tv_location, 14);
        sViewsWithIds.put(R.id.portrait, 15);
        sViewsWithIds.put(R.id.iv, 16);
        sViewsWithIds.put(R.id.task_name, 17);
        sViewsWithIds.put(R.id.time, 18);
    }

    public FrRedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots cover indices 0 to 18. A smaller count would make the read of
        // bindings[18] fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FrRedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout rl. Each cast throws at runtime if the view in that
        // slot has a different type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.amap.api.maps.MapView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (com.quavetro.redpacket.view.RippleBackground) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.flyco.roundview.RoundLinearLayout) bindings[2]
            , (com.flyco.roundview.RoundLinearLayout) bindings[1]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags on the eight tag-mapped views (slots 0 to 7) once lookup is done;
        // setRootTag then links the root back to this binding.
        this.find.setTag(null);
        this.reward.setTag(null);
        this.rl.setTag(null);
        this.rlUserInfo.setTag(null);
        this.rllLocation.setTag(null);
        this.rllRedRecord.setTag(null);
        this.rllTimer.setTag(null);
        this.send.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first binding pass finds real views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1. The 0x3 test in executeBindings accepts it, so a full refresh
                // reapplies the listener even when it is unchanged.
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
        // Only BR.clickListener is accepted. A value that is not an OnClickListener throws
        // ClassCastException, and any other id returns false without changing anything.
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
        // The field is stored before the flag is set. For example, a clean mask of 0x0 becomes
        // 0x1, which the next executeBindings turns into seven listener assignments.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.clickListener are told first, and the view update is only scheduled, not
        // run here.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and there is no
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a flag set during the view updates below
            // starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // For example, after construction the mask is 0x2 and 0x2 & 0x3 is nonzero, so the
        // listener is set on all seven views. A null listener removes any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.find.setOnClickListener(clickListener);
            this.reward.setOnClickListener(clickListener);
            this.rlUserInfo.setOnClickListener(clickListener);
            this.rllLocation.setOnClickListener(clickListener);
            this.rllRedRecord.setOnClickListener(clickListener);
            this.rllTimer.setOnClickListener(clickListener);
            this.send.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
