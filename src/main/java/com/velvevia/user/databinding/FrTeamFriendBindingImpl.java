/*
 * Concrete binding for the team friend layout, whose root is the SmartRefreshLayout itself.
 * mapBindings collects a three-slot array: the root at 0, and the recycler and empty views at the
 * slots in sViewsWithIds. The constructor passes them up. Pending work is one dirty-flag long,
 * synchronized on this. invalidateAll sets it and requests a rebind, and executeBindings clears it
 * without touching any view.
 */
package com.velvevia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvevia.common.view.EmptyView;
import com.velvevia.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FrTeamFriendBindingImpl extends FrTeamFriendBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots for the two id'd children. Slot 0 belongs to the root SmartRefreshLayout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.emptyView, 2);
  }

  public FrTeamFriendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root plus two id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FrTeamFriendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 0 must be a SmartRefreshLayout, since it is cast as one. Indices 1 and 2 follow
    // sViewsWithIds.
    super(bindingComponent, root, 0
      , (EmptyView) bindings[2]
      , (RecyclerView) bindings[1]
      , (SmartRefreshLayout) bindings[0]
      );
    // smartRefreshLayout is the root, so this clears the root's mapping tag.
    this.smartRefreshLayout.setTag(null);
    setRootTag(root);
    // Last step of construction, so the first scheduled rebind sees all fields set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero means pending. It is written under the same lock that the other flag methods
        // use.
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
    // The layout has no variables. Nothing is stored, and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the mask, as no expressions write to views.
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields, so this never requests a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
