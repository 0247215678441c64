/*
 * Implements the intro fragment binding. It maps the inflated NestedScrollView tree into eleven
 * slots and stores five variables through setters that each set one dirty bit and request a
 * rebind. executeBindings then rewrites only the views tied to the bits that were set. info
 * supplies the name, the location address and a time range built from two timestamps formatted by
 * TimeUtil.timestamp2DateTimeNormal. The listener goes to the go, phone and share texts.
 * networkImage, localImage and radius travel together to ImageViewBindingAdapter.setImage for
 * viewIv. The constructor calls invalidateAll, so the first pass fills every view.
 */
package com.quavetro.exhibition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavetro.exhibition.BR;
import com.quavetro.exhibition.R;

public class FragmentExhibitionIntroBindingImpl extends FragmentExhibitionIntroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have IDs but no binding expression, so mapBindings places them by ID
        // in slots 8, 9 and 10.
        sViewsWithIds.put(R.id.viewPicTextTitleTv, 8);
        sViewsWithIds.put(R.id.layoutPicTextLl, 9);
        sViewsWithIds.put(R.id.viewWv, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentExhibitionIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 is the root, 1 to 7 are the views with expressions (viewIv at 1 through
        // viewPhoneTv at 7), and 8 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentExhibitionIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // layoutPicTextLl from slot 9 comes first and viewWv from slot 10 comes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.velvevia.common.view.CornersWebView) bindings[10]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.viewBusinessTimeTv.setTag(null);
        this.viewGoTv.setTag(null);
        this.viewIv.setTag(null);
        this.viewNameTv.setTag(null);
        this.viewPhoneTv.setTag(null);
        this.viewPosTv.setTag(null);
        this.viewShareTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20L is the extra bit the mapping gives to no variable. It meets all three
                // masks used later (0x21L, 0x30L, 0x2eL), so the next pass rewrites every bound
                // view.
                mDirtyFlags = 0x20L;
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
        // Unknown IDs leave variableSet false. A value of the wrong type makes its cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.quavetro.exhibition.entity.ExhibitionDetailInfo) variable);
        }
        else if (BR.localImage == variableId) {
            // The Integer is unboxed to call setLocalImage(int), so a null here throws
            // NullPointerException. The same holds for radius below.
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

    @Override
    public void setInfo(@Nullable com.quavetro.exhibition.entity.ExhibitionDetailInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Each setter writes its field first and then sets its own bit: info 0x1, localImage
            // 0x2, radius 0x4, networkImage 0x8, clickListener 0x10.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setLocalImage(int LocalImage) {
        this.mLocalImage = LocalImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.localImage);
        super.requestRebind();
    }
    @Override
    public void setRadius(int Radius) {
        this.mRadius = Radius;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.radius);
        super.requestRebind();
    }
    @Override
    public void setNetworkImage(@Nullable java.lang.String NetworkImage) {
        this.mNetworkImage = NetworkImage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.networkImage);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset share the setters' lock, so a change made during this pass sets a
        // new bit and schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so one pass uses a consistent set of values
        // even if a setter runs meanwhile.
        com.quavetro.exhibition.entity.ExhibitionDetailInfo info = mInfo;
        int localImage = mLocalImage;
        int radius = mRadius;
        java.lang.String networkImage = mNetworkImage;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String infoActivityStartTimeTo = null;
        java.lang.String androidStringInfoActivityStartTimeInfoActivityEndTime = null;
        long infoActivityStartTime = 0;
        java.lang.String com_velvevia_common_utils_TimeUtil_timestamp2DateTimeNormalInfoActivityStartTime = null;
        long infoActivityEndTime = 0;
        java.lang.String com_velvevia_common_utils_TimeUtil_timestamp2DateTimeNormalInfoActivityEndTime = null;
        java.lang.String infoName = null;
        java.lang.String infoLocationAddress = null;

        // Mask 0x21L passes when info changed or after invalidateAll.
        if ((dirtyFlags & 0x21L) != 0) {


            // When info is null, both timestamps stay 0 and are still formatted, so the range text
            // is built from the format of 0 on both sides of " 至 ". Name and address stay null.
            if (info != null) {
                // read info.activityStartTime
                infoActivityStartTime = info.getActivityStartTime();
                // read info.activityEndTime
                infoActivityEndTime = info.getActivityEndTime();
                // read info.name
                infoName = info.getName();
                // read info.locationAddress
                infoLocationAddress = info.getLocationAddress();
            }


                // read com.velvevia.common.utils.TimeUtil.timestamp2DateTimeNormal(info.activityStartTime)
                com_velvevia_common_utils_TimeUtil_timestamp2DateTimeNormalInfoActivityStartTime = com.velvevia.common.utils.TimeUtil.timestamp2DateTimeNormal(infoActivityStartTime);
                // read com.velvevia.common.utils.TimeUtil.timestamp2DateTimeNormal(info.activityEndTime)
                com_velvevia_common_utils_TimeUtil_timestamp2DateTimeNormalInfoActivityEndTime = com.velvevia.common.utils.TimeUtil.timestamp2DateTimeNormal(infoActivityEndTime);

                // read (com.velvevia.common.utils.TimeUtil.timestamp2DateTimeNormal(info.activityStartTime) + " 至 ")
                infoActivityStartTimeTo = (com_velvevia_common_utils_TimeUtil_timestamp2DateTimeNormalInfoActivityStartTime + " 至 ");
                // read ((com.velvevia.common.utils.TimeUtil.timestamp2DateTimeNormal(info.activityStartTime) + " 至 ")+com.velvevia.common.utils.TimeUtil.timestamp2DateTimeNormal(info.activityEndTime))
                androidStringInfoActivityStartTimeInfoActivityEndTime = (infoActivityStartTimeTo+com_velvevia_common_utils_TimeUtil_timestamp2DateTimeNormalInfoActivityEndTime);
        }
        // The three texts are written together under the same mask that computed them.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewBusinessTimeTv, androidStringInfoActivityStartTimeInfoActivityEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewNameTv, infoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewPosTv, infoLocationAddress);
        }
        // Mask 0x30L passes when the listener changed or after invalidateAll. One listener serves
        // three views, and the clicked view it receives is what tells them apart.
        if ((dirtyFlags & 0x30L) != 0) {

            this.viewGoTv.setOnClickListener(clickListener);
            this.viewPhoneTv.setOnClickListener(clickListener);
            this.viewShareTv.setOnClickListener(clickListener);
        }
        // 0x2eL is localImage 0x2 + radius 0x4 + networkImage 0x8 + the invalidate bit 0x20.
        // Changing any one resends all three, so a new radius alone also passes the current
        // networkImage and localImage.
        if ((dirtyFlags & 0x2eL) != 0) {

            com.velvevia.common.adapter.ImageViewBindingAdapter.setImage(this.viewIv, networkImage, localImage, radius);
        }
    }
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
}
