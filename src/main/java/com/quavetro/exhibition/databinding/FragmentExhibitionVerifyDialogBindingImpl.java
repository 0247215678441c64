/*
 * Implements the verify dialog binding with a bit mask of dirty flags. Views are located once in
 * the constructor. setInfo, or setVariable with the info id, stores the record, sets a bit and
 * requests a rebind. executeBindings later copies and clears the mask under the lock, then writes
 * the prefixed verify code into the text view. invalidateAll sets a separate full-refresh bit, so
 * the first pass draws everything even before any variable is set.
 */
package com.quavetro.exhibition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavetro.exhibition.BR;
import com.quavetro.exhibition.R;

public class FragmentExhibitionVerifyDialogBindingImpl extends FragmentExhibitionVerifyDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The image view has no binding expression, so it is found by its id and put in slot 2
        // instead of being found by a binding tag.
        sViewsWithIds.put(R.id.viewQrcodeIv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentExhibitionVerifyDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is the code text view found by its tag, and 2
        // is the image view from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentExhibitionVerifyDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, so the tags are free
        // for other use.
        this.mboundView0.setTag(null);
        this.viewQrcodeTv.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because the rebind it schedules writes into
        // viewQrcodeTv.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 bit is dropped. The 0x2 bit alone
                // already passes every mask that 0x1 would.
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
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (BR.info == variableId) {
            setInfo((com.quavetro.exhibition.entity.ExhibitionRecordDetailsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.quavetro.exhibition.entity.ExhibitionRecordDetailsInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 marks info as changed. requestRebind then schedules executeBindings rather
            // than running it at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit and triggers another pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoGetVerifyCode = null;
        com.quavetro.exhibition.entity.ExhibitionRecordDetailsInfo info = mInfo;

        // 0x3 covers info (0x1) and full refresh (0x2). For example, after only setInfo the mask
        // is 0x1, and 0x1 & 0x3 is non-zero, so the text is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.verifyCode
                    infoGetVerifyCode = info.getVerifyCode();
                }


                // read ("券码：J") + (info.verifyCode)
                infoGetVerifyCode = ("券码：J") + (infoGetVerifyCode);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Guarded by the same mask as the block that builds the text, so infoGetVerifyCode has
            // been computed whenever this runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewQrcodeTv, infoGetVerifyCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
