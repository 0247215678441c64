/*
 * Binds the fr_health_a layout and holds its Button, LinearLayout and RecyclerView as final
 * references, each set once by the constructor. inflate creates a new tree from the layout, and
 * bind wraps a tree already inflated. The overloads without a component supply DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those overloads give this layout id
 * to ViewDataBinding to obtain the binding.
 */
package com.quavetro.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quavetro.health.R;

public abstract class FrHealthABinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final LinearLayout llDataNull;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views are passed in the order of the Impl's slots 1 to 3. _localFieldCount sets how many
   * observed-field slots the base class holds.
   */
  protected FrHealthABinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit, LinearLayout llDataNull, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.llDataNull = llDataNull;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FrHealthABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrHealthABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters; when it is true, the new
    // tree is appended to root.
    return ViewDataBinding.<FrHealthABinding>inflateInternal(inflater, R.layout.fr_health_a, root, attachToRoot, component);
  }

  @NonNull
  public static FrHealthABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrHealthABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters reach the new root.
    return ViewDataBinding.<FrHealthABinding>inflateInternal(inflater, R.layout.fr_health_a, null, false, component);
  }

  public static FrHealthABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrHealthABinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an fr_health_a tree, because the result is cast to this
    // binding type.
    return (FrHealthABinding)bind(component, view, R.layout.fr_health_a);
  }
}
