/*
 * Holds typed references to the views of the fr_mine layout, among them three TitleTabView tabs, a
 * RoundRelativeLayout and two RecyclerViews, plus one bindable click listener. The inflate and
 * bind overloads without a component pass DataBindingUtil's default component on to the overloads
 * that take one, and those hand R.layout.fr_mine to the ViewDataBinding base class. A subclass
 * supplies all 23 views through the protected constructor and implements setClickListener.
 */
package com.quavetro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundRelativeLayout;
import com.quavetro.user.R;
import com.quavetro.user.view.TitleTabView;

@SuppressWarnings("unchecked")
public abstract class FrMineBinding extends ViewDataBinding {


    /**
     * Final and set once in the constructor; like the other view fields it never changes after
     * construction.
     */
    public final ConstraintLayout ctlTop;
    @NonNull
    public final FrameLayout flTab;
    @NonNull
    public final ImageView ivCopyInviteCode;
    @NonNull
    public final ImageView ivEnterprisePartner;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final ImageView ivSet;
    @NonNull
    public final ImageView ivShopGiftLevel;
    @NonNull
    public final ImageView ivUserHead;
    @NonNull
    public final ImageView ivUserLevel;
    @NonNull
    public final LinearLayout llMyArea;
    @NonNull
    public final LinearLayout llMyAsset;
    @NonNull
    public final LinearLayout llShopData;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final RelativeLayout rlStatusBar;
    @NonNull
    public final RoundRelativeLayout rrlView;
    @NonNull
    public final RecyclerView rvGift;
    @NonNull
    public final RecyclerView rvTopTab;
    @NonNull
    public final TitleTabView tgvOrderRecord;
    @NonNull
    public final TitleTabView tgvSubject;
    @NonNull
    public final TitleTabView titleGridView;
    @NonNull
    public final TextView tvCityName;
    @NonNull
    public final TextView tvInviteCode;
    @NonNull
    public final TextView tvName;

    /**
     * Returned by getClickListener and written by the subclass setter, which marks the binding
     * dirty so the listener is applied on the next rebind.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Parameters follow the field order, and the subclass picks each view from its mapped array,
     * so swapping two arguments of the same type, such as the three TitleTabViews, compiles but
     * binds the wrong view.
     */
    protected FrMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout ctlTop,
        FrameLayout flTab,
        ImageView ivCopyInviteCode,
        ImageView ivEnterprisePartner,
        ImageView ivQrCode,
        ImageView ivSet,
        ImageView ivShopGiftLevel,
        ImageView ivUserHead,
        ImageView ivUserLevel,
        LinearLayout llMyArea,
        LinearLayout llMyAsset,
        LinearLayout llShopData,
        LinearLayout llTop,
        RelativeLayout rlStatusBar,
        RoundRelativeLayout rrlView,
        RecyclerView rvGift,
        RecyclerView rvTopTab,
        TitleTabView tgvOrderRecord,
        TitleTabView tgvSubject,
        TitleTabView titleGridView,
        TextView tvCityName,
        TextView tvInviteCode,
        TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctlTop = ctlTop;
        this.flTab = flTab;
        this.ivCopyInviteCode = ivCopyInviteCode;
        this.ivEnterprisePartner = ivEnterprisePartner;
        this.ivQrCode = ivQrCode;
        this.ivSet = ivSet;
        this.ivShopGiftLevel = ivShopGiftLevel;
        this.ivUserHead = ivUserHead;
        this.ivUserLevel = ivUserLevel;
        this.llMyArea = llMyArea;
        this.llMyAsset = llMyAsset;
        this.llShopData = llShopData;
        this.llTop = llTop;
        this.rlStatusBar = rlStatusBar;
        this.rrlView = rrlView;
        this.rvGift = rvGift;
        this.rvTopTab = rvTopTab;
        this.tgvOrderRecord = tgvOrderRecord;
        this.tgvSubject = tgvSubject;
        this.titleGridView = titleGridView;
        this.tvCityName = tvCityName;
        this.tvInviteCode = tvInviteCode;
        this.tvName = tvName;
    }

    /**
     * Null is accepted and, once bound, is set on the views, clearing their click listener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static FrMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fr_mine under root, attaching it only if attachToRoot is true, and returns the
        // binding made for the new tree.
        return ViewDataBinding.<FrMineBinding>inflateInternal(inflater, R.layout.fr_mine, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FrMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() into a
        // hierarchy.
        return ViewDataBinding.<FrMineBinding>inflateInternal(inflater, R.layout.fr_mine, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from fr_mine; uses the default component.
     */
    public static FrMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static FrMineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind looks up the binding for layout fr_mine on view, so view must be the root
        // of that layout.
        return (FrMineBinding)bind(bindingComponent, view, R.layout.fr_mine);
    }
}
