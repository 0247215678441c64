/*
 * Connects the act_group_manager layout to its binding. A static table maps each id'd view to a
 * slot in the array that mapBindings fills from the root, with slot 0 being the root LinearLayout.
 * The private constructor casts slots 1 and 2 into the superclass's list and title fields, and
 * invalidateAll sets the single dirty bit that executeBindings later clears.
 */
package cn.telnofen.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telnofen.im.R;

/**
 * Binds the act_group_manager layout. It declares no variables, so a binding pass only has to clear
 * the dirty flags.
 */
public class ActGroupManagerBindingImpl extends ActGroupManagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the bindings array; the count 3 passed to mapBindings covers slots 0
        // to 2.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.titleView, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActGroupManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActGroupManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.velvevia.common.view.TitleView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that marked the root for mapping, then setRootTag stores this
        // binding on the root so that DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. Setting it replaces the all-ones start value, and
                // requestRebind schedules the pass that resets it to 0.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags, all set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
