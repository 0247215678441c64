/*
 * Concrete binding for act_add_branch_company that holds no variables. mapBindings fills a
 * five-slot array from the root: slot 0 is the root LinearLayout and slots 1 to 4 are the views in
 * sViewsWithIds. The private constructor casts the slots into the superclass fields, clears the
 * root's tag, records this binding on the root and requests a first bind. After that,
 * executeBindings only resets the dirty flag.
 */
package com.velvevia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvevia.user.R;

public class ActAddBranchCompanyBindingImpl extends ActAddBranchCompanyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleView, 1);
    // Layout ids edt_name and edt_account fill the edtName and edtAccount fields through slots 2
    // and 3.
    sViewsWithIds.put(R.id.edt_name, 2);
    sViewsWithIds.put(R.id.edt_account, 3);
    sViewsWithIds.put(R.id.btSubmit, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActAddBranchCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActAddBranchCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[4]
      , (com.velvevia.common.view.ClearEditText) bindings[3]
      , (com.velvevia.common.view.ClearEditText) bindings[2]
      , (com.velvevia.common.view.TitleView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and schedules a rebind, so hasPendingBindings is true until
    // executeBindings clears it.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
