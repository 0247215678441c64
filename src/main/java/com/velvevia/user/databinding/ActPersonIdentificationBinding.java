/*
 * Gives typed references to the views of layout act_person_identification, including two
 * ClearEditText fields, a CheckBox and a submit Button. It also carries one bindable variable, a
 * View.OnClickListener. Callers set that listener through the abstract setClickListener, whose
 * subclass implementation is responsible for applying it to the layout's views; getClickListener
 * returns the value last stored. All inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using the default
 * component when none is passed.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvevia.common.view.ClearEditText;
import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;

public abstract class ActPersonIdentificationBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final ClearEditText edtIdNumber;
    @NonNull
    public final ClearEditText edtName;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivFace;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView tvIdNumber;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRealNameAgreement;
    @NonNull
    public final TextView tvServiceAgreement;
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * edtIdNumber and edtName share a type, as do the four TextViews and the two ImageViews, so
     * the positional order must match the subclass call exactly or the wrong view lands in a
     * field.
     */
    protected ActPersonIdentificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSubmit, CheckBox checkbox, ClearEditText edtIdNumber, ClearEditText edtName,
            ImageView ivBack, ImageView ivFace, TitleView titleView, TextView tvIdNumber,
            TextView tvName, TextView tvRealNameAgreement, TextView tvServiceAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.checkbox = checkbox;
        this.edtIdNumber = edtIdNumber;
        this.edtName = edtName;
        this.ivBack = ivBack;
        this.ivFace = ivFace;
        this.titleView = titleView;
        this.tvIdNumber = tvIdNumber;
        this.tvName = tvName;
        this.tvRealNameAgreement = tvRealNameAgreement;
        this.tvServiceAgreement = tvServiceAgreement;
    }
    /**
     * Abstract so the subclass can also update its dirty state and schedule a rebind along with
     * storing the value; null is accepted.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActPersonIdentificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActPersonIdentificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Returns the binding already populated for the new views; the component may be null.
        return ViewDataBinding.<ActPersonIdentificationBinding>inflateInternal(inflater, R.layout.act_person_identification, root, attachToRoot, component);
    }

    @NonNull
    public static ActPersonIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActPersonIdentificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<ActPersonIdentificationBinding>inflateInternal(inflater, R.layout.act_person_identification, null, false, component);
    }

    /**
     * For a view that was already inflated from act_person_identification.
     */
    public static ActPersonIdentificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActPersonIdentificationBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base result to this type.
        return (ActPersonIdentificationBinding)bind(component, view, R.layout.act_person_identification);
    }
}
