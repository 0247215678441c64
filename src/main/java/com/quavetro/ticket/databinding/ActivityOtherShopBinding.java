/*
 * Holds the back ImageView, EmptyView, RecyclerView and plain View of activity_other_shop as final
 * fields, and offers static inflate and bind entry points for that layout. The undeprecated
 * overloads add DataBindingUtil's default component and call the deprecated ones. Those inflate
 * R.layout.activity_other_shop through ViewDataBinding.inflateInternal or look up an existing
 * view's binding.
 */
package com.quavetro.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quavetro.ticket.R;
import com.velvevia.common.view.EmptyView;

/**
 * Callers reach instances through the static methods below.
 */
public abstract class ActivityOtherShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final EmptyView viewErv;

  @NonNull
  public final RecyclerView viewRv;

  @NonNull
  public final View viewSb;

  /**
   * The concrete subclass calls this after finding each view in the inflated tree.
   */
  protected ActivityOtherShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView viewActionBarBackIv, EmptyView viewErv, RecyclerView viewRv, View viewSb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewErv = viewErv;
    this.viewRv = viewRv;
    this.viewSb = viewSb;
  }

  @NonNull
  public static ActivityOtherShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; either way, root's layout parameters
    // apply to the new view.
    return ViewDataBinding.<ActivityOtherShopBinding>inflateInternal(inflater, R.layout.activity_other_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtherShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOtherShopBinding>inflateInternal(inflater, R.layout.activity_other_shop, null, false, component);
  }

  public static ActivityOtherShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for R.layout.activity_other_shop on the view and casts it to this type.
    return (ActivityOtherShopBinding)bind(component, view, R.layout.activity_other_shop);
  }
}
