/*
 * Concrete binding for the distribution rebate order list layout. The public constructor walks the
 * root view once with mapBindings. That walk fills a five-slot array: the root LinearLayout goes
 * at index 0, and the four id'd views go at the indices given in sViewsWithIds. The private
 * constructor then hands those views to the parent. A single dirty-flag long, guarded by
 * synchronizing on this, tracks pending work. invalidateAll sets it, hasPendingBindings reads it,
 * and executeBindings only resets it to zero.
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
import com.velvevia.user.BR;
import com.velvevia.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FrDistributionRebateOrderListBindingImpl extends FrDistributionRebateOrderListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each id'd view to its slot in the bindings array. Slot 0 is taken by the root, so ids
   * start at 1.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.magicIndicator, 1);
    sViewsWithIds.put(R.id.smartRefreshLayout, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.emptyView, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FrDistributionRebateOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots are needed: the root plus the four entries in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FrDistributionRebateOrderListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast index must match the slot its id got in sViewsWithIds. For example, emptyView was
    // put at 4 and magicIndicator at 1. A mismatch fails with ClassCastException at construction.
    super(bindingComponent, root, 0
      , (EmptyView) bindings[4]
      , (MagicIndicator) bindings[1]
      , (RecyclerView) bindings[3]
      , (SmartRefreshLayout) bindings[2]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag after mapping so the tag is left free for app code.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later bind or DataBindingUtil lookup on the same
    // view returns this instance.
    setRootTag(root);
    // Called last, after all fields are assigned, so the first rebind it schedules sees a fully
    // built object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writes under the lock, because rebinds and hasPendingBindings may run on other threads.
        // Any nonzero value means work is pending until executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any dirty bit is set, for example right after construction or invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the clickListener id is recognised. Any other id returns false, telling the caller the
    // variable does not belong to this layout. A value of the wrong type fails the cast with
    // ClassCastException.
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
    // Only stores the listener. It sets no dirty bit and requests no rebind.
    this.mClickListener = ClickListener;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions are bound to views here, so a rebind just marks everything clean.
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, so a change notification never schedules a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
