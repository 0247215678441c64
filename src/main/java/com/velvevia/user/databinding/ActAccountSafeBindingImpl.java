/*
 * Concrete binding for act_account_safe that binds no variables. mapBindings walks the root and
 * fills a four-slot array: slot 0 is the root LinearLayout and slots 1 to 3 are the views listed
 * in sViewsWithIds. The private constructor casts those slots into the superclass fields, drops
 * the root's tag, records this binding on the root and marks it dirty. executeBindings only clears
 * the dirty flag.
 */
package com.velvevia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvevia.user.R;

public class ActAccountSafeBindingImpl extends ActAccountSafeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the indexes cast in the private constructor, so titleView in slot 1
    // becomes the last constructor argument.
    sViewsWithIds.put(R.id.titleView, 1);
    sViewsWithIds.put(R.id.IVaccountSafe, 2);
    sViewsWithIds.put(R.id.rtvSubmit, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActAccountSafeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActAccountSafeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.velvevia.common.view.ItemView) bindings[2]
      , (com.flyco.roundview.RoundTextView) bindings[3]
      , (com.velvevia.common.view.TitleView) bindings[1]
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
