/*
 * Binds the activity_body_exam layout and exposes its EmptyView and RecyclerView as final
 * references assigned once in the constructor. The inflate overloads create a new tree from the
 * layout, and the bind overloads attach to a tree already inflated. The overloads that omit a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * send this layout id to ViewDataBinding to obtain the binding.
 */
package com.quavetro.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quavetro.health.R;
import com.velvevia.common.view.EmptyView;

public abstract class ActivityBodyExamBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount tells the base class how many observed-field slots to allocate.
   */
  protected ActivityBodyExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityBodyExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBodyExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters only when attachToRoot is false; when it is true, the new
    // tree is added to root.
    return ViewDataBinding.<ActivityBodyExamBinding>inflateInternal(inflater, R.layout.activity_body_exam, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBodyExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBodyExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no container layout parameters.
    return ViewDataBinding.<ActivityBodyExamBinding>inflateInternal(inflater, R.layout.activity_body_exam, null, false, component);
  }

  public static ActivityBodyExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBodyExamBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is assumed to be the root of an activity_body_exam tree, because the result is cast
    // to this binding type.
    return (ActivityBodyExamBinding)bind(component, view, R.layout.activity_body_exam);
  }
}
