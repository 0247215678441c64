/*
 * Declares the typed handle for the activity_goods_search layout. It exposes the search field, the
 * search text view, the back button, a plain View named viewSb and an included refresh-list
 * binding, and it holds one click listener variable. Instances come from inflate or bind, and
 * ActivityGoodsSearchBindingImpl implements setClickListener, which hands the listener to the back
 * button and the search text view.
 */
package com.quavetro.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavetro.exhibition.R;
import com.velvevia.common.databinding.LayoutRefreshNormalListBinding;

/**
 * Typed holder for the activity_goods_search layout: its views with ids as final fields, and its variables.
 */
public abstract class ActivityGoodsSearchBinding extends ViewDataBinding {

  /**
   * This is the binding of an included layout, and that layout's views are reached through it.
   */
  @NonNull
  public final LayoutRefreshNormalListBinding layoutList;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final View viewSb;

  /**
   * No variable is bound to the search field, so reading and clearing its text is left to the
   * caller.
   */
  @NonNull
  public final EditText viewSearchEt;

  @NonNull
  public final TextView viewSearchTv;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * The parameter order must match the subclass's super call, which passes the views taken from
   * their slots.
   */
  protected ActivityGoodsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutRefreshNormalListBinding layoutList, ImageView viewActionBarBackIv, View viewSb, EditText viewSearchEt, TextView viewSearchTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutList = layoutList;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewSb = viewSb;
    this.viewSearchEt = viewSearchEt;
    this.viewSearchTv = viewSearchTv;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * attachToRoot true adds the new hierarchy to root; false only uses root for layout parameters.
   */
  @NonNull
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsSearchBinding>inflateInternal(inflater, R.layout.activity_goods_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsSearchBinding>inflateInternal(inflater, R.layout.activity_goods_search, null, false, component);
  }

  /**
   * The view must be the root of activity_goods_search for the cast in the two-argument bind to
   * succeed.
   */
  public static ActivityGoodsSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoodsSearchBinding)bind(component, view, R.layout.activity_goods_search);
  }
}
