/*
 * Concrete binding for the pingroup rebate order list layout. mapBindings scans the root once into
 * a six-slot array: the root LinearLayout at index 0, and five id'd views at the slots listed in
 * sViewsWithIds. The private constructor passes those views up to the parent. One dirty-flag long,
 * synchronized on this, records pending work. invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it, because no view is written from the clickListener variable.
 */
package com.velvevia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvevia.common.view.EmptyView;
import com.velvevia.common.view.TextView1;
import com.velvevia.user.BR;
import com.velvevia.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FrPingroupRebateOrderListBindingImpl extends FrPingroupRebateOrderListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers for id'd views. 0 is reserved for the root, so tv1WaitJie starts at 1 and
   * emptyView ends at 5.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv1WaitJie, 1);
    sViewsWithIds.put(R.id.tv1Jie, 2);
    sViewsWithIds.put(R.id.smartRefreshLayout, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.emptyView, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FrPingroupRebateOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FrPingroupRebateOrderListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices follow sViewsWithIds, not the parameter order. For example, tv1Jie is slot 2 and is
    // passed before tv1WaitJie at slot 1.
    super(bindingComponent, root, 0
      , (EmptyView) bindings[5]
      , (RecyclerView) bindings[4]
      , (SmartRefreshLayout) bindings[3]
      , (TextView1) bindings[2]
      , (TextView1) bindings[1]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag once mapping no longer needs it.
    this.mboundView0.setTag(null);
    // Records this binding on the root view so later lookups on that view return the same
    // instance.
    setRootTag(root);
    // Runs after every field is set, so the scheduled first rebind acts on a complete object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set under the lock shared with hasPendingBindings and executeBindings. Any nonzero mask
        // counts as pending.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true whenever any dirty bit remains, as it does from construction until the first
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only the clickListener id and returns false for others. A non-listener value throws
    // ClassCastException at the cast.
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
    // Plain assignment: it sets no dirty bit and requests no rebind.
    this.mClickListener = ClickListener;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound to views, so executing bindings just resets the mask to 0.
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never asks for a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
