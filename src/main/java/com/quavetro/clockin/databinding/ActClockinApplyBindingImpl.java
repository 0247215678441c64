/*
 * Creates the act_clockin_apply binding by mapping the inflated tree into a slot array, then keeps
 * a dirty flag even though no variables or expressions exist. The public constructor calls
 * mapBindings with 16 slots using the static id table. The private constructor casts the slots
 * into the parent's fields and tags the root. invalidateAll then sets the flag and requests a
 * pass, and executeBindings only resets the flag to zero.
 */
package com.quavetro.clockin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavetro.clockin.R;

public class ActClockinApplyBindingImpl extends ActClockinApplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 15 here. Slot 0 is reserved for the root LinearLayout, which
        // is why mapBindings is asked for 16 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.rtv_period, 2);
        sViewsWithIds.put(R.id.rtv1, 3);
        sViewsWithIds.put(R.id.rtv2, 4);
        sViewsWithIds.put(R.id.rfl3, 5);
        sViewsWithIds.put(R.id.tv_deposit, 6);
        sViewsWithIds.put(R.id.tv_clockin_time, 7);
        sViewsWithIds.put(R.id.tv_amount, 8);
        sViewsWithIds.put(R.id.tv_challenge_time, 9);
        sViewsWithIds.put(R.id.tv_open_time, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.checkbox, 12);
        sViewsWithIds.put(R.id.tv_entry_rule, 13);
        sViewsWithIds.put(R.id.tv_pay_amount, 14);
        sViewsWithIds.put(R.id.btSubmit, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActClockinApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActClockinApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameters, not the slot order. For example,
        // btSubmit comes first but reads slot 15. rtv_period in slot 2 becomes rtvPeriod, the
        // seventh argument, after rtv1 from slot 3 and rtv2 from slot 4. A local field count of 0
        // means no observed objects.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.CheckBox) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.flyco.roundview.RoundFrameLayout) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (com.flyco.roundview.RoundTextView) bindings[2]
            , (com.velvevia.common.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping has used it, then records this binding on root via
        // setRootTag, so the binding can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and requests a rebind, so a pass is pending as soon as construction
        // ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or from any invalidateAll, until executeBindings resets the
            // flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted and nothing is stored, since this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never triggers a rebind, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view here; a binding pass only resets the dirty flag under
            // the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
