/*
 * Holds typed references to the views of the activity_exhibition_center layout and a bindable
 * click listener, and provides the static inflate and bind entry points. The forms without a
 * component pass DataBindingUtil's default component to the component-taking forms, and those all
 * go through ViewDataBinding's layout-aware inflation or binding. The listener setter is abstract,
 * so a subclass stores the listener and applies it to the views.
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

import com.quavetro.exhibition.R;
import com.velvevia.common.databinding.LayoutRefreshNormalListBinding;

public abstract class ActivityExhibitionCenterBinding extends ViewDataBinding {
  /**
   * The included refresh-list layout is exposed through its own binding, so its inner views are
   * reached as fields of layoutList.
   */
  @NonNull
  public final LayoutRefreshNormalListBinding layoutList;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final TextView viewActionBarMenuTv;

  @NonNull
  public final View viewSb;

  /**
   * Last listener passed to setClickListener; it stays null until one is set, and getClickListener
   * returns it as is.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Views arrive already resolved, so the constructor only stores them and passes the local field
   * count on to ViewDataBinding.
   */
  protected ActivityExhibitionCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRefreshNormalListBinding layoutList, LinearLayout main, ImageView viewActionBarBackIv,
      TextView viewActionBarMenuTv, View viewSb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutList = layoutList;
    this.main = main;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewActionBarMenuTv = viewActionBarMenuTv;
    this.viewSb = viewSb;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityExhibitionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.activity_exhibition_center, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityExhibitionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ActivityExhibitionCenterBinding>inflateInternal(inflater, R.layout.activity_exhibition_center, null, false, component);
  }

  @NonNull
  public static ActivityExhibitionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.activity_exhibition_center, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityExhibitionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExhibitionCenterBinding>inflateInternal(inflater, R.layout.activity_exhibition_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExhibitionCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActivityExhibitionCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the result is cast to this type, so it only
    // makes sense for views of activity_exhibition_center.
    return (ActivityExhibitionCenterBinding)bind(component, view, R.layout.activity_exhibition_center);
  }
}
