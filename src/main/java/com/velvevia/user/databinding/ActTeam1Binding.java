/*
 * Holds typed references to ten views of the act_team_1 layout, including an empty view, a
 * pull-to-refresh container and a list. Static factories inflate or attach that layout and cast
 * the result to this type. Each factory without a component argument supplies DataBindingUtil's
 * default component and forwards to the deprecated overload, which calls inflateInternal or bind
 * with R.layout.act_team_1. The class is abstract and its constructor only stores views, so a
 * subclass must find the views and pass them in.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvevia.common.view.EmptyView;
import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;

/**
 * View handles for R.layout.act_team_1.
 */
public abstract class ActTeam1Binding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivQuetionTip;

  @NonNull
  public final ImageView ivQuetionTip2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundLinearLayout rl;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvMemberNum;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTeamMemberTip;

  /**
   * The parameter order fixes which found view goes into which field. A subclass must pass the
   * views in exactly this order, or fields point at the wrong views. If the types differ, the
   * subclass's casts throw.
   */
  protected ActTeam1Binding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView, ImageView ivQuetionTip, ImageView ivQuetionTip2, RecyclerView recyclerView, RoundLinearLayout rl, SmartRefreshLayout smartRefreshLayout, TitleView titleView, TextView tvMemberNum, TextView tvMoney, TextView tvTeamMemberTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivQuetionTip = ivQuetionTip;
    this.ivQuetionTip2 = ivQuetionTip2;
    this.recyclerView = recyclerView;
    this.rl = rl;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleView = titleView;
    this.tvMemberNum = tvMemberNum;
    this.tvMoney = tvMoney;
    this.tvTeamMemberTip = tvTeamMemberTip;
  }

  @NonNull
  public static ActTeam1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at call time and passed down, so every inflate path ends in
    // the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTeam1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to build layout parameters for the new tree, as
    // with LayoutInflater.
    return ViewDataBinding.<ActTeam1Binding>inflateInternal(inflater, R.layout.act_team_1, root, attachToRoot, component);
  }

  @NonNull
  public static ActTeam1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTeam1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root view. The caller is responsible for adding
    // it to the hierarchy.
    return ViewDataBinding.<ActTeam1Binding>inflateInternal(inflater, R.layout.act_team_1, null, false, component);
  }

  public static ActTeam1Binding bind(@NonNull View view) {
    // This form is for a layout already inflated elsewhere. It builds the binding from that
    // existing root view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActTeam1Binding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets bind create the binding class for act_team_1, which the cast then
    // narrows.
    return (ActTeam1Binding)bind(component, view, R.layout.act_team_1);
  }
}
