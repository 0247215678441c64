/*
 * Declares the typed handle for the activity_goods_details layout. It gives direct access to the
 * views that have ids, including a Banner, a RecyclerView and several text views, and holds two
 * layout variables: a goods details info object and one click listener. Instances come from
 * inflate or bind. ActivityGoodsDetailsBindingImpl implements the setters, filling the name, price
 * and store texts from the info object and giving the shared listener to the clickable views.
 */
package com.quavetro.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quavetro.exhibition.R;
import com.quavetro.exhibition.entity.ExhibitionGoodsDetailsInfo;
import com.youth.banner.Banner;

/**
 * Typed holder for the activity_goods_details layout: its views with ids as final fields, and its variables.
 */
public abstract class ActivityGoodsDetailsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final ImageView viewActionBarShareIv;

  @NonNull
  public final TextView viewAddShopCartTv;

  /**
   * viewBn and viewRv receive nothing from the layout variables, so code outside the binding has
   * to fill them.
   */
  @NonNull
  public final Banner viewBn;

  @NonNull
  public final TextView viewBuyTv;

  /**
   * viewCountTv is exposed only for direct use, because no variable writes to it.
   */
  @NonNull
  public final TextView viewCountTv;

  @NonNull
  public final TextView viewCustomerServiceTv;

  @NonNull
  public final TextView viewNameTv;

  @NonNull
  public final TextView viewOriginalPriceTv;

  @NonNull
  public final TextView viewPriceTv;

  @NonNull
  public final RecyclerView viewRv;

  @NonNull
  public final TextView viewShopCartTv;

  @NonNull
  public final TextView viewStoreNameTv;

  /**
   * The subclass reads this on each rebind; a null value writes null to the four info text views,
   * clearing them.
   */
  @Bindable
  protected com.quavetro.exhibition.entity.ExhibitionGoodsDetailsInfo mInfo;

  /**
   * One listener is shared by six views, so a handler tells them apart by the view it receives.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * The parameter order must match the subclass's super call exactly. Several neighbouring
   * parameters share the TextView type, so a swap would still compile but put views in the wrong
   * fields.
   */
  protected ActivityGoodsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView viewActionBarBackIv, ImageView viewActionBarShareIv, TextView viewAddShopCartTv, Banner viewBn, TextView viewBuyTv, TextView viewCountTv, TextView viewCustomerServiceTv, TextView viewNameTv, TextView viewOriginalPriceTv, TextView viewPriceTv, RecyclerView viewRv, TextView viewShopCartTv, TextView viewStoreNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewActionBarShareIv = viewActionBarShareIv;
    this.viewAddShopCartTv = viewAddShopCartTv;
    this.viewBn = viewBn;
    this.viewBuyTv = viewBuyTv;
    this.viewCountTv = viewCountTv;
    this.viewCustomerServiceTv = viewCustomerServiceTv;
    this.viewNameTv = viewNameTv;
    this.viewOriginalPriceTv = viewOriginalPriceTv;
    this.viewPriceTv = viewPriceTv;
    this.viewRv = viewRv;
    this.viewShopCartTv = viewShopCartTv;
    this.viewStoreNameTv = viewStoreNameTv;
  }

  public abstract void setInfo(@Nullable com.quavetro.exhibition.entity.ExhibitionGoodsDetailsInfo info);

  @Nullable
  public com.quavetro.exhibition.entity.ExhibitionGoodsDetailsInfo getInfo() {
    return mInfo;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Inflates with the default component. attachToRoot decides whether the hierarchy is added to
   * root or root only supplies layout parameters.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsDetailsBinding>inflateInternal(inflater, R.layout.activity_goods_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsDetailsBinding>inflateInternal(inflater, R.layout.activity_goods_details, null, false, component);
  }

  /**
   * The view must be the root of activity_goods_details for the cast in the two-argument bind to
   * succeed.
   */
  public static ActivityGoodsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoodsDetailsBinding)bind(component, view, R.layout.activity_goods_details);
  }
}
