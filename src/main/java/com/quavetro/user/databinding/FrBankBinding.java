/*
 * Typed handle for the fr_bank layout, exposing a MagicIndicator and a ViewPager as public final
 * fields. The protected constructor fills those fields once from the subclass's mapped views.
 * Inflate overloads reach ViewDataBinding.inflateInternal and bind overloads reach the base bind,
 * both with R.layout.fr_bank. The overloads without a component forward to the deprecated versions
 * with DataBindingUtil's default component.
 */
package com.quavetro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quavetro.user.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * View handles for R.layout.fr_bank: the tab indicator and the pages of the material and data banks.
 */
public abstract class FrBankBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewVp;

  /**
   * The subclass passes slot 1 as magicIndicator and slot 2 as viewVp; both fields are annotated
   * NonNull and assigned here exactly once.
   */
  protected FrBankBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator magicIndicator, ViewPager viewVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewVp = viewVp;
  }

  @NonNull
  public static FrBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrBankBinding>inflateInternal(inflater, R.layout.fr_bank, root, attachToRoot, component);
  }

  @NonNull
  public static FrBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrBankBinding>inflateInternal(inflater, R.layout.fr_bank, null, false, component);
  }

  public static FrBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding from R.layout.fr_bank, and the result is cast to this
    // type.
    return (FrBankBinding)bind(component, view, R.layout.fr_bank);
  }
}
