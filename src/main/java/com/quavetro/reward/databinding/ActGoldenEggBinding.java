/*
 * Abstract data-binding base for the golden egg layout. It holds a final reference to each id'd
 * view plus a bindable click listener, and offers static inflate and bind factories. The factories
 * hand off to ViewDataBinding, which creates the concrete subclass; that subclass fills these
 * fields through the protected constructor. Callers inflate or bind once, then call
 * setClickListener. The subclass stores the listener and applies it to its clickable views on the
 * next rebind.
 */
package com.quavetro.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.reward.R;
import com.quavetro.reward.view.GoldenEggView;
import com.velvevia.common.view.TitleView;

/**
 * The view fields are assigned once in the constructor and never reassigned, so callers may keep
 * references to them for the binding's lifetime.
 */
public abstract class ActGoldenEggBinding extends ViewDataBinding {
  @NonNull
  public final GoldenEggView goldenView;

  @NonNull
  public final TextView iv;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llMe;

  @NonNull
  public final TextView num;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rl;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvName4;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Parameters follow the fields in alphabetical order. A subclass must pass its slots in exactly
   * this order, because swapping two views of the same type still compiles but wires the wrong
   * widget.
   */
  protected ActGoldenEggBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GoldenEggView goldenView, TextView iv, ImageView ivAudio, ImageView ivList, ImageView ivRank,
      ImageView ivRule, ImageView ivTimer, LinearLayout ll1, LinearLayout ll2, LinearLayout ll3,
      LinearLayout llList, LinearLayout llMe, TextView num, ProgressBar progressBar,
      RecyclerView recyclerView, FrameLayout rl, ImageView status, TextView time, TextView tip,
      TitleView titleView, TextView tv, TextView tvName1, TextView tvName2, TextView tvName3,
      TextView tvName4) {
    // _localFieldCount is the number of observable fields the binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.goldenView = goldenView;
    this.iv = iv;
    this.ivAudio = ivAudio;
    this.ivList = ivList;
    this.ivRank = ivRank;
    this.ivRule = ivRule;
    this.ivTimer = ivTimer;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llList = llList;
    this.llMe = llMe;
    this.num = num;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rl = rl;
    this.status = status;
    this.time = time;
    this.tip = tip;
    this.titleView = titleView;
    this.tv = tv;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
  }

  /**
   * The subclass stores the listener, marks it dirty and schedules a rebind. Passing null clears
   * the listener from the views on the next rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns the last listener set, or null before any has been set.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActGoldenEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless an app-wide component was set, and
    // the binding then works without a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_golden_egg, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActGoldenEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ActGoldenEggBinding>inflateInternal(inflater, R.layout.act_golden_egg, root, attachToRoot, component);
  }

  @NonNull
  public static ActGoldenEggBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the layout's root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_golden_egg, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActGoldenEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, the same as passing a null root and false.
    return ViewDataBinding.<ActGoldenEggBinding>inflateInternal(inflater, R.layout.act_golden_egg, null, false, component);
  }

  public static ActGoldenEggBinding bind(@NonNull View view) {
    // The view must already be inflated from act_golden_egg, because that layout id selects how
    // its views are mapped.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActGoldenEggBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on that layout id resolving to this binding type.
    return (ActGoldenEggBinding)bind(component, view, R.layout.act_golden_egg);
  }
}
