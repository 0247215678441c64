/*
 * Exposes typed handles to the ten views of layout act_performance, among them a PieChart, a
 * RecyclerView, a RoundLinearLayout and a TitleView. It also supplies static factories to inflate
 * that layout or attach to an existing view. All inflate and bind variants end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.act_performance, using the
 * default component when the caller gives none. The constructor stores the views it receives and
 * does nothing else.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.velvevia.common.view.TextView1;
import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;

public abstract class ActPerformanceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivUserHead;
    @NonNull
    public final PieChart pieChart;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RoundLinearLayout rllNullData;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView1 tv1Today;
    @NonNull
    public final TextView1 tv1Total;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final View viewLine;
    /**
     * tv1Today and tv1Total share a type, as do tvTime and tvUserName, so swapping either pair
     * compiles but attaches the wrong view; keep this order matched with the subclass call.
     */
    protected ActPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivUserHead, PieChart pieChart, RecyclerView recyclerView,
            RoundLinearLayout rllNullData, TitleView titleView, TextView1 tv1Today,
            TextView1 tv1Total, TextView tvTime, TextView tvUserName, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserHead = ivUserHead;
        this.pieChart = pieChart;
        this.recyclerView = recyclerView;
        this.rllNullData = rllNullData;
        this.titleView = titleView;
        this.tv1Today = tv1Today;
        this.tv1Total = tv1Total;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
        this.viewLine = viewLine;
    }

    @NonNull
    public static ActPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Overload that takes an explicit component; it returns the binding already populated for
        // the new views.
        return ViewDataBinding.<ActPerformanceBinding>inflateInternal(inflater, R.layout.act_performance, root, attachToRoot, component);
    }

    @NonNull
    public static ActPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and no parent layout parameters.
        return ViewDataBinding.<ActPerformanceBinding>inflateInternal(inflater, R.layout.act_performance, null, false, component);
    }

    /**
     * For a view that was already inflated from act_performance.
     */
    public static ActPerformanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base return type to this binding.
        return (ActPerformanceBinding)bind(component, view, R.layout.act_performance);
    }
}
