/*
 * Declares the act_aidou_record binding: five view handles that are public and final, and static
 * factories that either inflate the layout or wrap a view that is already inflated. The subclass
 * in the Impl file supplies the views through the constructor. Each factory overload without a
 * component passes DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvevia.common.view.EmptyView;
import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * View handles for R.layout.act_aidou_record.
 */
public abstract class ActAidouRecordBinding extends ViewDataBinding {
  /**
   * Each handle is set once in the constructor and is never reassigned.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ActAidouRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView, MagicIndicator magicIndicator, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleView = titleView;
  }

  /**
   * With a non-null root the XML layout params are resolved against it; attachToRoot decides
   * whether the view is also added to it.
   */
  @NonNull
  public static ActAidouRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.act_aidou_record through ViewDataBinding.inflateInternal with the given
   * component.
   */
  @NonNull
  @Deprecated
  public static ActAidouRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAidouRecordBinding>inflateInternal(inflater, R.layout.act_aidou_record, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the view comes back unattached and its root layout params
   * from XML are not applied.
   */
  @NonNull
  public static ActAidouRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAidouRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAidouRecordBinding>inflateInternal(inflater, R.layout.act_aidou_record, null, false, component);
  }

  /**
   * The view must be the root of an inflated act_aidou_record layout, since the lookup is keyed to
   * that layout id.
   */
  public static ActAidouRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the binding found for the view has to belong to this
   * layout.
   */
  @Deprecated
  public static ActAidouRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActAidouRecordBinding)bind(component, view, R.layout.act_aidou_record);
  }
}
