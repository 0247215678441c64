/*
 * Binding for a record-details row whose only input is an ExhibitionRecordDetailsItemInfo. The
 * views are held privately by ItemExhibitionRecordDetailsBindingImpl, so none are exposed here.
 * setInfo is implemented there, and getInfo returns whatever that setter last stored, or null
 * before it. The static inflate and bind methods resolve the item_exhibition_record_details
 * layout, and the shorter overloads use DataBindingUtil's default component.
 */
package com.quavetro.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetro.exhibition.R;
import com.quavetro.exhibition.entity.ExhibitionRecordDetailsItemInfo;

public abstract class ItemExhibitionRecordDetailsBinding extends ViewDataBinding {
  @Bindable
  protected ExhibitionRecordDetailsItemInfo mInfo;

  /**
   * No view references are passed up; the subclass keeps its own.
   */
  protected ItemExhibitionRecordDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInfo(@Nullable ExhibitionRecordDetailsItemInfo info);

  @Nullable
  public ExhibitionRecordDetailsItemInfo getInfo() {
    return mInfo;
  }

  /**
   * With attachToRoot true the row is added to root during inflation.
   */
  @NonNull
  public static ItemExhibitionRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExhibitionRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExhibitionRecordDetailsBinding>inflateInternal(inflater, R.layout.item_exhibition_record_details, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ItemExhibitionRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExhibitionRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExhibitionRecordDetailsBinding>inflateInternal(inflater, R.layout.item_exhibition_record_details, null, false, component);
  }

  /**
   * Wraps an existing view with the default component instead of inflating.
   */
  @NonNull
  public static ItemExhibitionRecordDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExhibitionRecordDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemExhibitionRecordDetailsBinding)bind(component, view, R.layout.item_exhibition_record_details);
  }
}
