/*
 * Binds the apply-refund layout to its view fields and keeps a single click listener applied. A
 * static table maps view ids to slots in the array that mapBindings fills, and the constructor
 * casts those slots into the base class fields. A long holds dirty bits: setClickListener sets
 * 0x1, invalidateAll sets 0x2, and each requests a rebind. executeBindings takes and clears the
 * bits under the object's lock, and if either bit was set it installs the listener on llReason and
 * tvSubmit. Every read and write of the dirty bits is synchronized on this.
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

public class ActPingroupApplyRefundBindingImpl extends ActPingroupApplyRefundBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 0 to 2 are absent from this table. The constructor takes the root from slot 0 and
    // llReason and tvSubmit from slots 1 and 2, which are the views that later receive the
    // listener.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleView, 3);
    sViewsWithIds.put(R.id.ivGood, 4);
    sViewsWithIds.put(R.id.ll3, 5);
    sViewsWithIds.put(R.id.tvGoodName, 6);
    sViewsWithIds.put(R.id.PVprice, 7);
    sViewsWithIds.put(R.id.tv_spe, 8);
    sViewsWithIds.put(R.id.tvNum, 9);
    sViewsWithIds.put(R.id.tv_reason, 10);
    sViewsWithIds.put(R.id.tvMiddle, 11);
    sViewsWithIds.put(R.id.rtvcount, 12);
    sViewsWithIds.put(R.id.rtvAmount, 13);
    sViewsWithIds.put(R.id.edt_remark, 14);
    sViewsWithIds.put(R.id.tv_word_count, 15);
    sViewsWithIds.put(R.id.recyclerView, 16);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag: 0x1 = clickListener, 0x2 = invalidate all
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActPingroupApplyRefundBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is the slot array size, covering indices 0 through 16, the highest index in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActPingroupApplyRefundBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passing 0 local fields matches onFieldChange always returning false, since no observable
    // objects are tracked.
    super(bindingComponent, root, 0
        , (com.velvevia.common.view.PriceView) bindings[7]
        , (com.velvevia.common.view.ClearEditText) bindings[14]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (android.widget.TextView) bindings[13]
        , (com.flyco.roundview.RoundTextView) bindings[12]
        , (com.velvevia.common.view.TitleView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[15]
        );
    // Clears the tags that let mapBindings find these views, leaving their tag slot free.
    this.llReason.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSubmit.setTag(null);
    // Stores this binding on the root view, so a later bind on the same view returns this
    // instance.
    setRootTag(root);
    // Sets bit 0x2, so the first executeBindings installs the listener even if it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops any pending 0x1 bit, but 0x2 alone still passes the 0x3 test in
        // executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the initial all-ones value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.clickListener is accepted, and any other id returns false. A variable that is not an
    // OnClickListener makes the cast throw ClassCastException.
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
    // requestRebind schedules executeBindings instead of running it here, so several setter calls
    // in a row lead to a single pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock before touching views means a setter running during the pass sets
      // a new bit and asks for another rebind rather than being lost.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;

    // Example: after only setClickListener, the flags are 0x1, and 0x1 & 0x3 = 1, so both views
    // get the listener. After invalidateAll the flags are 0x2, which also passes. Both views share
    // one listener, so it has to tell them apart by view.
    if ((dirtyFlags & 0x3L) != 0) {
      this.llReason.setOnClickListener(clickListener);
      this.tvSubmit.setOnClickListener(clickListener);
    }
  }
}
