/*
 * Exposes the fr_scene layout's RecyclerView and a TextView named tvDataNull as public final
 * fields, with no variables of its own. The static factories inflate fr_scene or bind a view
 * already inflated from it. All of them pass R.layout.fr_scene to a ViewDataBinding helper, and
 * the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.quavetro.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.health.R;

public abstract class FrSceneBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDataNull;

  /**
   * The views come from a subclass that has already located them; _localFieldCount is the number
   * of observable fields that subclass tracks.
   */
  protected FrSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvDataNull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvDataNull = tvDataNull;
  }

  @NonNull
  public static FrSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, receives the inflated views.
   */
  @NonNull
  @Deprecated
  public static FrSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrSceneBinding>inflateInternal(inflater, R.layout.fr_scene, root, attachToRoot, component);
  }

  @NonNull
  public static FrSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the root has no parent layout parameters until a
    // caller adds it somewhere.
    return ViewDataBinding.<FrSceneBinding>inflateInternal(inflater, R.layout.fr_scene, null, false, component);
  }

  public static FrSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from fr_scene, because the layout id
    // selects which binding is built.
    return (FrSceneBinding)bind(component, view, R.layout.fr_scene);
  }
}
