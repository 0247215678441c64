/*
 * Typed handle on the three views of the act_body_exam_symptom layout: a submit button, a list and
 * a title bar. Each static inflate and bind overload ends in ViewDataBinding with this layout's
 * resource id, and the object it returns holds the views in final fields filled by the protected
 * constructor. Callers therefore get instances only through these factory methods, never by
 * construction.
 */
package com.quavetro.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.health.R;
import com.velvevia.common.view.TitleView;

public abstract class ActBodyExamSymptomBinding extends ViewDataBinding {
    @NonNull
    public final Button btSubmit;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleView titleView;

    /**
     * Receives views a subclass has already located and keeps them; _localFieldCount goes to the
     * base class untouched.
     */
    protected ActBodyExamSymptomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btSubmit, RecyclerView recyclerView, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSubmit = btSubmit;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @NonNull
    public static ActBodyExamSymptomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActBodyExamSymptomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActBodyExamSymptomBinding>inflateInternal(inflater, R.layout.act_body_exam_symptom, root, attachToRoot, component);
    }

    @NonNull
    public static ActBodyExamSymptomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActBodyExamSymptomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated tree stays detached until the
        // caller adds it somewhere.
        return ViewDataBinding.<ActBodyExamSymptomBinding>inflateInternal(inflater, R.layout.act_body_exam_symptom, null, false, component);
    }

    public static ActBodyExamSymptomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActBodyExamSymptomBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding registered for this layout id and casts the base-class result to
        // this type.
        return (ActBodyExamSymptomBinding)bind(component, view, R.layout.act_body_exam_symptom);
    }
}
