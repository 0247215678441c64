/*
 * Typed handle on the nine views of the act_charity_step_detail layout: an image, a progress bar,
 * a title bar, three TextView1 views and three TextView views. All inflate and bind overloads
 * resolve to ViewDataBinding calls with this layout's resource id, and the result exposes the
 * views through final fields set by the protected constructor.
 */
package com.quavetro.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetro.health.R;
import com.velvevia.common.view.TextView1;
import com.velvevia.common.view.TitleView;

public abstract class ActCharityStepDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final TitleView titleView;

    /**
     * These three fields use the TextView1 type from com.velvevia.common.view rather than the
     * platform TextView, so code reaching them sees that class's API.
     */
    @NonNull
    public final TextView1 tv1Money;

    @NonNull
    public final TextView1 tv1PersonAmount;

    @NonNull
    public final TextView1 tv1TotalStep;

    @NonNull
    public final TextView tvActivityName;

    @NonNull
    public final TextView tvIntroduce;

    @NonNull
    public final TextView tvPercent;

    /**
     * Arguments come in alphabetical order of field names; a subclass must keep that order, since
     * same-typed views passed in swapped positions would compile and bind the wrong views.
     */
    protected ActCharityStepDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iv2, ProgressBar progressbar, TitleView titleView, TextView1 tv1Money,
            TextView1 tv1PersonAmount, TextView1 tv1TotalStep, TextView tvActivityName,
            TextView tvIntroduce, TextView tvPercent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv2 = iv2;
        this.progressbar = progressbar;
        this.titleView = titleView;
        this.tv1Money = tv1Money;
        this.tv1PersonAmount = tv1PersonAmount;
        this.tv1TotalStep = tv1TotalStep;
        this.tvActivityName = tvActivityName;
        this.tvIntroduce = tvIntroduce;
        this.tvPercent = tvPercent;
    }

    @NonNull
    public static ActCharityStepDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActCharityStepDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActCharityStepDetailBinding>inflateInternal(inflater, R.layout.act_charity_step_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActCharityStepDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller attaches the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActCharityStepDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false keeps the tree detached.
        return ViewDataBinding.<ActCharityStepDetailBinding>inflateInternal(inflater, R.layout.act_charity_step_detail, null, false, component);
    }

    public static ActCharityStepDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActCharityStepDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for this layout id and casts the result to this type.
        return (ActCharityStepDetailBinding)bind(component, view, R.layout.act_charity_step_detail);
    }
}
