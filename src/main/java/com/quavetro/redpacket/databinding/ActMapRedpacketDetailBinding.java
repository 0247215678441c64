/*
 * Gives typed handles to fourteen views of the act_map_redpacket_detail layout, among them a
 * SmartRefreshLayout, a RecyclerView, an EmptyView and a PriceView. Callers obtain an instance
 * through one of the inflate overloads, which build the layout from
 * R.layout.act_map_redpacket_detail, or through bind, which wraps a view already built from it.
 * Every path ends in a ViewDataBinding helper that creates the concrete subclass. That subclass
 * locates the views and hands them to the protected constructor. The fields are final, so each
 * refers to the same view until the binding is discarded, and they can be read at any time after
 * creation.
 */
package com.quavetro.redpacket.databinding;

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

import com.flyco.roundview.RoundTextView;
import com.quavetro.redpacket.R;
import com.velvevia.common.view.EmptyView;
import com.velvevia.common.view.PriceView;
import com.velvevia.common.view.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActMapRedpacketDetailBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout layoutSendTipLl;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final PriceView pvMoney;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView rtvAreaName;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvRedInfo;

  @NonNull
  public final TextView tvRedNum;

  @NonNull
  public final TextView viewRedDetailTv;

  @NonNull
  public final TextView viewTipTv;

  @NonNull
  public final TextView viewUserNameTv;

  /**
   * Views arrive already found and cast by a subclass, in the order of these parameters.
   * _localFieldCount goes unchanged to ViewDataBinding and counts observed fields rather than
   * views.
   */
  protected ActMapRedpacketDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, ImageView ivUserHead,
      LinearLayout layoutSendTipLl, LinearLayout ll, PriceView pvMoney, RecyclerView recyclerView,
      RoundTextView rtvAreaName, SmartRefreshLayout smartRefreshLayout, TitleView titleView,
      TextView tvRedInfo, TextView tvRedNum, TextView viewRedDetailTv, TextView viewTipTv,
      TextView viewUserNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivUserHead = ivUserHead;
    this.layoutSendTipLl = layoutSendTipLl;
    this.ll = ll;
    this.pvMoney = pvMoney;
    this.recyclerView = recyclerView;
    this.rtvAreaName = rtvAreaName;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleView = titleView;
    this.tvRedInfo = tvRedInfo;
    this.tvRedNum = tvRedNum;
    this.viewRedDetailTv = viewRedDetailTv;
    this.viewTipTv = viewTipTv;
    this.viewUserNameTv = viewUserNameTv;
  }

  /**
   * Adds DataBindingUtil's default component. With attachToRoot true the new tree is added to
   * root; with false root only supplies layout parameters, and it may be null.
   */
  @NonNull
  public static ActMapRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated but still the method the other inflate forms call. It passes the layout id
   * to inflateInternal together with the given component, which may be null.
   */
  @Deprecated
  @NonNull
  public static ActMapRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMapRedpacketDetailBinding>inflateInternal(inflater, R.layout.act_map_redpacket_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false. The root view comes back detached, without
   * parent layout parameters, and the caller must add it to a container.
   */
  @NonNull
  public static ActMapRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parent-less overload, but with a caller-chosen component instead of the default
   * one.
   */
  @Deprecated
  @NonNull
  public static ActMapRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActMapRedpacketDetailBinding>inflateInternal(inflater, R.layout.act_map_redpacket_detail, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new tree, using the default component.
   */
  public static ActMapRedpacketDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up by layout id. The cast relies on the view having been inflated from
   * act_map_redpacket_detail.
   */
  @Deprecated
  public static ActMapRedpacketDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActMapRedpacketDetailBinding)bind(component, view, R.layout.act_map_redpacket_detail);
  }
}
