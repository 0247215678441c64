/*
 * Exposes typed, final references to the views of the activity_ground_details layout, from the
 * root LinearLayout main down to its recycler view and text fields. Screen code can read them
 * without lookups. No bindable variables are declared, so the class carries view references only.
 * The short inflate and bind forms supply DataBindingUtil.getDefaultComponent() and delegate to
 * the forms that take a component, which use the activity_ground_details layout id. Construction
 * is left to a subclass that resolves each view before calling the protected constructor.
 */
package com.quavetro.ground.databinding;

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

import com.quavetro.ground.R;

public abstract class ActivityGroundDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutConfirmLl;

  @NonNull
  public final LinearLayout layoutGroupLl;

  /**
   * The same object as the binding root: the subclass takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final TextView viewBusinessTimeTv;

  @NonNull
  public final TextView viewConfirmTv;

  @NonNull
  public final TextView viewEndTagTv;

  @NonNull
  public final TextView viewGoTv;

  @NonNull
  public final ImageView viewIv;

  @NonNull
  public final TextView viewNameTv;

  @NonNull
  public final TextView viewPosTv;

  @NonNull
  public final TextView viewRuleTv;

  /**
   * Exposed as-is; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView viewRv;

  @NonNull
  public final View viewSb;

  /**
   * Arguments follow the field order, and a subclass must pass its mapped views in exactly this
   * order. Swapping two views of the same type would still compile but point a field at the wrong
   * view.
   */
  protected ActivityGroundDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutConfirmLl, LinearLayout layoutGroupLl,
      LinearLayout main, ImageView viewActionBarBackIv, TextView viewBusinessTimeTv,
      TextView viewConfirmTv, TextView viewEndTagTv, TextView viewGoTv, ImageView viewIv,
      TextView viewNameTv, TextView viewPosTv, TextView viewRuleTv, RecyclerView viewRv,
      View viewSb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutConfirmLl = layoutConfirmLl;
    this.layoutGroupLl = layoutGroupLl;
    this.main = main;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewBusinessTimeTv = viewBusinessTimeTv;
    this.viewConfirmTv = viewConfirmTv;
    this.viewEndTagTv = viewEndTagTv;
    this.viewGoTv = viewGoTv;
    this.viewIv = viewIv;
    this.viewNameTv = viewNameTv;
    this.viewPosTv = viewPosTv;
    this.viewRuleTv = viewRuleTv;
    this.viewRv = viewRv;
    this.viewSb = viewSb;
  }

  @NonNull
  public static ActivityGroundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose views come from a fresh inflation of activity_ground_details, placed
    // under root only when attachToRoot is true.
    return ViewDataBinding.<ActivityGroundDetailsBinding>inflateInternal(inflater, R.layout.activity_ground_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityGroundDetailsBinding>inflateInternal(inflater, R.layout.activity_ground_details, null, false, component);
  }

  public static ActivityGroundDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroundDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind produced a binding for activity_ground_details.
    return (ActivityGroundDetailsBinding)bind(component, view, R.layout.activity_ground_details);
  }
}
