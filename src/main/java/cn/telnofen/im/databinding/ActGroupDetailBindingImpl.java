/*
 * Fills ActGroupDetailBinding from an inflated act_group_detail tree and keeps its ten clickable
 * views in step with the click listener. mapBindings produces a 17-slot array that the private
 * constructor casts into the parent's fields. A two-bit dirty mask, guarded by synchronized(this),
 * records whether the listener changed (0x1) or everything must be redone (0x2). setClickListener
 * and invalidateAll set bits and request a rebind; executeBindings takes and clears the mask, then
 * pushes the listener to the views.
 */
package cn.telnofen.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telnofen.im.BR;
import cn.telnofen.im.R;

public class ActGroupDetailBindingImpl extends ActGroupDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the six views without bound expressions are listed here, at slots 11 to 16. mapBindings
   * fills slots 1 to 10, the views that receive the listener, from their tags.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.titleView, 11);
    sViewsWithIds.put(R.id.recyclerView, 12);
    sViewsWithIds.put(R.id.ivQRcode, 13);
    sViewsWithIds.put(R.id.switch_group_public, 14);
    sViewsWithIds.put(R.id.switch_group_invite, 15);
    sViewsWithIds.put(R.id.switchToTop, 16);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActGroupDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots: the root at 0, the ten listener views at 1 to 10, and the six id-only views at 11
    // to 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActGroupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.velvevia.common.view.ItemView) bindings[8]
        , (com.velvevia.common.view.ItemView) bindings[5]
        , (com.velvevia.common.view.ItemView) bindings[1]
        , (com.velvevia.common.view.ItemView) bindings[6]
        , (com.velvevia.common.view.ItemView) bindings[2]
        , (com.velvevia.common.view.ItemView) bindings[4]
        , (com.velvevia.common.view.ItemView) bindings[7]
        , (com.velvevia.common.view.ItemView) bindings[9]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (cn.telnofen.im.common.widget.SwitchItemView) bindings[15]
        , (cn.telnofen.im.common.widget.SwitchItemView) bindings[14]
        , (android.widget.Switch) bindings[16]
        , (com.velvevia.common.view.TitleView) bindings[11]
        , (android.widget.TextView) bindings[10]
        );
    // Clears the lookup tag on each view mapBindings found by tag, the root included, before
    // setRootTag stores this binding on the root.
    this.IVgroupChatRecord.setTag(null);
    this.IVgroupManager.setTag(null);
    this.IVgroupMoreMember.setTag(null);
    this.IVgroupMute.setTag(null);
    this.IVgroupName.setTag(null);
    this.IVgroupNotice.setTag(null);
    this.IVgroupTransfer.setTag(null);
    this.IVgroupcleanRecord.setTag(null);
    this.llGroupQrCode.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvExitsGroup.setTag(null);
    setRootTag(root);
    // Leaves the flags at 0x2, so the first executeBindings passes its mask test and attaches
    // mClickListener, which is null if none has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Set under the same lock executeBindings uses to read and reset the mask, so the bit cannot
    // be lost between that read and the reset.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot and clears the mask in one locked step. A listener set after this sets 0x1
    // again and requests another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    // 0x3 covers both bits. After setClickListener the mask is 0x1, and 0x1 & 0x3 = 1, so all ten
    // views get the new listener. After invalidateAll, 0x2 & 0x3 = 2 does the same, and a mask of
    // 0 skips the block.
    if ((dirtyFlags & 0x3L) != 0) {
      this.IVgroupChatRecord.setOnClickListener(clickListener);
      this.IVgroupManager.setOnClickListener(clickListener);
      this.IVgroupMoreMember.setOnClickListener(clickListener);
      this.IVgroupMute.setOnClickListener(clickListener);
      this.IVgroupName.setOnClickListener(clickListener);
      this.IVgroupNotice.setOnClickListener(clickListener);
      this.IVgroupTransfer.setOnClickListener(clickListener);
      this.IVgroupcleanRecord.setOnClickListener(clickListener);
      this.llGroupQrCode.setOnClickListener(clickListener);
      this.tvExitsGroup.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
