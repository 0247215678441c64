/*
 * Holds final, typed references to the views of the act_clockin_apply layout, including the submit
 * button, checkbox and list, plus static factories for inflating or binding that layout. The two
 * short inflate overloads and the one-argument bind fill in DataBindingUtil.getDefaultComponent()
 * and forward to the overloads that take a component. Those in turn call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.act_clockin_apply. A
 * subclass supplies every field once, through the protected constructor.
 */
package com.quavetro.clockin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundTextView;
import com.quavetro.clockin.R;
import com.velvevia.common.view.TitleView;

public abstract class ActClockinApplyBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundFrameLayout rfl3;

  @NonNull
  public final RoundTextView rtv1;

  @NonNull
  public final RoundTextView rtv2;

  @NonNull
  public final RoundTextView rtvPeriod;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChallengeTime;

  @NonNull
  public final TextView tvClockinTime;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvEntryRule;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvPayAmount;

  /**
   * Views arrive already cast and in alphabetical order of the field names, from btSubmit to
   * tvPayAmount. The fields are final, so the views cannot be swapped after construction;
   * _localFieldCount is only forwarded to the base class.
   */
  protected ActClockinApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit, CheckBox checkbox, RecyclerView recyclerView, RoundFrameLayout rfl3,
      RoundTextView rtv1, RoundTextView rtv2, RoundTextView rtvPeriod, TitleView titleView,
      TextView tvAmount, TextView tvChallengeTime, TextView tvClockinTime, TextView tvDeposit,
      TextView tvEntryRule, TextView tvOpenTime, TextView tvPayAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.checkbox = checkbox;
    this.recyclerView = recyclerView;
    this.rfl3 = rfl3;
    this.rtv1 = rtv1;
    this.rtv2 = rtv2;
    this.rtvPeriod = rtvPeriod;
    this.titleView = titleView;
    this.tvAmount = tvAmount;
    this.tvChallengeTime = tvChallengeTime;
    this.tvClockinTime = tvClockinTime;
    this.tvDeposit = tvDeposit;
    this.tvEntryRule = tvEntryRule;
    this.tvOpenTime = tvOpenTime;
    this.tvPayAmount = tvPayAmount;
  }

  /**
   * Same as the four-argument overload with the default component. With attachToRoot false, root
   * is used only to size the inflated root view.
   */
  @NonNull
  public static ActClockinApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through unchanged to inflateInternal along with the layout id and
   * parent settings.
   */
  @Deprecated
  @NonNull
  public static ActClockinApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActClockinApplyBinding>inflateInternal(inflater, R.layout.act_clockin_apply, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent, so the caller must add the returned root view to a container
   * itself.
   */
  @NonNull
  public static ActClockinApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActClockinApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attachToRoot to false, so this is inflateInternal with no
    // container at all.
    return ViewDataBinding.<ActClockinApplyBinding>inflateInternal(inflater, R.layout.act_clockin_apply, null, false, component);
  }

  /**
   * For a view that was already inflated from act_clockin_apply; uses the default component.
   */
  public static ActClockinApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActClockinApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the base class returns a binding of this type for the
    // act_clockin_apply id.
    return (ActClockinApplyBinding)bind(component, view, R.layout.act_clockin_apply);
  }
}
