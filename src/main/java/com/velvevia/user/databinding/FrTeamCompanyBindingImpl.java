/*
 * Concrete binding for the team company layout, where the root view is itself the
 * SmartRefreshLayout. mapBindings fills a three-slot array: the root at index 0, and the recycler
 * and empty views at 1 and 2. The constructor hands them to the parent. A single dirty-flag long,
 * synchronized on this, is set by invalidateAll and cleared by executeBindings, which writes
 * nothing to the views.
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

public class FrTeamCompanyBindingImpl extends FrTeamCompanyBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only two id'd child views need slots, because the SmartRefreshLayout is reached as the root at
   * index 0.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.emptyView, 2);
  }

  public FrTeamCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root plus recyclerView and emptyView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FrTeamCompanyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root, cast to SmartRefreshLayout. A layout whose root is another view type
    // fails here with ClassCastException.
    super(bindingComponent, root, 0
      , (EmptyView) bindings[2]
      , (RecyclerView) bindings[1]
      , (SmartRefreshLayout) bindings[0]
      );
    // The root field doubles as smartRefreshLayout, so clearing its tag clears the root's mapping
    // tag.
    this.smartRefreshLayout.setTag(null);
    setRootTag(root);
    // Schedules the first rebind once all fields are assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero mask makes hasPendingBindings return true until executeBindings resets it.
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
    // No variables exist for this layout, so nothing is stored. The method returns true whatever
    // the id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Rebinding here only clears the dirty mask.
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields, change notifications never trigger a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
