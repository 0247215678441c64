/*
 * Fills the single-chat detail binding and wires its one variable. The two item rows have no entry
 * in the id table; they take slots 1 and 2 and are mapped by their binding tags, while the id'd
 * views take slots 3 to 7. setClickListener stores the listener and sets flag bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings applies the current listener to both rows whenever
 * either bit is set.
 */
package cn.telnofen.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telnofen.im.R;

public class ActSingleChatDetailBindingImpl extends ActSingleChatDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.iv_userhead, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.switchToTop, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActSingleChatDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActSingleChatDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order, so the rows in slots
        // 1 and 2 are passed last.
        super(bindingComponent, root, 0
            , (com.velvevia.common.view.TitleView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Switch) bindings[7]
            , (com.velvevia.common.view.ItemView) bindings[1]
            , (com.velvevia.common.view.ItemView) bindings[2]
            );
        // Clears the tags that marked these rows for mapping, as is done for the root below.
        this.IVsingleChatRecord.setTag(null);
        this.IVsinglecleanRecord.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Only BR.clickListener is accepted; any other id leaves the state alone and returns
        // false.
        if (cn.telnofen.im.BR.clickListener == variableId) {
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
            // OR keeps a pending 0x2 from invalidateAll, so a pass after both calls still sees
            // both bits.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the listener changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(cn.telnofen.im.BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // The mask 0x3 covers both bits. After construction the flags are 0x2, and after
        // setClickListener they are 0x3; either way 0x3 & flags is nonzero, so both rows get the
        // current listener, which is null if none was set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.IVsingleChatRecord.setOnClickListener(clickListener);
            this.IVsinglecleanRecord.setOnClickListener(clickListener);
        }
    }
    // dirty flags, all set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
