/*
 * Fills ActGroupAddMuteMemberBinding from an inflated act_group_add_mute_member tree. The public
 * constructor runs mapBindings into an eight-slot array: slot 0 is the root LinearLayout and slots
 * 1 to 7 are the views whose ids sit in sViewsWithIds. The private constructor then casts each
 * slot into the parent's fields. Setting the click listener only stores it, and executeBindings
 * just resets the dirty flags, so no view receives a bound value.
 */
package cn.telnofen.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telnofen.im.BR;
import cn.telnofen.im.R;

public class ActGroupAddMuteMemberBindingImpl extends ActGroupAddMuteMemberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers here must equal the indexes read in the private constructor. For instance,
   * R.id.smartRefreshLayout maps to 3 and is cast from bindings[3].
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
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
  private final android.widget.LinearLayout mboundView0;

  public ActGroupAddMuteMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight is the root plus the seven listed ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActGroupAddMuteMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    // The root's tag is cleared first, then setRootTag records this binding on it. invalidateAll
    // follows, so the flags read 0x2 instead of the all-ones start value.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // No dirty bit or rebind follows, so the stored listener reaches no view.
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
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
