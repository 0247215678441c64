/*
 * Binds the apply-return-good layout and keeps its click listener applied. mapBindings fills a
 * 16-slot array using the id table below, and the constructor casts each slot into the matching
 * base field. Changes are recorded as bits in mDirtyFlags: 0x1 from setClickListener and 0x2 from
 * invalidateAll, each followed by a rebind request. executeBindings swaps the bits to zero under
 * the lock and, when either bit is present, sets the listener on llReason and tvSubmit.
 */
package com.quavetro.pingroup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavetro.pingroup.BR;
import com.quavetro.pingroup.R;

public class ActPingroupApplyReturnGoodBindingImpl extends ActPingroupApplyReturnGoodBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // This layout has one view fewer than the refund layout, so the ids after tv_reason sit one
    // slot lower. Slots 0, 1 and 2 are filled without this table and hold the root, llReason and
    // tvSubmit.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleView, 3);
    sViewsWithIds.put(R.id.ivGood, 4);
    sViewsWithIds.put(R.id.ll3, 5);
    sViewsWithIds.put(R.id.tvGoodName, 6);
    sViewsWithIds.put(R.id.PVprice, 7);
    sViewsWithIds.put(R.id.tv_spe, 8);
    sViewsWithIds.put(R.id.tvNum, 9);
    sViewsWithIds.put(R.id.tv_reason, 10);
    sViewsWithIds.put(R.id.rtvcount, 11);
    sViewsWithIds.put(R.id.rtvAmount, 12);
    sViewsWithIds.put(R.id.edt_remark, 13);
    sViewsWithIds.put(R.id.tv_word_count, 14);
    sViewsWithIds.put(R.id.recyclerView, 15);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag: 0x1 = clickListener, 0x2 = invalidate all
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActPingroupApplyReturnGoodBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 slots cover indices 0 through 15, and recyclerView at 15 is the highest.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActPingroupApplyReturnGoodBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: nothing observable is tracked, matching onFieldChange returning false.
    super(bindingComponent, root, 0
        , (com.velvevia.common.view.PriceView) bindings[7]
        , (com.velvevia.common.view.ClearEditText) bindings[13]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (com.flyco.roundview.RoundTextView) bindings[11]
        , (com.velvevia.common.view.TitleView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[14]
        );
    // Removes the lookup tags from the views that hold bindings, now that they have been resolved
    // into fields.
    this.llReason.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSubmit.setTag(null);
    // Links the root view to this binding so bind on the same view finds it again.
    setRootTag(root);
    // Forces the first pass to install the listener, whether or not one has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs; the single 0x2 bit is enough for executeBindings to reapply
        // everything.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The flags are nonzero from construction until the first executeBindings clears them.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.clickListener is the only id this binding knows, and unknown ids report false to the
    // caller.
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
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    // Posts a rebind; the views change when executeBindings runs, not during this call.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: there are no observed fields whose change could require a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the bits together under the lock lets a concurrent setter's new bit
      // start a fresh rebind.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;

    // Example: the flags after the constructor are 0x2, and 0x2 & 0x3 = 2, so the listener, even a
    // null one, goes onto both views. A later setClickListener sets 0x1 and applies the new value.
    if ((dirtyFlags & 0x3L) != 0) {
      this.llReason.setOnClickListener(clickListener);
      this.tvSubmit.setOnClickListener(clickListener);
    }
  }
}
