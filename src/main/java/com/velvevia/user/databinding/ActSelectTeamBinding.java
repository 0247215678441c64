/*
 * Gives typed access to the act_select_team layout's submit button, phone ClearEditText, search
 * icon, RecyclerView, title bar and times text. It also provides factories that inflate that
 * layout or wrap a view already inflated from it. Factories without a component get one from
 * DataBindingUtil.getDefaultComponent() and pass it to the @Deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or bind with R.layout.act_select_team. Views arrive only
 * through the protected constructor that the concrete subclass uses.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvevia.common.view.ClearEditText;
import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;

public abstract class ActSelectTeamBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ClearEditText editPhone;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvTimes;

  /**
   * The six views must be passed in this order, btnSubmit first and tvTimes last. Each is stored
   * once in a final field.
   */
  protected ActSelectTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ClearEditText editPhone, ImageView ivSearch, RecyclerView recyclerView,
      TitleView titleView, TextView tvTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.editPhone = editPhone;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.tvTimes = tvTimes;
  }

  @NonNull
  public static ActSelectTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument overload with the default binding component, so the parent
    // and attach handling is the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSelectTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActSelectTeamBinding>inflateInternal(inflater, R.layout.act_select_team, root, attachToRoot, component);
  }

  @NonNull
  public static ActSelectTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSelectTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the root of the returned binding
    // to a view hierarchy.
    return ViewDataBinding.<ActSelectTeamBinding>inflateInternal(inflater, R.layout.act_select_team, null, false, component);
  }

  public static ActSelectTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSelectTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if view is the root of an act_select_team layout, since the lookup
    // uses that layout id.
    return (ActSelectTeamBinding)bind(component, view, R.layout.act_select_team);
  }
}
