/*
 * Exposes the four views of act_recommend_attention_list (a TitleView, a RecyclerView, an
 * EmptyView and a Button) and provides the usual factories. Inflation goes through inflateInternal
 * with that layout id, and wrapping an existing view goes through bind. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvevia.common.view.EmptyView;
import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;

/**
 * Binding for R.layout.act_recommend_attention_list: recommended users to follow after login.
 */
public abstract class ActRecommendAttentionListBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  /**
   * A subclass must pass its views in this parameter order; the one shown reads slots 4, 3, 2 and
   * 1 to match it.
   */
  protected ActRecommendAttentionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit,
      EmptyView emptyView,
      RecyclerView recyclerView,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @NonNull
  public static ActRecommendAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRecommendAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActRecommendAttentionListBinding>inflateInternal(inflater, R.layout.act_recommend_attention_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActRecommendAttentionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves the same as the deprecated two-argument form called with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRecommendAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot return the view detached.
    return ViewDataBinding.<ActRecommendAttentionListBinding>inflateInternal(inflater, R.layout.act_recommend_attention_list, null, false, component);
  }

  public static ActRecommendAttentionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRecommendAttentionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating it again.
    return (ActRecommendAttentionListBinding)bind(component, view, R.layout.act_recommend_attention_list);
  }
}
