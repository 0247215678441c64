/*
 * Gives typed access to the views of act_reward_task_record, with static inflate and bind methods.
 * The views are a FrameLayout, a RadioGroup with the two RadioButtons rbGet and rbSend, and a
 * TitleView. The default-component overloads delegate to deprecated ones that pass
 * R.layout.act_reward_task_record to ViewDataBinding. The concrete binding that is returned fills
 * the five final fields through the protected constructor. No bindable variable is declared.
 */
package com.quavetro.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetro.redpacket.R;
import com.velvevia.common.view.TitleView;

public abstract class ActRewardTaskRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbGet;

  @NonNull
  public final RadioButton rbSend;

  @NonNull
  public final TitleView titleView;

  protected ActRewardTaskRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, RadioGroup radioGroup, RadioButton rbGet, RadioButton rbSend,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.radioGroup = radioGroup;
    this.rbGet = rbGet;
    this.rbSend = rbSend;
    this.titleView = titleView;
  }

  @NonNull
  public static ActRewardTaskRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRewardTaskRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root.
    return ViewDataBinding.<ActRewardTaskRecordBinding>inflateInternal(inflater, R.layout.act_reward_task_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActRewardTaskRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRewardTaskRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root for the caller to place.
    return ViewDataBinding.<ActRewardTaskRecordBinding>inflateInternal(inflater, R.layout.act_reward_task_record, null, false, component);
  }

  public static ActRewardTaskRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRewardTaskRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an act_reward_task_record inflation for the cast to hold.
    return (ActRewardTaskRecordBinding)bind(component, view, R.layout.act_reward_task_record);
  }
}
