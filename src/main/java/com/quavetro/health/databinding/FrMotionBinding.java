/*
 * Holds the fifteen views of the fr_motion layout as public final fields and sets no values on
 * them, so callers fill them in. The views include a title view, a swipe-to-refresh container, a
 * RadioGroup with week, month and year buttons, a LineChart and several TextViews. They also
 * include a ColorfulRingProgressView, a SwitchView, a RecyclerView and an EmptyView. The static
 * factories inflate fr_motion or bind a view already inflated from it. Each one passes
 * R.layout.fr_motion to a ViewDataBinding helper, using DataBindingUtil.getDefaultComponent() when
 * no component is given.
 */
package com.quavetro.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.quavetro.health.R;
import com.quavetro.health.view.sectorprogressview.ColorfulRingProgressView;
import com.quavetro.health.view.switchlib.SwitchView;
import com.velvevia.common.view.EmptyView;
import com.velvevia.common.view.TitleView;

public abstract class FrMotionBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RadioButton month;

  @NonNull
  public final TextView process;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView rank;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ColorfulRingProgressView spv;

  @NonNull
  public final TextView stepKm;

  @NonNull
  public final TextView stepNum;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final SwitchView switch1;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final RadioButton week;

  @NonNull
  public final RadioButton year;

  /**
   * The parameters are ordered alphabetically by field name, not by position in the layout. A
   * subclass must therefore match each argument to its field by position. Swapping two TextViews
   * such as stepKm and stepNum would still compile and put data in the wrong view.
   */
  protected FrMotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chart, EmptyView emptyView, RadioButton month, TextView process,
      RadioGroup radioGroup, TextView rank, RecyclerView recyclerView,
      ColorfulRingProgressView spv, TextView stepKm, TextView stepNum,
      SwipeRefreshLayout swipeLayout, SwitchView switch1, TitleView titleView, RadioButton week,
      RadioButton year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.emptyView = emptyView;
    this.month = month;
    this.process = process;
    this.radioGroup = radioGroup;
    this.rank = rank;
    this.recyclerView = recyclerView;
    this.spv = spv;
    this.stepKm = stepKm;
    this.stepNum = stepNum;
    this.swipeLayout = swipeLayout;
    this.switch1 = switch1;
    this.titleView = titleView;
    this.week = week;
    this.year = year;
  }

  @NonNull
  public static FrMotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, receives the inflated views as
   * children.
   */
  @NonNull
  @Deprecated
  public static FrMotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrMotionBinding>inflateInternal(inflater, R.layout.fr_motion, root, attachToRoot, component);
  }

  @NonNull
  public static FrMotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, leaving the caller to add the returned root
    // to a container.
    return ViewDataBinding.<FrMotionBinding>inflateInternal(inflater, R.layout.fr_motion, null, false, component);
  }

  /**
   * Binds to a view already inflated from fr_motion without inflating it again.
   */
  public static FrMotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrMotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view really being the root of an fr_motion layout, since the layout
    // id decides which binding is built.
    return (FrMotionBinding)bind(component, view, R.layout.fr_motion);
  }
}
