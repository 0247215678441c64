/*
 * Holds final, non-null references to five views of the activity_receive_ticket_center layout: a
 * SmartRefreshLayout, a back ImageView, an EmptyView, a RecyclerView and a plain View. Screen code
 * reads these views directly instead of looking them up. Every static inflate or bind overload
 * ends in ViewDataBinding.inflateInternal or bind with this one layout id, and the concrete
 * subclass built there passes the located views to the protected constructor. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so they behave like the
 * deprecated ones called with that default.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvevia.common.view.EmptyView;

public abstract class ActivityReceiveTicketCenterBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout layoutSrl;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final EmptyView viewEv;

  @NonNull
  public final RecyclerView viewRv;

  @NonNull
  public final View viewSb;

  /**
   * Only a subclass can call this. It receives views already found in the inflated tree and stores
   * each one once, so the fields cannot change afterwards.
   */
  protected ActivityReceiveTicketCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout layoutSrl, ImageView viewActionBarBackIv, EmptyView viewEv, RecyclerView viewRv, View viewSb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSrl = layoutSrl;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewEv = viewEv;
    this.viewRv = viewRv;
    this.viewSb = viewSb;
  }

  @NonNull
  public static ActivityReceiveTicketCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated layout is added to root
    // as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveTicketCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for its root. A non-null
    // root supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<ActivityReceiveTicketCenterBinding>inflateInternal(inflater, R.layout.activity_receive_ticket_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiveTicketCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveTicketCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root is detached and its layout params
    // come only from the layout.
    return ViewDataBinding.<ActivityReceiveTicketCenterBinding>inflateInternal(inflater, R.layout.activity_receive_ticket_center, null, false, component);
  }

  public static ActivityReceiveTicketCenterBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiveTicketCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_receive_ticket_center, because
    // this layout id chooses which binding is built for it.
    return (ActivityReceiveTicketCenterBinding)bind(component, view, R.layout.activity_receive_ticket_center);
  }
}
