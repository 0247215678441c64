/*
 * Declares the typed view fields and the static entry points for the activity_exhibition_record
 * layout. Every inflate overload ends in inflateInternal with that layout id, and bind attaches to
 * a view already inflated from the layout. The data binding library decides from the layout which
 * concrete binding is created.
 */
package com.quavetro.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.quavetro.exhibition.R;

/**
 * Typed holder for the activity_exhibition_record layout: its views with ids as final fields.
 */
public abstract class ActivityExhibitionRecordBinding extends ViewDataBinding {

  /**
   * The three view fields are set once in the constructor and are never null.
   */
  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final TabLayout viewTl;

  @NonNull
  public final ViewPager2 viewVp;

  /**
   * _localFieldCount is the number of observed fields the concrete binding tracks.
   */
  protected ActivityExhibitionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView viewActionBarBackIv, TabLayout viewTl, ViewPager2 viewVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewTl = viewTl;
    this.viewVp = viewVp;
  }

  @NonNull
  public static ActivityExhibitionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhibitionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root serves only as the parent for layout parameters unless attachToRoot is true.
    return ViewDataBinding.<ActivityExhibitionRecordBinding>inflateInternal(inflater, R.layout.activity_exhibition_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExhibitionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhibitionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and its root keeps only the
    // layout's own attributes.
    return ViewDataBinding.<ActivityExhibitionRecordBinding>inflateInternal(inflater, R.layout.activity_exhibition_record, null, false, component);
  }

  public static ActivityExhibitionRecordBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExhibitionRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from this layout, since its tag selects the
    // binding.
    return (ActivityExhibitionRecordBinding)bind(component, view, R.layout.activity_exhibition_record);
  }
}
