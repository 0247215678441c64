/*
 * Concrete binding for activity_tencent_web, a layout with no variables. At construction it turns
 * the view tree into a slot array and passes the typed views to the parent. It then tags the root
 * with this binding and calls invalidateAll. invalidateAll, hasPendingBindings and executeBindings
 * all share one dirty flag under a lock on this. Setting the flag requests a rebind, and the
 * rebind only clears the flag, since no view values are computed.
 */
package com.velvevia.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvevia.common.R;

public class ActivityTencentWebBindingImpl extends ActivityTencentWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each id to its slot; the root LinearLayout takes slot 0. The constructor reads
        // slots 2, 3, 1, 4 to match the parent's order of back, title, viewSb, web view, so
        // renumbering here means updating those indices as well.
        sViewsWithIds.put(R.id.viewSb, 1);
        sViewsWithIds.put(R.id.viewActionBarBackIv, 2);
        sViewsWithIds.put(R.id.viewActionBarTitleTv, 3);
        sViewsWithIds.put(R.id.viewWv, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTencentWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 5 covers the root and the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTencentWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view at a slot whose type differs from its cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (com.velvevia.common.view.tencent.SimpleWebView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag set during inflation is cleared, then setRootTag attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single dirty bit; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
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
            // With no variables, the method ignores its arguments and reports true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the binding pass does; the views are left unchanged.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
