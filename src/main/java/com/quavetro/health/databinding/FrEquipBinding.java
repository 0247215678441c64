/*
 * Binds the fr_equip layout and exposes its Button, RecyclerView and TextView as final references
 * assigned once by the constructor. The inflate overloads create a new tree from that layout, and
 * the bind overloads wrap an existing one. Overloads without a component fall back to
 * DataBindingUtil's default component and call the deprecated overloads. Those overloads pass this
 * layout id to ViewDataBinding.
 */
package com.quavetro.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quavetro.health.R;

public abstract class FrEquipBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDataNull;

  /**
   * The three views come in the order of the Impl's slots 1 to 3. _localFieldCount sizes the base
   * class's observed-field table.
   */
  protected FrEquipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit, RecyclerView recyclerView, TextView tvDataNull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.recyclerView = recyclerView;
    this.tvDataNull = tvDataNull;
  }

  @NonNull
  public static FrEquipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEquipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies only layout parameters unless attachToRoot is true, in which case the new tree
    // is added to root.
    return ViewDataBinding.<FrEquipBinding>inflateInternal(inflater, R.layout.fr_equip, root, attachToRoot, component);
  }

  @NonNull
  public static FrEquipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrEquipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root gets no layout parameters from a container.
    return ViewDataBinding.<FrEquipBinding>inflateInternal(inflater, R.layout.fr_equip, null, false, component);
  }

  public static FrEquipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrEquipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an fr_equip tree, because the result is cast to this
    // binding type.
    return (FrEquipBinding)bind(component, view, R.layout.fr_equip);
  }
}
