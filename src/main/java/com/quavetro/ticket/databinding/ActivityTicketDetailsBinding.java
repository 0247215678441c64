/*
 * Declares typed, final references to the views of the activity_ticket_details layout, together
 * with static factories that inflate that layout or wrap a view that is already inflated. A
 * subclass fills every reference once, through the protected constructor, with views taken from
 * the layout. The factories pass R.layout.activity_ticket_details to ViewDataBinding's
 * inflateInternal or bind. The data binding library, not this class, then picks the concrete
 * subclass to create, and callers read the public fields directly after that.
 */
package com.quavetro.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
 * Abstract, so instances are only created as a concrete subclass such as
 * ActivityTicketDetailsBindingImpl, which supplies the views.
 */
public abstract class ActivityTicketDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCardLl;

  @NonNull
  public final LinearLayout layoutPicTextLl;

  @NonNull
  public final LinearLayout layoutShareLl;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final Banner viewBn;

  @NonNull
  public final TextView viewBusinessTimeTv;

  @NonNull
  public final TextView viewCancelTv;

  @NonNull
  public final TextView viewConfirmTv;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final TextView viewGoTv;

  @NonNull
  public final TextView viewLimitNumTv;

  @NonNull
  public final TextView viewOtherShopTv;

  @NonNull
  public final TextView viewPosTv;

  @NonNull
  public final TextView viewRewardTv;

  @NonNull
  public final TextView viewRuleTv;

  /**
   * Also typed as a plain View, like viewDivider.
   */
  @NonNull
  public final View viewSb;

  @NonNull
  public final TextView viewShareTipTv;

  @NonNull
  public final TextView viewShareTv;

  @NonNull
  public final TextView viewShopTv;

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

  @NonNull
  public final WebView viewWv;

  /**
   * The view parameters are in alphabetical order by field name, and subclasses must pass their
   * views in exactly this order. _localFieldCount is handed on to ViewDataBinding;
   * ActivityTicketDetailsBindingImpl passes 0.
   */
  protected ActivityTicketDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutCardLl, LinearLayout layoutPicTextLl, LinearLayout layoutShareLl,
      ImageView viewActionBarBackIv, Banner viewBn, TextView viewBusinessTimeTv,
      TextView viewCancelTv, TextView viewConfirmTv, View viewDivider, TextView viewGoTv,
      TextView viewLimitNumTv, TextView viewOtherShopTv, TextView viewPosTv,
      TextView viewRewardTv, TextView viewRuleTv, View viewSb, TextView viewShareTipTv,
      TextView viewShareTv, TextView viewShopTv, RecyclerView viewTagRv,
      TextView viewTicketNameTv, TextView viewTipTv, TextView viewUseReceiveTimeTv,
      TextView viewUseTimeTv, WebView viewWv) {
    // The superclass must be set up first. Each field is then assigned once and never reassigned,
    // because all the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCardLl = layoutCardLl;
    this.layoutPicTextLl = layoutPicTextLl;
    this.layoutShareLl = layoutShareLl;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewBn = viewBn;
    this.viewBusinessTimeTv = viewBusinessTimeTv;
    this.viewCancelTv = viewCancelTv;
    this.viewConfirmTv = viewConfirmTv;
    this.viewDivider = viewDivider;
    this.viewGoTv = viewGoTv;
    this.viewLimitNumTv = viewLimitNumTv;
    this.viewOtherShopTv = viewOtherShopTv;
    this.viewPosTv = viewPosTv;
    this.viewRewardTv = viewRewardTv;
    this.viewRuleTv = viewRuleTv;
    this.viewSb = viewSb;
    this.viewShareTipTv = viewShareTipTv;
    this.viewShareTv = viewShareTv;
    this.viewShopTv = viewShopTv;
    this.viewTagRv = viewTagRv;
    this.viewTicketNameTv = viewTicketNameTv;
    this.viewTipTv = viewTipTv;
    this.viewUseReceiveTimeTv = viewUseReceiveTimeTv;
    this.viewUseTimeTv = viewUseTimeTv;
    this.viewWv = viewWv;
  }

  @NonNull
  public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil. When attachToRoot is true, the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root view. The component
    // is accepted only as an untyped Object.
    return ViewDataBinding.<ActivityTicketDetailsBinding>inflateInternal(inflater, R.layout.activity_ticket_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated view is not added to any container.
    return ViewDataBinding.<ActivityTicketDetailsBinding>inflateInternal(inflater, R.layout.activity_ticket_details, null, false, component);
  }

  public static ActivityTicketDetailsBinding bind(@NonNull View view) {
    // Wraps an existing view, which must be the root of an inflated activity_ticket_details
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind using the layout id to create a binding for this layout.
    return (ActivityTicketDetailsBinding)bind(component, view, R.layout.activity_ticket_details);
  }
}
