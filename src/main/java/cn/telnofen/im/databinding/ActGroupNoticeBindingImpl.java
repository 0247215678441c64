/*
 * Wires a view tree rooted at a LinearLayout to the five id-bearing child views the base class
 * exposes, for a layout with no variables or expressions. The public constructor has mapBindings
 * collect views by id into a slot array. The private constructor casts each slot into a base-class
 * field, then invalidates so a first binding pass is scheduled. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags under the instance lock, and the pass itself only clears
 * it.
 */
package cn.telnofen.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telnofen.im.R;

public class ActGroupNoticeBindingImpl extends ActGroupNoticeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is an index into the array mapBindings fills, and slot 0 is taken by the
        // root. So edt_search lands in bindings[5], which the constructor casts to ClearEditText.
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.iv_group_avatar, 2);
        sViewsWithIds.put(R.id.tv_group_name, 3);
        sViewsWithIds.put(R.id.tv_group_create_time, 4);
        sViewsWithIds.put(R.id.edt_search, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActGroupNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count: the root plus five ids. Adding an id above without raising it
        // leaves mapBindings no slot for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActGroupNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (com.velvevia.common.view.ClearEditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.velvevia.common.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag, then storing this binding on it, lets the binding be looked up
        // from the root view afterwards.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones startup value with a single nonzero flag; any nonzero
                // value makes hasPendingBindings return true until the pass runs.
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
        // Stores nothing and returns true for every id.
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
            // There are no expressions to evaluate, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flags, all set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
