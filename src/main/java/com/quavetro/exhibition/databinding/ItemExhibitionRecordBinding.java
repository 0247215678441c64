/*
 * Declares the view references and the single bindable info variable for the
 * item_exhibition_record layout, plus the static factories that create its binding. inflate and
 * bind go through ViewDataBinding with that layout id and return the concrete subclass, whose
 * setInfo and executeBindings copy the store name into the layout. viewRv, viewStatusTv,
 * viewConfirmTv and viewDivider are exposed for callers to fill, since no binding expression
 * writes to them.
 */
package com.quavetro.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.exhibition.R;
import com.quavetro.exhibition.entity.ExhibitionRecordInfo;

public abstract class ItemExhibitionRecordBinding extends ViewDataBinding {

    /**
     * The subclass reads this field when it rebinds. Set it through setInfo so that the dirty bit
     * is raised and a rebind is requested.
     */
    @Bindable
    protected ExhibitionRecordInfo mInfo;

    // views
    public final LinearLayout layoutContentLl;
    public final TextView viewConfirmTv;
    public final View viewDivider;
    public final RecyclerView viewRv;
    public final TextView viewStatusTv;


    // getters
    public ExhibitionRecordInfo getInfo() {
        return mInfo;
    }


    /**
     * Stores the mapped views once in final fields, so the same view instances serve every later
     * bind of this row.
     */
    protected ItemExhibitionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutContentLl
        , TextView viewConfirmTv
        , View viewDivider
        , RecyclerView viewRv
        , TextView viewStatusTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContentLl = layoutContentLl;
        this.viewConfirmTv = viewConfirmTv;
        this.viewDivider = viewDivider;
        this.viewRv = viewRv;
        this.viewStatusTv = viewStatusTv;
    }

    public abstract void setInfo(@Nullable ExhibitionRecordInfo Info);

    @NonNull
    public static ItemExhibitionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component. When attachToRoot is true, the row is
        // added to root right away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static ItemExhibitionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemExhibitionRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_exhibition_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemExhibitionRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static ItemExhibitionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so layout parameters on the XML root element are not applied.
        return (ItemExhibitionRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_exhibition_record, null, false, bindingComponent);
    }
    @NonNull
    public static ItemExhibitionRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static ItemExhibitionRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated item_exhibition_record layout, because the
        // lookup is made by that layout id.
        return (ItemExhibitionRecordBinding)bind(bindingComponent, view, R.layout.item_exhibition_record);
    }
}
