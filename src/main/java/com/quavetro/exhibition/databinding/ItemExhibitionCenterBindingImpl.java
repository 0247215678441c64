/*
 * Binds an ExhibitionCenterInfo item and three image values onto a ten-view row layout. The
 * constructor maps the inflated views into slots, clears their binding tags and calls
 * invalidateAll, so the first pass writes every view. Each setter stores its value, sets one dirty
 * bit and requests a rebind. executeBindings later snapshots and clears the bits under the object
 * lock and updates only the views whose bits are set. The info bit drives the four text views,
 * while the three image bits share one call to the image adapter.
 */
package com.quavetro.exhibition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavetro.exhibition.BR;
import com.quavetro.exhibition.R;
import com.velvevia.common.utils.TimeUtil;

public class ItemExhibitionCenterBindingImpl extends ItemExhibitionCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions are mapped to slots 6 to 9 of the
        // bindings array, so they can be exposed as fields. Slots 0 to 5 hold the views that carry
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewEndTagTv, 6);
        sViewsWithIds.put(R.id.viewTimeTagIv, 7);
        sViewsWithIds.put(R.id.viewGoTv, 8);
        sViewsWithIds.put(R.id.viewPhoneTv, 9);
    }

    public ItemExhibitionCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the size of the bindings array and must cover the highest slot index used below,
        // which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemExhibitionCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings slot is cast to its view type and passed to the parent constructor in
        // parameter order, so a slot that holds a different view type fails here with a
        // ClassCastException. A local field count of 0 means no observable objects are tracked.
        // Changes made inside an info object are therefore not shown until setInfo is called
        // again.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        // Tags on the bound views are only used to find them during mapBindings, so they are
        // cleared and the views keep no binding tag afterwards.
        this.layoutContentLl.setTag(null);
        this.viewBusinessTimeTv.setTag(null);
        this.viewDistanceTv.setTag(null);
        this.viewIv.setTag(null);
        this.viewNameTv.setTag(null);
        this.viewPosTv.setTag(null);
        // Links the root view to this binding so that a later lookup from the view returns this
        // instance.
        setRootTag(root);
        // Sets the all-views bit, so the first executeBindings writes every view even if no
        // variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4 and appears in every mask in executeBindings, so this one bit
                // forces both the text and the image updates. Assigning instead of OR-ing drops no
                // work, because every other bit only triggers a subset of what 0x10 triggers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a BR id to its typed setter, and returns false without changing anything for ids
        // this layout does not declare. localImage and radius are cast to Integer and unboxed, so
        // a null value for either throws NullPointerException and a value of another type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.quavetro.exhibition.entity.ExhibitionCenterInfo) variable);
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.quavetro.exhibition.entity.ExhibitionCenterInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 only meets the 0x11 mask, so a new info rewrites the four text views and
            // leaves the image untouched.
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
            // Example: after only setRadius, dirtyFlags is 0x4. Since 0x4 & 0x11 is 0 the text
            // views are skipped, and since 0x4 & 0x1e is 0x4 the image adapter runs with all three
            // current image values.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together under the lock. A setter that runs during the
        // binding pass therefore sets fresh bits and schedules another pass instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavetro.exhibition.entity.ExhibitionCenterInfo info = mInfo;
        java.lang.String infoLocationAddress = null;
        java.lang.String infoName = null;
        int localImage = mLocalImage;
        java.lang.String networkImage = mNetworkImage;
        java.lang.String infoActivityEndTimeViewBusinessTimeTvAndInfoActivityStartTimeInfoDistanceJavaLangStringDistance = null;
        int radius = mRadius;
        java.lang.String infoDistance = null;
        java.lang.String infoDistanceViewDistanceTvAndInfoDistanceJavaLangStringDistanceAndInfoDistance = null;
        java.lang.String businessTime = null;
        long infoActivityStartTime = 0;
        long infoActivityEndTime = 0;

        // The time text is built as the formatted start time, then the separator literal, then the
        // formatted end time. The distance text is the prefix literal followed by the
        // changeDistance result, and Java concatenation turns a null result into the text null.
        if ((dirtyFlags & 0x11L) != 0) {



                // When info is null every getter is skipped. The formatter then receives 0 for
                // both times, changeDistance receives null, and the name and address views are
                // given null text.
                if (info != null) {
                    // read info.activityStartTime
                    infoActivityStartTime = info.getActivityStartTime();
                    // read info.activityEndTime
                    infoActivityEndTime = info.getActivityEndTime();
                    // read info.distance
                    infoDistance = info.getDistance();
                    // read info.locationAddress
                    infoLocationAddress = info.getLocationAddress();
                    // read info.name
                    infoName = info.getName();
                }


                // read TimeUtil.timestamp2DateTimeNormal(info.activityStartTime)
                businessTime = TimeUtil.timestamp2DateTimeNormal(infoActivityStartTime);
                // read TimeUtil.timestamp2DateTimeNormal(info.activityEndTime)
                infoActivityEndTimeViewBusinessTimeTvAndInfoActivityStartTimeInfoDistanceJavaLangStringDistance = com.velvevia.common.utils.TimeUtil.timestamp2DateTimeNormal(infoActivityEndTime);
                // read TicketUtils.changeDistance(info.distance)
                infoDistanceViewDistanceTvAndInfoDistanceJavaLangStringDistanceAndInfoDistance = com.quavetro.exhibition.utils.TicketUtils.changeDistance(infoDistance);


                // read (TimeUtil.timestamp2DateTimeNormal(info.activityStartTime)) + (" 至 ")
                businessTime = (businessTime) + (" 至 ");
                // read ("距我"+(TicketUtils.changeDistance(info.distance)))
                infoDistanceViewDistanceTvAndInfoDistanceJavaLangStringDistanceAndInfoDistance = ("距我"+(infoDistanceViewDistanceTvAndInfoDistanceJavaLangStringDistanceAndInfoDistance));
                // read ((TimeUtil.timestamp2DateTimeNormal(info.activityStartTime)) + (" 至 ")) + (TimeUtil.timestamp2DateTimeNormal(info.activityEndTime))
                businessTime = (businessTime) + (infoActivityEndTimeViewBusinessTimeTvAndInfoActivityStartTimeInfoDistanceJavaLangStringDistance);
        }
        // This uses the same mask as the computation block, so the locals written above are only
        // applied when they were just computed.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewBusinessTimeTv, businessTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewDistanceTv, infoDistanceViewDistanceTvAndInfoDistanceJavaLangStringDistanceAndInfoDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewNameTv, infoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewPosTv, infoLocationAddress);
        }
        // 0x1e covers networkImage, localImage, radius and the all bit but not info, so changing
        // info never reloads the image. The adapter always receives all three current values, even
        // when only one of them changed.
        if ((dirtyFlags & 0x1eL) != 0) {

            com.velvevia.common.adapter.ImageViewBindingAdapter.setImage(this.viewIv, networkImage, localImage, radius);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): localImage
        flag 2 (0x4L): radius
        flag 3 (0x8L): networkImage
        flag 4 (0x10L): null
    flag mapping end*/
}
