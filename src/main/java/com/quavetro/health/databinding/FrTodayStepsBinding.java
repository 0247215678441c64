/*
 * Holds the thirty-four views of the fr_today_steps layout as public final fields, plus one
 * bindable property holding a View.OnClickListener. The views fall into numbered sets: four
 * ivStepBox and four tvStepBox fields, and five each of llStepLevel, rtvStep and tvStepNumber.
 * Alongside these are single views such as the WaterView, the ProgressBarView and the userProfile
 * image. The abstract setClickListener stores the listener in mClickListener, and getClickListener
 * reads it back. The static factories inflate fr_today_steps or bind a view already inflated from
 * it. They pass R.layout.fr_today_steps to a ViewDataBinding helper and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.quavetro.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.quavetro.health.R;
import com.velvevia.common.view.ProgressBarView;
import com.wanou.waterview.widget.WaterView;

public abstract class FrTodayStepsBinding extends ViewDataBinding {
  /**
   * The ivStepBox and tvStepBox fields are numbered from 1 to 4. The llStepLevel, rtvStep and
   * tvStepNumber sets are numbered from 0, so code that walks them by index needs different
   * starting values.
   */
  @NonNull
  public final ImageView ivStepBox1;

  @NonNull
  public final ImageView ivStepBox2;

  @NonNull
  public final ImageView ivStepBox3;

  @NonNull
  public final ImageView ivStepBox4;

  @NonNull
  public final LinearLayout ll1;

  /**
   * The five llStepLevel fields use the plain suffixes 0 to 4.
   */
  @NonNull
  public final LinearLayout llStepLevel0;

  @NonNull
  public final LinearLayout llStepLevel1;

  @NonNull
  public final LinearLayout llStepLevel2;

  @NonNull
  public final LinearLayout llStepLevel3;

  @NonNull
  public final LinearLayout llStepLevel4;

  @NonNull
  public final ProgressBarView progress;

  @NonNull
  public final RelativeLayout rlHealthValue;

  @NonNull
  public final RoundLinearLayout rllSearchHealthValue;

  /**
   * This set and the tvStepNumber fields use the suffixes 0, 01, 02, 03 and 04. An index such as 3
   * therefore maps to the name rtvStep03, not rtvStep3.
   */
  @NonNull
  public final RoundTextView rtvStep0;

  @NonNull
  public final RoundTextView rtvStep01;

  @NonNull
  public final RoundTextView rtvStep02;

  @NonNull
  public final RoundTextView rtvStep03;

  @NonNull
  public final RoundTextView rtvStep04;

  @NonNull
  public final FrameLayout scenesBg;

  @NonNull
  public final TextView tvDressUp;

  @NonNull
  public final TextView tvHealthValue;

  @NonNull
  public final TextView tvStepBox1;

  @NonNull
  public final TextView tvStepBox2;

  @NonNull
  public final TextView tvStepBox3;

  @NonNull
  public final TextView tvStepBox4;

  @NonNull
  public final TextView tvStepNumber0;

  @NonNull
  public final TextView tvStepNumber01;

  @NonNull
  public final TextView tvStepNumber02;

  @NonNull
  public final TextView tvStepNumber03;

  @NonNull
  public final TextView tvStepNumber04;

  @NonNull
  public final TextView tvStepRule;

  @NonNull
  public final TextView tvTodayStep;

  @NonNull
  public final ImageView userProfile;

  @NonNull
  public final WaterView waterView;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Takes thirty-four views in alphabetical order of field name and assigns them one to one. With
   * many neighbouring parameters of the same type, such as the five tvStepNumber TextViews, a
   * misplaced argument still compiles.
   */
  protected FrTodayStepsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStepBox1, ImageView ivStepBox2, ImageView ivStepBox3, ImageView ivStepBox4,
      LinearLayout ll1, LinearLayout llStepLevel0, LinearLayout llStepLevel1,
      LinearLayout llStepLevel2, LinearLayout llStepLevel3, LinearLayout llStepLevel4,
      ProgressBarView progress, RelativeLayout rlHealthValue,
      RoundLinearLayout rllSearchHealthValue, RoundTextView rtvStep0, RoundTextView rtvStep01,
      RoundTextView rtvStep02, RoundTextView rtvStep03, RoundTextView rtvStep04,
      FrameLayout scenesBg, TextView tvDressUp, TextView tvHealthValue, TextView tvStepBox1,
      TextView tvStepBox2, TextView tvStepBox3, TextView tvStepBox4, TextView tvStepNumber0,
      TextView tvStepNumber01, TextView tvStepNumber02, TextView tvStepNumber03,
      TextView tvStepNumber04, TextView tvStepRule, TextView tvTodayStep, ImageView userProfile,
      WaterView waterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStepBox1 = ivStepBox1;
    this.ivStepBox2 = ivStepBox2;
    this.ivStepBox3 = ivStepBox3;
    this.ivStepBox4 = ivStepBox4;
    this.ll1 = ll1;
    this.llStepLevel0 = llStepLevel0;
    this.llStepLevel1 = llStepLevel1;
    this.llStepLevel2 = llStepLevel2;
    this.llStepLevel3 = llStepLevel3;
    this.llStepLevel4 = llStepLevel4;
    this.progress = progress;
    this.rlHealthValue = rlHealthValue;
    this.rllSearchHealthValue = rllSearchHealthValue;
    this.rtvStep0 = rtvStep0;
    this.rtvStep01 = rtvStep01;
    this.rtvStep02 = rtvStep02;
    this.rtvStep03 = rtvStep03;
    this.rtvStep04 = rtvStep04;
    this.scenesBg = scenesBg;
    this.tvDressUp = tvDressUp;
    this.tvHealthValue = tvHealthValue;
    this.tvStepBox1 = tvStepBox1;
    this.tvStepBox2 = tvStepBox2;
    this.tvStepBox3 = tvStepBox3;
    this.tvStepBox4 = tvStepBox4;
    this.tvStepNumber0 = tvStepNumber0;
    this.tvStepNumber01 = tvStepNumber01;
    this.tvStepNumber02 = tvStepNumber02;
    this.tvStepNumber03 = tvStepNumber03;
    this.tvStepNumber04 = tvStepNumber04;
    this.tvStepRule = tvStepRule;
    this.tvTodayStep = tvTodayStep;
    this.userProfile = userProfile;
    this.waterView = waterView;
  }

  /**
   * Declared abstract, so the concrete binding decides how the listener is stored and applied. The
   * annotation permits null.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the listener last stored in mClickListener, or null if none has been set.
    return mClickListener;
  }

  @NonNull
  public static FrTodayStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, receives the inflated views as
   * children.
   */
  @NonNull
  @Deprecated
  public static FrTodayStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrTodayStepsBinding>inflateInternal(inflater, R.layout.fr_today_steps, root, attachToRoot, component);
  }

  @NonNull
  public static FrTodayStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrTodayStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FrTodayStepsBinding>inflateInternal(inflater, R.layout.fr_today_steps, null, false, component);
  }

  /**
   * Binds an existing view from fr_today_steps without inflating it a second time.
   */
  public static FrTodayStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrTodayStepsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fr_today_steps, since the layout id passed here
    // chooses the binding that is built.
    return (FrTodayStepsBinding)bind(component, view, R.layout.fr_today_steps);
  }
}
