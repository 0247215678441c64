/*
 * Holds typed references to every id-bearing view of the activity_cancel_order layout, so a screen
 * can reach them without looking views up itself. The static inflate methods create the layout and
 * its binding in one step, while bind attaches to a view tree that is already inflated. Each
 * overload without a component argument fills in DataBindingUtil's default component. The fields
 * are final and are set once in the constructor, which receives views already found in the tree.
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

/**
 * Abstract, so a subclass supplies the lookup and binding logic; callers obtain an instance only
 * through inflate or bind.
 */
public abstract class ActivityCancelOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBtnLl;

  @NonNull
  public final LinearLayout layoutCardLl;

  @NonNull
  public final LinearLayout layoutPayTimeTv;

  @NonNull
  public final LinearLayout layoutQrInfoFirstLl;

  @NonNull
  public final LinearLayout layoutQrLl;

  @NonNull
  public final LinearLayout layoutQrSecondLl;

  @NonNull
  public final LinearLayout layoutServiceLl;

  @NonNull
  public final ImageView viewActionBarBackIv;

  /**
   * Banner comes from the com.youth.banner library; this binding only exposes it, and the owning
   * screen must supply its images and start it.
   */
  @NonNull
  public final Banner viewBn;

  @NonNull
  public final TextView viewBusinessTimeTv;

  @NonNull
  public final TextView viewCancelTimeTv;

  @NonNull
  public final TextView viewCancelTv;

  @NonNull
  public final TextView viewCheckInfoTv;

  @NonNull
  public final TextView viewConfirmTv;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final TextView viewGoTv;

  @NonNull
  public final TextView viewLimitNumTv;

  @NonNull
  public final TextView viewOtherShopTv;

  @NonNull
  public final TextView viewPayAmountTv;

  @NonNull
  public final View viewPayTimeDivider;

  @NonNull
  public final TextView viewPayTimeTv;

  @NonNull
  public final TextView viewPosTv;

  @NonNull
  public final View viewQrSecondDivider;

  @NonNull
  public final TextView viewQrSecondStatusTv;

  @NonNull
  public final ImageView viewQrcodeIv;

  @NonNull
  public final ImageView viewQrcodeMaskIv;

  @NonNull
  public final TextView viewQrcodeTv;

  @NonNull
  public final TextView viewReceiveNumTv;

  @NonNull
  public final TextView viewReceiveTimeTv;

  @NonNull
  public final TextView viewRewardTv;

  @NonNull
  public final TextView viewRuleTv;

  @NonNull
  public final View viewSb;

  /**
   * This list and viewTagRv are only exposed here; the owning screen must give both an adapter and
   * a layout manager before anything is displayed.
   */
  @NonNull
  public final RecyclerView viewServiceRv;

  @NonNull
  public final TextView viewShopTv;

  @NonNull
  public final TextView viewStatusTv;

  @NonNull
  public final RecyclerView viewTagRv;

  @NonNull
  public final TextView viewTicketNameTv;

  @NonNull
  public final TextView viewTipTv;

  @NonNull
  public final TextView viewUseReceiveTimeTv;

  @NonNull
  public final TextView viewUseTimeTv;

  /**
   * Takes the binding component, the root view, the number of observed local fields, and then one
   * view per field in alphabetical order. Many parameters share a type, such as the seven
   * LinearLayouts, so a swapped argument would still compile but would wire the wrong view.
   */
  protected ActivityCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBtnLl, LinearLayout layoutCardLl, LinearLayout layoutPayTimeTv,
      LinearLayout layoutQrInfoFirstLl, LinearLayout layoutQrLl, LinearLayout layoutQrSecondLl,
      LinearLayout layoutServiceLl, ImageView viewActionBarBackIv, Banner viewBn,
      TextView viewBusinessTimeTv, TextView viewCancelTimeTv, TextView viewCancelTv,
      TextView viewCheckInfoTv, TextView viewConfirmTv, View viewDivider, TextView viewGoTv,
      TextView viewLimitNumTv, TextView viewOtherShopTv, TextView viewPayAmountTv,
      View viewPayTimeDivider, TextView viewPayTimeTv, TextView viewPosTv,
      View viewQrSecondDivider, TextView viewQrSecondStatusTv, ImageView viewQrcodeIv,
      ImageView viewQrcodeMaskIv, TextView viewQrcodeTv, TextView viewReceiveNumTv,
      TextView viewReceiveTimeTv, TextView viewRewardTv, TextView viewRuleTv, View viewSb,
      RecyclerView viewServiceRv, TextView viewShopTv, TextView viewStatusTv, RecyclerView viewTagRv,
      TextView viewTicketNameTv, TextView viewTipTv, TextView viewUseReceiveTimeTv,
      TextView viewUseTimeTv) {
    // The subclass passes zero as the local field count, so this binding observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBtnLl = layoutBtnLl;
    this.layoutCardLl = layoutCardLl;
    this.layoutPayTimeTv = layoutPayTimeTv;
    this.layoutQrInfoFirstLl = layoutQrInfoFirstLl;
    this.layoutQrLl = layoutQrLl;
    this.layoutQrSecondLl = layoutQrSecondLl;
    this.layoutServiceLl = layoutServiceLl;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewBn = viewBn;
    this.viewBusinessTimeTv = viewBusinessTimeTv;
    this.viewCancelTimeTv = viewCancelTimeTv;
    this.viewCancelTv = viewCancelTv;
    this.viewCheckInfoTv = viewCheckInfoTv;
    this.viewConfirmTv = viewConfirmTv;
    this.viewDivider = viewDivider;
    this.viewGoTv = viewGoTv;
    this.viewLimitNumTv = viewLimitNumTv;
    this.viewOtherShopTv = viewOtherShopTv;
    this.viewPayAmountTv = viewPayAmountTv;
    this.viewPayTimeDivider = viewPayTimeDivider;
    this.viewPayTimeTv = viewPayTimeTv;
    this.viewPosTv = viewPosTv;
    this.viewQrSecondDivider = viewQrSecondDivider;
    this.viewQrSecondStatusTv = viewQrSecondStatusTv;
    this.viewQrcodeIv = viewQrcodeIv;
    this.viewQrcodeMaskIv = viewQrcodeMaskIv;
    this.viewQrcodeTv = viewQrcodeTv;
    this.viewReceiveNumTv = viewReceiveNumTv;
    this.viewReceiveTimeTv = viewReceiveTimeTv;
    this.viewRewardTv = viewRewardTv;
    this.viewRuleTv = viewRuleTv;
    this.viewSb = viewSb;
    this.viewServiceRv = viewServiceRv;
    this.viewShopTv = viewShopTv;
    this.viewStatusTv = viewStatusTv;
    this.viewTagRv = viewTagRv;
    this.viewTicketNameTv = viewTicketNameTv;
    this.viewTipTv = viewTipTv;
    this.viewUseReceiveTimeTv = viewUseReceiveTimeTv;
    this.viewUseTimeTv = viewUseTimeTv;
  }

  /**
   * attachToRoot is passed straight to LayoutInflater: with true the new tree is added to root,
   * with false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the base class builds, so it must stay
    // activity_cancel_order for the result to be this type.
    return ViewDataBinding.<ActivityCancelOrderBinding>inflateInternal(inflater, R.layout.activity_cancel_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() itself,
    // for example with setContentView.
    return ViewDataBinding.<ActivityCancelOrderBinding>inflateInternal(inflater, R.layout.activity_cancel_order, null, false, component);
  }

  /**
   * Use this when the view tree already exists; the view must be the root of an
   * activity_cancel_order tree.
   */
  public static ActivityCancelOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base bind create the matching binding for this view.
    return (ActivityCancelOrderBinding)bind(component, view, R.layout.activity_cancel_order);
  }
}
