/*
 * Abstract binding for the act_team_3 layout that exposes twenty-three views as public final
 * fields. Among them are a price view, three top-slot groups each with a head image, name text and
 * amount text, and a recycler view with a no-data panel inside a scroll view. It adds one bindable
 * variable, a View.OnClickListener. The setter is abstract, so the concrete binding can mark the
 * listener dirty and apply it, while the getter returns the stored field. The static inflate and
 * bind overloads load R.layout.act_team_3 through ViewDataBinding, and those lacking a component
 * argument pass DataBindingUtil's default one.
 */
package com.velvevia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.velvevia.common.view.PriceView;
import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;

public abstract class ActTeam3Binding extends ViewDataBinding {
    @NonNull
    public final PriceView PVprice;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView ivQuetionTip;
    @NonNull
    public final ImageView ivTop1Head;
    @NonNull
    public final ImageView ivTop2Head;
    @NonNull
    public final ImageView ivTop3Head;
    @NonNull
    public final LinearLayout llRank1;
    @NonNull
    public final LinearLayout llRank2;
    @NonNull
    public final LinearLayout llRank3;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RoundLinearLayout rllNullData;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView tvCommissionDetail;
    @NonNull
    public final TextView tvFiltrate;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTop1Amount;
    @NonNull
    public final TextView tvTop1Name;
    @NonNull
    public final TextView tvTop2Amount;
    @NonNull
    public final TextView tvTop2Name;
    @NonNull
    public final TextView tvTop3Amount;
    @NonNull
    public final TextView tvTop3Name;
    @NonNull
    public final TextView tvTotalAmount;
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * The view parameters arrive in a fixed order, and many share a type, including six TextViews
     * for the three top slots alone. A subclass that reorders them would compile yet wire fields
     * to the wrong views.
     */
    protected ActTeam3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , PriceView PVprice, ImageView iv, ImageView ivQuetionTip, ImageView ivTop1Head
        , ImageView ivTop2Head, ImageView ivTop3Head, LinearLayout llRank1, LinearLayout llRank2
        , LinearLayout llRank3, RecyclerView recyclerView, RoundLinearLayout rllNullData
        , NestedScrollView scrollView, TitleView titleView, TextView tvCommissionDetail
        , TextView tvFiltrate, TextView tvTime, TextView tvTop1Amount, TextView tvTop1Name
        , TextView tvTop2Amount, TextView tvTop2Name, TextView tvTop3Amount, TextView tvTop3Name
        , TextView tvTotalAmount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.PVprice = PVprice;
        this.iv = iv;
        this.ivQuetionTip = ivQuetionTip;
        this.ivTop1Head = ivTop1Head;
        this.ivTop2Head = ivTop2Head;
        this.ivTop3Head = ivTop3Head;
        this.llRank1 = llRank1;
        this.llRank2 = llRank2;
        this.llRank3 = llRank3;
        this.recyclerView = recyclerView;
        this.rllNullData = rllNullData;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.tvCommissionDetail = tvCommissionDetail;
        this.tvFiltrate = tvFiltrate;
        this.tvTime = tvTime;
        this.tvTop1Amount = tvTop1Amount;
        this.tvTop1Name = tvTop1Name;
        this.tvTop2Amount = tvTop2Amount;
        this.tvTop2Name = tvTop2Name;
        this.tvTop3Amount = tvTop3Amount;
        this.tvTop3Name = tvTop3Name;
        this.tvTotalAmount = tvTotalAmount;
    }
    /**
     * Abstract because the concrete binding must also record a dirty bit and schedule a rebind
     * along with storing the value.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
    /**
     * Returns the last listener set, or null before any set.
     */
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * Inflates act_team_3 for the given parent; with attachToRoot false, root only supplies layout
     * params.
     */
    public static ActTeam3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActTeam3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActTeam3Binding>inflateInternal(inflater, R.layout.act_team_3, root, attachToRoot, component);
    }
    /**
     * Uses a null parent without attaching, so the caller must add the returned root view to a
     * container.
     */
    public static ActTeam3Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActTeam3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActTeam3Binding>inflateInternal(inflater, R.layout.act_team_3, null, false, component);
    }
    /**
     * Wraps a view tree already inflated from act_team_3, using the default component.
     */
    public static ActTeam3Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActTeam3Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on layout act_team_3 yielding an ActTeam3Binding.
        return (ActTeam3Binding)bind(component, view, R.layout.act_team_3);
    }
}
