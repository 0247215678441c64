/*
 * Binds a LinearLayout-rooted screen with a title bar, refresh layout, list, empty view, pinyin
 * tip and sidebar, and carries one variable, a click listener. Construction maps the six
 * id-bearing views into slots 1 to 6, assigns them to base-class fields, tags the root and
 * invalidates. setVariable routes the listener's id to setClickListener, which only stores it in
 * mClickListener for getClickListener to return. Dirty flags are shared by invalidateAll,
 * hasPendingBindings and executeBindings under the instance lock, and executeBindings reads no
 * variable, so a pass only resets the flags.
 */
package cn.telnofen.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telnofen.im.BR;
import cn.telnofen.im.R;

public class ActGroupRemoveMemberBindingImpl extends ActGroupRemoveMemberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so these six ids fill slots 1 to 6; easeSidebar at 6 is the highest
        // index.
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
        sViewsWithIds.put(R.id.rtv_pinyin_tip, 5);
        sViewsWithIds.put(R.id.easeSidebar, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActGroupRemoveMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six ids. Adding an id above requires raising this, or
        // mapBindings has nowhere to put it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActGroupRemoveMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, for example bindings[6]
        // first as the sidebar and bindings[2] as the refresh layout.
        super(bindingComponent, root, 0
            , (com.hyphenate.easeui.widget.EaseSidebar) bindings[6]
            , (com.velvevia.common.view.EmptyView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.velvevia.common.view.TitleView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root's tag is cleared, it is given this binding so the binding can be looked
        // up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This value differs from the other bindings' 0x1; only its being nonzero matters
                // to hasPendingBindings.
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
        // The listener's generated id is the only one accepted. Any other id leaves variableSet
        // false, so a caller can tell the variable is not part of this layout.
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
        // Only the field is assigned; no dirty flag is set and requestRebind is not called, so the
        // listener is available through getClickListener without a binding pass.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field count of 0 means nothing observable is registered, so there is no change to
        // handle.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings report false once this pass runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flags, all set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
