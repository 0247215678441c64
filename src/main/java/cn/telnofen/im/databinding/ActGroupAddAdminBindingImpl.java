/*
 * Concrete binding for the group admin layout. One mapBindings pass fills an eight-slot array, and
 * the constructor casts each slot for the parent. A dirty-flag field, guarded by the instance
 * lock, tracks whether a rebind is pending. There are no variables or expressions, so
 * executeBindings only clears the flag.
 */
package cn.telnofen.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telnofen.im.R;

public class ActGroupAddAdminBindingImpl extends ActGroupAddAdminBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, so the seven ids use slots 1 to 7; smartRefreshLayout, for example,
    // takes slot 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleView, 1);
    sViewsWithIds.put(R.id.edt_search, 2);
    sViewsWithIds.put(R.id.smartRefreshLayout, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.emptyView, 5);
    sViewsWithIds.put(R.id.rtv_pinyin_tip, 6);
    sViewsWithIds.put(R.id.easeSidebar, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActGroupAddAdminBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 8 is one root slot plus seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActGroupAddAdminBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.hyphenate.easeui.widget.EaseSidebar) bindings[7]
        , (com.velvevia.common.view.ClearEditText) bindings[2]
        , (com.velvevia.common.view.EmptyView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.flyco.roundview.RoundTextView) bindings[6]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (com.velvevia.common.view.TitleView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag after mapping, before setRootTag attaches this binding to the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts any id and value without storing either, and reports success.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 keeps hasPendingBindings false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
