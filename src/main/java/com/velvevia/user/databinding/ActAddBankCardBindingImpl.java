/*
 * Concrete binding for act_add_bank_card with no variables or expressions. sViewsWithIds gives
 * each view that has an id a slot in the eight-entry array that mapBindings fills from the root,
 * with slot 0 the root LinearLayout. The private constructor casts slots into the superclass
 * fields, clears the root's tag, stores this binding on the root and requests a first rebind. The
 * dirty flag only tracks whether a rebind is pending.
 */
package com.velvevia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvevia.user.R;

public class ActAddBankCardBindingImpl extends ActAddBankCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleView, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.edtBankNo, 3);
    sViewsWithIds.put(R.id.ivCamera, 4);
    sViewsWithIds.put(R.id.edtBankName, 5);
    sViewsWithIds.put(R.id.edtBranchBank, 6);
    sViewsWithIds.put(R.id.edtPhone, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActAddBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 sizes the array: the root plus seven views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActAddBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts reorder slots into the superclass's alphabetical parameters; for example,
    // edtBankName from slot 5 comes first and tvName from slot 2 comes last.
    super(bindingComponent, root, 0
      , (com.velvevia.common.view.ClearEditText) bindings[5]
      , (com.velvevia.common.view.ClearEditText) bindings[3]
      , (com.velvevia.common.view.ClearEditText) bindings[6]
      , (com.velvevia.common.view.ClearEditText) bindings[7]
      , (android.widget.ImageView) bindings[4]
      , (com.velvevia.common.view.TitleView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Accepts any id without storing anything, since the layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to apply, so binding just clears the flags.
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
