/*
 * Typed handle on the fourteen views of the act_charity_step layout: two lists, a price view, a
 * title bar, six text views, a container, an image, a button and a plain View. Each static inflate
 * and bind overload ends in ViewDataBinding with this layout's resource id. The returned object
 * exposes the views through final fields set in the protected constructor, so instances come only
 * from these factory methods.
 */
package com.quavetro.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.health.R;
import com.velvevia.common.view.PriceView;
import com.velvevia.common.view.TitleView;

public abstract class ActCharityStepBinding extends ViewDataBinding {
    @NonNull
    public final Button btNowCharity;

    @NonNull
    public final ConstraintLayout cl1;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final PriceView pvAmout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A second, separate list; the concrete class fills it from a different slot than
     * recyclerView, so the two are not interchangeable.
     */
    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvActivityName;

    @NonNull
    public final TextView tvDays;

    @NonNull
    public final TextView tvPersonAmount;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTodayStep;

    @NonNull
    public final TextView tvTotalStep;

    @NonNull
    public final View viewLine;

    /**
     * Parameters follow the alphabetical order of the field names, not the layout; since six share
     * the TextView type, passing them in the wrong position would still compile but bind the wrong
     * views.
     */
    protected ActCharityStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btNowCharity, ConstraintLayout cl1, ImageView iv1, PriceView pvAmout,
            RecyclerView recyclerView, RecyclerView recyclerView1, TitleView titleView,
            TextView tvActivityName, TextView tvDays, TextView tvPersonAmount, TextView tvTime,
            TextView tvTodayStep, TextView tvTotalStep, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNowCharity = btNowCharity;
        this.cl1 = cl1;
        this.iv1 = iv1;
        this.pvAmout = pvAmout;
        this.recyclerView = recyclerView;
        this.recyclerView1 = recyclerView1;
        this.titleView = titleView;
        this.tvActivityName = tvActivityName;
        this.tvDays = tvDays;
        this.tvPersonAmount = tvPersonAmount;
        this.tvTime = tvTime;
        this.tvTodayStep = tvTodayStep;
        this.tvTotalStep = tvTotalStep;
        this.viewLine = viewLine;
    }

    @NonNull
    public static ActCharityStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActCharityStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActCharityStepBinding>inflateInternal(inflater, R.layout.act_charity_step, root, attachToRoot, component);
    }

    @NonNull
    public static ActCharityStepBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the tree is not attached and the caller places the root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActCharityStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActCharityStepBinding>inflateInternal(inflater, R.layout.act_charity_step, null, false, component);
    }

    public static ActCharityStepBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActCharityStepBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the act_charity_step layout id and casts the base-class result
        // to this type.
        return (ActCharityStepBinding)bind(component, view, R.layout.act_charity_step);
    }
}
