package com.quavetro.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.reward.R;
import com.velvevia.common.view.EmptyView;
import com.velvevia.common.view.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for act_egg_prize_list. It declares no variables and only gives typed access to the
 * screen's views; each field is non-null once the binding exists.
 */
public abstract class ActEggPrizeListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RadioButton time1;

  @NonNull
  public final RadioButton time2;

  @NonNull
  public final RadioButton time3;

  @NonNull
  public final TitleView titleView;

  protected ActEggPrizeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, RadioGroup radioGroup, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, RadioButton time1, RadioButton time2,
      RadioButton time3, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
    this.titleView = titleView;
  }

  @NonNull
  public static ActEggPrizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the view is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_egg_prize_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActEggPrizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Any component passed here is used instead of the default one for this binding.
    return ViewDataBinding.<ActEggPrizeListBinding>inflateInternal(inflater, R.layout.act_egg_prize_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActEggPrizeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params on the XML root are not applied until the view is added
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_egg_prize_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActEggPrizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActEggPrizeListBinding>inflateInternal(inflater, R.layout.act_egg_prize_list, null, false, component);
  }

  public static ActEggPrizeListBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActEggPrizeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated act_egg_prize_list; the cast assumes that layout.
    return (ActEggPrizeListBinding)bind(component, view, R.layout.act_egg_prize_list);
  }
}
