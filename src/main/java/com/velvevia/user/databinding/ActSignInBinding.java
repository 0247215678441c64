/*
 * Holds typed references to the eight id-bearing views of the act_sign_in layout. Static factories
 * inflate or attach that layout and return the binding. Each overload without a component argument
 * supplies DataBindingUtil's default component and forwards to the deprecated overload that takes
 * one. That overload calls inflateInternal or bind with R.layout.act_sign_in. The constructor only
 * stores views that a subclass has already found in the tree.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;

/**
 * View handles for R.layout.act_sign_in.
 */
public abstract class ActSignInBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btSignIn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final RecyclerView rvTask2;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSignInDays;

  @NonNull
  public final TextView tvSignInScores;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields it can
   * track. The views are stored as given, and the parameter order decides which view lands in
   * which field.
   */
  protected ActSignInBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundTextView btSignIn, RecyclerView recyclerView, RecyclerView rvTask, RecyclerView rvTask2, TitleView titleView, TextView tvScore, TextView tvSignInDays, TextView tvSignInScores) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSignIn = btSignIn;
    this.recyclerView = recyclerView;
    this.rvTask = rvTask;
    this.rvTask2 = rvTask2;
    this.titleView = titleView;
    this.tvScore = tvScore;
    this.tvSignInDays = tvSignInDays;
    this.tvSignInScores = tvSignInScores;
  }

  @NonNull
  public static ActSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routing through the component overload keeps one path to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ActSignInBinding>inflateInternal(inflater, R.layout.act_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root view comes back detached and without parent layout
    // parameters. The caller must add it to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActSignInBinding>inflateInternal(inflater, R.layout.act_sign_in, null, false, component);
  }

  public static ActSignInBinding bind(@NonNull View view) {
    // Use this form when the layout was already inflated elsewhere, to get its binding from the
    // existing root view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build, and the result is cast to this type.
    return (ActSignInBinding)bind(component, view, R.layout.act_sign_in);
  }
}
