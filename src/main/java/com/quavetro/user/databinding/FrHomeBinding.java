/*
 * Holds typed references to the views of the fr_home layout plus one bindable click listener, and
 * offers static factories that create the binding. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one, and those
 * hand R.layout.fr_home to the ViewDataBinding base class. A subclass implements setClickListener
 * and supplies every view through the protected constructor, so callers only read the final fields
 * and set the listener.
 */
package com.quavetro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.user.R;

@SuppressWarnings("unchecked")
public abstract class FrHomeBinding extends ViewDataBinding {


    /**
     * Each view field is final and assigned once in the constructor, so it refers to the same view
     * for the life of the binding.
     */
    public final ImageView ivMessage;
    @NonNull
    public final ImageView ivSubject;
    @NonNull
    public final LinearLayout llHotPinGroupGood;
    @NonNull
    public final LinearLayout llMoreArea;
    @NonNull
    public final LinearLayout llMorePinGroupGood;
    @NonNull
    public final RelativeLayout rlStatusBar;
    @NonNull
    public final RecyclerView rvActivity;
    @NonNull
    public final RecyclerView rvGift;
    @NonNull
    public final RecyclerView rvHotPinGroup;
    @NonNull
    public final RecyclerView rvTopTab;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvPersonNum;

    /**
     * Read by getClickListener and written by the subclass setter, which also marks the binding
     * dirty so the listener reaches the clickable views on the next rebind.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * View arguments must arrive in parameter order; swapping two of the same type, such as two
     * RecyclerViews, compiles but fills the wrong fields.
     */
    protected FrHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivMessage,
        ImageView ivSubject,
        LinearLayout llHotPinGroupGood,
        LinearLayout llMoreArea,
        LinearLayout llMorePinGroupGood,
        RelativeLayout rlStatusBar,
        RecyclerView rvActivity,
        RecyclerView rvGift,
        RecyclerView rvHotPinGroup,
        RecyclerView rvTopTab,
        TextView tvLocation,
        TextView tvPersonNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMessage = ivMessage;
        this.ivSubject = ivSubject;
        this.llHotPinGroupGood = llHotPinGroupGood;
        this.llMoreArea = llMoreArea;
        this.llMorePinGroupGood = llMorePinGroupGood;
        this.rlStatusBar = rlStatusBar;
        this.rvActivity = rvActivity;
        this.rvGift = rvGift;
        this.rvHotPinGroup = rvHotPinGroup;
        this.rvTopTab = rvTopTab;
        this.tvLocation = tvLocation;
        this.tvPersonNum = tvPersonNum;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static FrHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fr_home under root, attaching it only when attachToRoot is true, and returns
        // the binding created for the inflated tree.
        return ViewDataBinding.<FrHomeBinding>inflateInternal(inflater, R.layout.fr_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FrHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return ViewDataBinding.<FrHomeBinding>inflateInternal(inflater, R.layout.fr_home, null, false, bindingComponent);
    }

    public static FrHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static FrHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind looks up the binding for layout fr_home on the given view, so the view
        // must be the root of an inflated fr_home layout.
        return (FrHomeBinding)bind(bindingComponent, view, R.layout.fr_home);
    }
}
