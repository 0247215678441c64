/*
 * Exposes twelve final, non-null views of the activity_shop_details layout as fields. These are a
 * Banner, two RecyclerViews, six TextViews, a LinearLayout, an ImageView and a plain View. Each
 * static inflate or bind overload reaches ViewDataBinding with this layout id, and the subclass
 * created there calls the protected constructor with the views it located. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(), and the deprecated overloads let a caller
 * pass another one.
 */
package com.quavetro.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quavetro.ticket.R;
import com.youth.banner.Banner;

public abstract class ActivityShopDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRewardLl;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final Banner viewBn;

  @NonNull
  public final TextView viewBusinessTimeTv;

  @NonNull
  public final TextView viewGoTv;

  @NonNull
  public final RecyclerView viewIntroRv;

  @NonNull
  public final TextView viewPhoneTv;

  @NonNull
  public final TextView viewPosTv;

  @NonNull
  public final RecyclerView viewRewardRv;

  @NonNull
  public final View viewSb;

  @NonNull
  public final TextView viewShopNameTv;

  @NonNull
  public final TextView viewShowMoreTv;

  /**
   * A subclass passes the views by position. The two RecyclerViews and the six TextViews share
   * types, so a swapped pair of arguments would still compile but bind the wrong view to a field.
   */
  protected ActivityShopDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRewardLl, ImageView viewActionBarBackIv, Banner viewBn, TextView viewBusinessTimeTv, TextView viewGoTv, RecyclerView viewIntroRv, TextView viewPhoneTv, TextView viewPosTv, RecyclerView viewRewardRv, View viewSb, TextView viewShopNameTv, TextView viewShowMoreTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRewardLl = layoutRewardLl;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewBn = viewBn;
    this.viewBusinessTimeTv = viewBusinessTimeTv;
    this.viewGoTv = viewGoTv;
    this.viewIntroRv = viewIntroRv;
    this.viewPhoneTv = viewPhoneTv;
    this.viewPosTv = viewPosTv;
    this.viewRewardRv = viewRewardRv;
    this.viewSb = viewSb;
    this.viewShopNameTv = viewShopNameTv;
    this.viewShowMoreTv = viewShowMoreTv;
  }

  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the new tree becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_shop_details and returns its binding. A non-null root
    // supplies layout params even when the tree is not attached.
    return ViewDataBinding.<ActivityShopDetailsBinding>inflateInternal(inflater, R.layout.activity_shop_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the root detached, with layout params taken only from the
    // layout.
    return ViewDataBinding.<ActivityShopDetailsBinding>inflateInternal(inflater, R.layout.activity_shop_details, null, false, component);
  }

  public static ActivityShopDetailsBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_shop_details tree, since this layout id chooses the
    // binding that is built.
    return (ActivityShopDetailsBinding)bind(component, view, R.layout.activity_shop_details);
  }
}
