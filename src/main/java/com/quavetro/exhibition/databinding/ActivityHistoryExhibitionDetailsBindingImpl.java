/*
 * Keeps the exhibition details views in step with five variables through one long of dirty bits.
 * Each setter stores its value, ORs in its own bit under the instance lock and calls
 * requestRebind. executeBindings then takes and clears the bits and redoes only the view updates
 * whose mask overlaps them. Bit 0x20 means a full refresh: invalidateAll sets it, the constructor
 * calls invalidateAll, and every mask includes it, so the first pass writes all texts, listeners
 * and the image. No observable fields are tracked, so only the setters trigger updates.
 */
package com.quavetro.exhibition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavetro.exhibition.BR;
import com.quavetro.exhibition.R;

public class ActivityHistoryExhibitionDetailsBindingImpl extends ActivityHistoryExhibitionDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 8 to 10; slots 0 to 7 hold the
        // root and the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutPicTextLl, 8);
        sViewsWithIds.put(R.id.viewPicTextTitleTv, 9);
        sViewsWithIds.put(R.id.viewWv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityHistoryExhibitionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the array mapBindings fills by walking the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryExhibitionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; each view is taken from its slot, so layoutPicTextLl comes
        // from slot 8 and viewPicTextTitleTv from slot 9, whatever its position in the argument
        // list.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.webkit.WebView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to place the bound views; the id-only views in slots 8
        // to 10 are left as they are.
        this.mboundView0.setTag(null);
        this.viewActionBarBackIv.setTag(null);
        this.viewBusinessTimeTv.setTag(null);
        this.viewGoTv.setTag(null);
        this.viewIv.setTag(null);
        this.viewNameTv.setTag(null);
        this.viewPhoneTv.setTag(null);
        this.viewPosTv.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already meets every mask in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed; the bits are read under the same
            // lock the setters write them under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a variable id to its setter and returns false for ids this layout does not
        // declare; the localImage and radius cases unbox an Integer.
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.quavetro.exhibition.entity.ExhibitionDetailInfo) variable);
        }
        else if (BR.localImage == variableId) {
            setLocalImage((java.lang.Integer) variable);
        }
        else if (BR.radius == variableId) {
            setRadius((java.lang.Integer) variable);
        }
        else if (BR.networkImage == variableId) {
            setNetworkImage((java.lang.String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.quavetro.exhibition.entity.ExhibitionDetailInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 is read only by mask 0x21, so a new info redraws the three texts and nothing
            // else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public void setLocalImage( int LocalImage) {
        this.mLocalImage = LocalImage;
        synchronized(this) {
            // Bits 0x2, 0x4 and 0x8 for local image, radius and network image all fall inside mask
            // 0x2e, so changing any of them reloads the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.localImage);
        super.requestRebind();
    }
    public void setRadius( int Radius) {
        this.mRadius = Radius;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.radius);
        super.requestRebind();
    }
    public void setNetworkImage(@Nullable java.lang.String NetworkImage) {
        this.mNetworkImage = NetworkImage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.networkImage);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x10 falls inside mask 0x30, which reassigns the listener on all three clickable
            // views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields no change callback can arrive, so nothing is ever reported as
        // changed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a setter that runs during this pass
            // sets a fresh bit and gets its own rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every view update in this pass sees the same
        // values.
        com.quavetro.exhibition.entity.ExhibitionDetailInfo info = mInfo;
        int localImage = mLocalImage;
        int radius = mRadius;
        java.lang.String networkImage = mNetworkImage;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String infoName = null;
        java.lang.String infoLocationAddress = null;
        java.lang.String androidStringInfoActivityStartTimeInfoActivityEndTime = null;

        // Example: after only setInfo, dirtyFlags is 0x1; 0x1 & 0x21 is nonzero, so the texts are
        // rebuilt, while 0x1 & 0x30 and 0x1 & 0x2e are zero, so the listeners and image are left
        // alone.
        if ((dirtyFlags & 0x21L) != 0) {

            // With a null info the three strings stay null and are still written below; otherwise
            // the start and end timestamps are each formatted by TimeUtil.timestamp2DateTimeNormal
            // and joined by a fixed separator into the business-time text.
            if (info != null) {
                // read info.name
                infoName = info.getName();
                // read info.locationAddress
                infoLocationAddress = info.getLocationAddress();
                // read (com.velvevia.common.utils.TimeUtil.timestamp2DateTimeNormal(info.activityStartTime) + " 至 " + com.velvevia.common.utils.TimeUtil.timestamp2DateTimeNormal(info.activityEndTime))
                androidStringInfoActivityStartTimeInfoActivityEndTime = (com.velvevia.common.utils.TimeUtil.timestamp2DateTimeNormal(info.getActivityStartTime()) + " 至 " + com.velvevia.common.utils.TimeUtil.timestamp2DateTimeNormal(info.getActivityEndTime()));
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewNameTv, infoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewPosTv, infoLocationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewBusinessTimeTv, androidStringInfoActivityStartTimeInfoActivityEndTime);
        }
        // The listener is set even when it is null, so a null value replaces whichever listener
        // the views had before.
        if ((dirtyFlags & 0x30L) != 0) {

            this.viewActionBarBackIv.setOnClickListener(clickListener);
            this.viewGoTv.setOnClickListener(clickListener);
            this.viewPhoneTv.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x2eL) != 0) {

            // All three image values go in one call, so a change to the radius alone still sends
            // the current network and local image with it.
            com.velvevia.common.adapter.ImageViewBindingAdapter.setImage(this.viewIv, networkImage, localImage, radius);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): localImage
        flag 2 (0x4L): radius
        flag 3 (0x8L): networkImage
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
