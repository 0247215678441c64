/*
 * Concrete binding for the contact-list layout. mapBindings fills a ten-slot array in one pass,
 * and the constructor casts each slot to its view type for the parent. A dirty-flag field, read
 * and written under the instance lock, records whether a rebind is pending. setVariable routes the
 * clickListener id to setClickListener. No expression uses the listener, so executeBindings only
 * clears the flag.
 */
package cn.telnofen.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telnofen.im.BR;
import cn.telnofen.im.R;

public class ActContactListBindingImpl extends ActContactListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is reserved for the root, so the nine ids take slots 1 to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleView, 1);
    sViewsWithIds.put(R.id.edt_search, 2);
    sViewsWithIds.put(R.id.ll_new_friend, 3);
    sViewsWithIds.put(R.id.rtvMessageCount, 4);
    sViewsWithIds.put(R.id.ll_new_group, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
    sViewsWithIds.put(R.id.emptyView, 7);
    sViewsWithIds.put(R.id.rtv_pinyin_tip, 8);
    sViewsWithIds.put(R.id.easeSidebar, 9);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActContactListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 10 slots are the root plus nine mapped ids; easeSidebar, for example, lands in
    // bindings[9].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActContactListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered here to match the parent's alphabetical parameters, so bindings[9] comes
    // first as easeSidebar and bindings[1] comes last as titleView.
    super(bindingComponent, root, 0
        , (com.hyphenate.easeui.widget.EaseSidebar) bindings[9]
        , (com.velvevia.common.view.ClearEditText) bindings[2]
        , (com.velvevia.common.view.EmptyView) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.flyco.roundview.RoundTextView) bindings[4]
        , (com.flyco.roundview.RoundTextView) bindings[8]
        , (com.velvevia.common.view.TitleView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag after mapping, before setRootTag attaches this binding to the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value reads as pending in hasPendingBindings; requestRebind schedules
        // executeBindings, which resets it to 0.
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
    // Returns true only for BR.clickListener; any other id leaves state unchanged and returns
    // false. A value of another type fails the cast with ClassCastException.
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
    // Only stores the value; it sets no dirty bit and requests no rebind.
    this.mClickListener = ClickListener;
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
