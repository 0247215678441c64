/*
 * Concrete binding for the create-group layout. One mapBindings pass fills a seven-slot array, and
 * the constructor casts the slots for the parent. A dirty-flag field, guarded by the instance
 * lock, records whether a rebind is pending. There are no variables or expressions, so
 * executeBindings only clears that flag.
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

public class ActCreateGroupBindingImpl extends ActCreateGroupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is reserved for the root, so the six ids take slots 1 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleView, 1);
    sViewsWithIds.put(R.id.edt_search, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.emptyView, 4);
    sViewsWithIds.put(R.id.rtv_pinyin_tip, 5);
    sViewsWithIds.put(R.id.easeSidebar, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActCreateGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 7 is one root slot plus six mapped ids; recyclerView, for example, lands in
    // bindings[3].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActCreateGroupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.hyphenate.easeui.widget.EaseSidebar) bindings[6]
        , (com.velvevia.common.view.ClearEditText) bindings[2]
        , (com.velvevia.common.view.EmptyView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.flyco.roundview.RoundTextView) bindings[5]
        , (com.velvevia.common.view.TitleView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag after mapping, before setRootTag links this binding to the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means pending; requestRebind then schedules executeBindings, which
        // resets the flag to 0.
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
    // No observable fields are tracked, since the parent received a local field count of 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
