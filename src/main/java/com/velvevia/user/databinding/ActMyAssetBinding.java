/*
 * Abstract binding for the asset screen layout. It exposes five ItemView rows and a title bar,
 * plus a @Bindable click listener whose setter the subclass implements. A subclass constructor
 * supplies the views. The static inflate and bind overloads hand R.layout.act_my_asset to
 * ViewDataBinding, and the non-deprecated overloads add DataBindingUtil's default component.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvevia.common.view.ItemView;
import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;

/**
 * View handles for R.layout.act_my_asset, plus one bindable variable: the click listener.
 */
public abstract class ActMyAssetBinding extends ViewDataBinding {
  @NonNull
  public final ItemView IVAiDou;

  @NonNull
  public final ItemView IVHealthValue;

  @NonNull
  public final ItemView IVRedPacket;

  @NonNull
  public final ItemView IVScholarship;

  @NonNull
  public final ItemView IVWallet;

  @NonNull
  public final TitleView titleView;

  /**
   * Holds the listener most recently given to setClickListener. It is null until then, and
   * getClickListener returns it unchanged.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * The six views arrive already cast, with the five ItemView rows first and titleView last,
   * matching the parameter order.
   */
  protected ActMyAssetBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemView IVAiDou, ItemView IVHealthValue, ItemView IVRedPacket, ItemView IVScholarship, ItemView IVWallet, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IVAiDou = IVAiDou;
    this.IVHealthValue = IVHealthValue;
    this.IVRedPacket = IVRedPacket;
    this.IVScholarship = IVScholarship;
    this.IVWallet = IVWallet;
    this.titleView = titleView;
  }

  /**
   * The shown implementation stores the value, raises dirty bit 0x1 and requests a rebind. The
   * listener reaches the five rows only when that rebind runs.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActMyAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides LayoutParams, and attachToRoot decides whether the inflated tree is also added
    // to root.
    return ViewDataBinding.<ActMyAssetBinding>inflateInternal(inflater, R.layout.act_my_asset, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached, and the caller must attach getRoot() itself.
    return ViewDataBinding.<ActMyAssetBinding>inflateInternal(inflater, R.layout.act_my_asset, null, false, component);
  }

  public static ActMyAssetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyAssetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from act_my_asset, and the cast relies on the binder returning this
    // layout's binding.
    return (ActMyAssetBinding)bind(component, view, R.layout.act_my_asset);
  }
}
