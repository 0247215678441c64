/*
 * Exposes the 23 views with ids in the fragment_map_red_packet layout as typed final fields,
 * together with one bindable click listener. Instances come from the static factories, either by
 * inflating that layout or by wrapping a root that is already inflated. Every overload without a
 * component argument uses DataBindingUtil's default component and delegates to an overload that
 * takes one, and that overload calls inflateInternal or bind with
 * R.layout.fragment_map_red_packet. The protected constructor receives the looked-up views in a
 * fixed order from a subclass such as FragmentMapRedPacketBindingImpl, which also implements
 * setClickListener.
 */
package com.quavetro.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetro.redpacket.R;

/**
 * Binding for the fragment_map_red_packet layout: 23 views with ids and a click listener variable.
 */
public abstract class FragmentMapRedPacketBinding extends ViewDataBinding {
    /**
     * The view fields are final and assigned once in the constructor; their declared types are
     * what callers can use without a cast.
     */
    @NonNull
    public final android.widget.FrameLayout flCenter;
    @NonNull
    public final android.widget.FrameLayout layoutBannerFl;
    @NonNull
    public final android.widget.LinearLayout layoutBannerLl;
    @NonNull
    public final android.widget.LinearLayout layoutBottomSheetLl;
    @NonNull
    public final android.widget.LinearLayout layoutScrollingLl;
    @NonNull
    public final android.widget.LinearLayout layoutTopLl;
    @NonNull
    public final android.widget.LinearLayout layoutWithdrawLl;
    /**
     * Typed as the map library's MapView rather than a platform widget, so the layout must declare
     * that class at this id.
     */
    @NonNull
    public final com.amap.api.maps.MapView mapView;
    /**
     * A custom view from this app's own view package; the subclass casts the looked-up view to it,
     * so a different class in the layout fails at construction.
     */
    @NonNull
    public final com.quavetro.redpacket.view.RippleBackground rippleBackground;
    @NonNull
    public final android.widget.RelativeLayout rl;
    @NonNull
    public final android.widget.TextView viewAmountTv;
    @NonNull
    public final android.widget.ImageView viewAvatarIv;
    @NonNull
    public final android.widget.ImageView viewBalanceCloseIv;
    /**
     * Typed as the banner library's Banner class, so the cast in the subclass ties the layout to
     * that widget.
     */
    @NonNull
    public final com.youth.banner.Banner viewBn;
    @NonNull
    public final android.widget.ImageView viewFindRedPacketIv;
    /**
     * Declared only as View, so callers get nothing beyond View methods without their own cast.
     */
    @NonNull
    public final android.view.View viewSb;
    @NonNull
    public final android.widget.TextView viewScrollingAmountTv;
    @NonNull
    public final android.widget.ImageView viewScrollingAvatarIv;
    @NonNull
    public final android.widget.TextView viewScrollingUserNameTv;
    @NonNull
    public final android.widget.ImageView viewSendRedPacketIv;
    @NonNull
    public final android.widget.ImageView viewTicketRecordIv;
    /**
     * The TabLayout and the ViewPager2 below are held as separate fields; this class does nothing
     * to link them.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout viewTl;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewVp;
    /**
     * Null until setClickListener is called; it is protected so the subclass setter can write it
     * before it notifies observers.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The twenty-three view arguments are stored in the field at the same position, so a subclass
     * must pass its looked-up views in exactly this order.
     */
    protected FragmentMapRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flCenter, android.widget.FrameLayout layoutBannerFl, android.widget.LinearLayout layoutBannerLl, android.widget.LinearLayout layoutBottomSheetLl, android.widget.LinearLayout layoutScrollingLl, android.widget.LinearLayout layoutTopLl, android.widget.LinearLayout layoutWithdrawLl, com.amap.api.maps.MapView mapView, com.quavetro.redpacket.view.RippleBackground rippleBackground, android.widget.RelativeLayout rl, android.widget.TextView viewAmountTv, android.widget.ImageView viewAvatarIv, android.widget.ImageView viewBalanceCloseIv, com.youth.banner.Banner viewBn, android.widget.ImageView viewFindRedPacketIv, android.view.View viewSb, android.widget.TextView viewScrollingAmountTv, android.widget.ImageView viewScrollingAvatarIv, android.widget.TextView viewScrollingUserNameTv, android.widget.ImageView viewSendRedPacketIv, android.widget.ImageView viewTicketRecordIv, com.google.android.material.tabs.TabLayout viewTl, androidx.viewpager2.widget.ViewPager2 viewVp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flCenter = flCenter;
        this.layoutBannerFl = layoutBannerFl;
        this.layoutBannerLl = layoutBannerLl;
        this.layoutBottomSheetLl = layoutBottomSheetLl;
        this.layoutScrollingLl = layoutScrollingLl;
        this.layoutTopLl = layoutTopLl;
        this.layoutWithdrawLl = layoutWithdrawLl;
        this.mapView = mapView;
        this.rippleBackground = rippleBackground;
        this.rl = rl;
        this.viewAmountTv = viewAmountTv;
        this.viewAvatarIv = viewAvatarIv;
        this.viewBalanceCloseIv = viewBalanceCloseIv;
        this.viewBn = viewBn;
        this.viewFindRedPacketIv = viewFindRedPacketIv;
        this.viewSb = viewSb;
        this.viewScrollingAmountTv = viewScrollingAmountTv;
        this.viewScrollingAvatarIv = viewScrollingAvatarIv;
        this.viewScrollingUserNameTv = viewScrollingUserNameTv;
        this.viewSendRedPacketIv = viewSendRedPacketIv;
        this.viewTicketRecordIv = viewTicketRecordIv;
        this.viewTl = viewTl;
        this.viewVp = viewVp;
    }

    /**
     * The subclass stores the listener and schedules a rebind that passes it to the clickable
     * views.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        // Returns the last value stored by setClickListener, or null if none has been set.
        return mClickListener;
    }

    @NonNull
    public static FragmentMapRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new layout to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentMapRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil with the given component and
        // returns its binding.
        return ViewDataBinding.<FragmentMapRedPacketBinding>inflateInternal(inflater, R.layout.fragment_map_red_packet, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMapRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMapRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<FragmentMapRedPacketBinding>inflateInternal(inflater, R.layout.fragment_map_red_packet, null, false, component);
    }

    public static FragmentMapRedPacketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMapRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_map_red_packet layout for the cast to
        // this type to hold.
        return (FragmentMapRedPacketBinding)bind(component, view, R.layout.fragment_map_red_packet);
    }
}
