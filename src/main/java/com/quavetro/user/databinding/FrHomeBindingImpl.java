/*
 * Connects the fr_home views to the binding and gives one click listener to four of them. The
 * constructor maps the inflated tree into a 13-slot array, passes the typed views up, clears their
 * tags and calls invalidateAll. In mDirtyFlags, bit 0x1 marks a new listener and bit 0x2 a full
 * refresh. setClickListener and invalidateAll set bits under the object's lock and request a
 * rebind, and executeBindings takes and clears the bits before setting the listener.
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
public class FrHomeBindingImpl extends FrHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 5 to 12; slots 0 to 4 hold the root and the four views that
        // get the listener, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlStatusBar, 5);
        sViewsWithIds.put(R.id.tvLocation, 6);
        sViewsWithIds.put(R.id.tvPersonNum, 7);
        sViewsWithIds.put(R.id.rvTopTab, 8);
        sViewsWithIds.put(R.id.rvActivity, 9);
        sViewsWithIds.put(R.id.rvGift, 10);
        sViewsWithIds.put(R.id.llHotPinGroupGood, 11);
        sViewsWithIds.put(R.id.rvHotPinGroup, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FrHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FrHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which matches onFieldChange always returning false. Each
        // argument picks a slot by index, e.g. bindings[1] becomes llMoreArea and bindings[11]
        // becomes llHotPinGroupGood.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.ivMessage.setTag(null);
        this.ivSubject.setTag(null);
        this.llMoreArea.setTag(null);
        this.llMorePinGroupGood.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings applies the current listener,
        // even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, which still covers a pending listener bit because
                // executeBindings tests both bits together.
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
        // Id 1 is the click listener's, the same id sent to notifyPropertyChanged; any other id
        // returns false. A value that is not a View.OnClickListener throws ClassCastException.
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
            // Copying and clearing the flags under the lock means a setter running during the bind
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = mClickListener;
        // Mask 0x3 matches either bit: after construction the flags are 0x2, after
        // setClickListener they include 0x1, and in both cases all four views get the same
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivMessage.setOnClickListener(ClickListener);
            this.ivSubject.setOnClickListener(ClickListener);
            this.llMoreArea.setOnClickListener(ClickListener);
            this.llMorePinGroupGood.setOnClickListener(ClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
