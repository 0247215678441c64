/*
 * Fills ActGroupAddMemberBinding from an inflated act_group_add_member tree. mapBindings walks the
 * tree into a seven-slot array: slot 0 holds the root LinearLayout and slots 1 to 6 hold the views
 * matched by the ids in sViewsWithIds. The private constructor then casts each slot into the
 * parent's typed fields. No value flows into any view: the click listener is only stored, and
 * executeBindings just clears the dirty flags.
 */
package cn.telnofen.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telnofen.im.BR;
import cn.telnofen.im.R;

public class ActGroupAddMemberBindingImpl extends ActGroupAddMemberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each number is the view's slot in the mapBindings array and must match the index cast in the
   * private constructor. For example, R.id.easeSidebar is put at 6 and read back as bindings[6].
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.titleView, 1);
    sViewsWithIds.put(R.id.edt_search, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.emptyView, 4);
    sViewsWithIds.put(R.id.rtv_pinyin_tip, 5);
    sViewsWithIds.put(R.id.easeSidebar, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActGroupAddMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActGroupAddMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.hyphenate.easeui.widget.EaseSidebar) bindings[6]
        , (com.velvevia.common.view.ClearEditText) bindings[2]
        , (com.velvevia.common.view.EmptyView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.flyco.roundview.RoundTextView) bindings[5]
        , (com.velvevia.common.view.TitleView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind flag. The constructor's call leaves the flags at exactly 0x2,
        // replacing the all-ones value the field starts with.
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

  /**
   * Returns true only for BR.clickListener and false for any other id. A value that is not an
   * OnClickListener throws ClassCastException at the cast.
   */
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
    // Only stores the value: no flag is set and no rebind is requested, so nothing but
    // getClickListener sees it.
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
