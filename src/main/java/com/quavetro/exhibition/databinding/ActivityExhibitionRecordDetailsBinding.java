/*
 * Declares the views of the record details layout as public fields and holds its two variables,
 * the record info and a click listener, for the concrete binding to apply. The setters are
 * abstract: the concrete class stores the value, marks it dirty and schedules a rebind, while the
 * getters here return the last stored value. The static inflate and bind methods reach the
 * concrete class through the library's lookup by layout id.
 */
package com.quavetro.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quavetro.exhibition.R;
import com.quavetro.exhibition.entity.ExhibitionRecordDetailsInfo;

/**
 * Typed holder for the activity_exhibition_record_details layout: its views with ids as final fields, and its variables.
 */
public abstract class ActivityExhibitionRecordDetailsBinding extends ViewDataBinding {

  /**
   * Each view field is assigned once in the constructor from the mapped views.
   */
  @NonNull
  public final LinearLayout layoutBottomLl;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final TextView viewActionBarTitleTv;

  @NonNull
  public final TextView viewCancelTv;

  @NonNull
  public final TextView viewConfirmTv;

  @NonNull
  public final RecyclerView viewDetailsRv;

  @NonNull
  public final TextView viewMarketNameTv;

  @NonNull
  public final TextView viewNoTv;

  @NonNull
  public final TextView viewPayAmountTv;

  @NonNull
  public final RecyclerView viewRv;

  /**
   * Typed as a plain View, so callers get no widget-specific methods.
   */
  @NonNull
  public final View viewSb;

  /**
   * The last info passed to setInfo, which is null until that call.
   */
  @Bindable
  protected com.quavetro.exhibition.entity.ExhibitionRecordDetailsInfo mInfo;

  /**
   * One listener shared by the back icon, cancel and confirm views once bound.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * The concrete constructor's casts must match this parameter order.
   */
  protected ActivityExhibitionRecordDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutBottomLl, ImageView viewActionBarBackIv, TextView viewActionBarTitleTv, TextView viewCancelTv, TextView viewConfirmTv, RecyclerView viewDetailsRv, TextView viewMarketNameTv, TextView viewNoTv, TextView viewPayAmountTv, RecyclerView viewRv, View viewSb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottomLl = layoutBottomLl;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewActionBarTitleTv = viewActionBarTitleTv;
    this.viewCancelTv = viewCancelTv;
    this.viewConfirmTv = viewConfirmTv;
    this.viewDetailsRv = viewDetailsRv;
    this.viewMarketNameTv = viewMarketNameTv;
    this.viewNoTv = viewNoTv;
    this.viewPayAmountTv = viewPayAmountTv;
    this.viewRv = viewRv;
    this.viewSb = viewSb;
  }

  /**
   * Implemented by the concrete binding, which flags the text views for a rebind.
   */
  public abstract void setInfo(@Nullable com.quavetro.exhibition.entity.ExhibitionRecordDetailsInfo info);

  @Nullable
  public com.quavetro.exhibition.entity.ExhibitionRecordDetailsInfo getInfo() {
    // Returns the stored info; the views may not reflect it until the pending rebind runs.
    return mInfo;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityExhibitionRecordDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhibitionRecordDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityExhibitionRecordDetailsBinding>inflateInternal(inflater, R.layout.activity_exhibition_record_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExhibitionRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhibitionRecordDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent at all.
    return ViewDataBinding.<ActivityExhibitionRecordDetailsBinding>inflateInternal(inflater, R.layout.activity_exhibition_record_details, null, false, component);
  }

  public static ActivityExhibitionRecordDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExhibitionRecordDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id for a view already inflated from this layout.
    return (ActivityExhibitionRecordDetailsBinding)bind(component, view, R.layout.activity_exhibition_record_details);
  }
}
