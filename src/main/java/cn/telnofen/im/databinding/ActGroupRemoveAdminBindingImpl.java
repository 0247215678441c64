/*
 * Connects a LinearLayout-rooted screen to its title bar, list, empty view, pinyin tip and
 * sidebar, none of which take bound values. Construction resolves these views by id into slots,
 * hands them to the base class, tags the root with this binding, and invalidates once. Rebind
 * state lives in mDirtyFlags, which the invalidate, pending check and binding pass read and write
 * under the instance lock. Because the layout has no variables or expressions, the binding pass
 * only resets the flags.
 */
package cn.telnofen.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telnofen.im.R;

public class ActGroupRemoveAdminBindingImpl extends ActGroupRemoveAdminBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 5, with slot 0 left for the root layout; for example
        // rtv_pinyin_tip goes to bindings[4].
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
        sViewsWithIds.put(R.id.rtv_pinyin_tip, 4);
        sViewsWithIds.put(R.id.easeSidebar, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActGroupRemoveAdminBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root and the five ids, so this count must track the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActGroupRemoveAdminBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: bindings[5]
        // (the sidebar) comes first and bindings[1] (the title bar) last.
        super(bindingComponent, root, 0
            , (com.hyphenate.easeui.widget.EaseSidebar) bindings[5]
            , (com.velvevia.common.view.EmptyView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (com.velvevia.common.view.TitleView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on it so the binding can
        // be recovered from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value; requestRebind then schedules
                // executeBindings to clear it.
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
        // No variables exist here; the method stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0 there are no observables to report changes from.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The lock keeps this reset consistent with concurrent invalidateAll or
            // hasPendingBindings calls.
            mDirtyFlags = 0;
        }
    }
    // dirty flags, all set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
