/*
 * Declares the act_change_psd binding: nine final view handles and static helpers that inflate the
 * layout or wrap a view that already exists. The Impl subclass supplies every handle through the
 * protected constructor. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the one that takes it.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvevia.common.view.ClearEditText;
import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for R.layout.act_change_psd: change the login password by the old one or an SMS code (two tabs).
 */
public abstract class ActChangePsdBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final ClearEditText edtCode;

  @NonNull
  public final ClearEditText edtPassWord;

  /**
   * Declared as LinearLayout; the Impl's cast for this slot must name the same class, or
   * construction throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPsd;

  /**
   * A MagicIndicator handle; this class gives it no adapter or navigator.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhone;

  /**
   * Parameters come alphabetically by id; the subclass has to pass its slots in this exact order.
   */
  protected ActChangePsdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit,
      ClearEditText edtCode,
      ClearEditText edtPassWord,
      LinearLayout llPhone,
      LinearLayout llPsd,
      MagicIndicator magicIndicator,
      TitleView titleView,
      TextView tvGetCode,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.edtCode = edtCode;
    this.edtPassWord = edtPassWord;
    this.llPhone = llPhone;
    this.llPsd = llPsd;
    this.magicIndicator = magicIndicator;
    this.titleView = titleView;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
  }

  /**
   * Layout params come from root when it is given; attachToRoot decides whether the view is also
   * added to it.
   */
  @NonNull
  public static ActChangePsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.act_change_psd with the supplied component through inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActChangePsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActChangePsdBinding>inflateInternal(inflater, R.layout.act_change_psd, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is unattached and its root layout params are not applied.
   */
  @NonNull
  public static ActChangePsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false for attachToRoot.
   */
  @NonNull
  @Deprecated
  public static ActChangePsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActChangePsdBinding>inflateInternal(inflater, R.layout.act_change_psd, null, false, component);
  }

  /**
   * Expects the root view of an act_change_psd layout.
   */
  public static ActChangePsdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up by this layout id and casts to this binding type.
   */
  @Deprecated
  public static ActChangePsdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActChangePsdBinding)bind(component, view, R.layout.act_change_psd);
  }
}
