/*
 * Exposes the views of the act_set layout: eleven ItemView rows, a ConstraintLayout, a
 * RoundTextView, a TitleView, an ImageView, a TextView and a plain View. It also holds the
 * layout's one bindable variable, a shared click listener. The concrete subclass supplies the
 * views through the constructor and implements setClickListener, which stores the listener in
 * mClickListener and later applies it to the clickable views. The factories inflate act_set or
 * bind to an already inflated view, using DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.velvevia.common.view.ItemView;
import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;

public abstract class ActSetBinding extends ViewDataBinding {
  @NonNull
  public final ItemView ITClearCache;

  @NonNull
  public final ItemView ITaccountSafe;

  @NonNull
  public final ItemView IVAddress;

  @NonNull
  public final ItemView IVBankCard;

  @NonNull
  public final ItemView IVPayBankCard;

  @NonNull
  public final ItemView IVPrivatePolicy;

  @NonNull
  public final ItemView IVchangePassWork;

  @NonNull
  public final ItemView IVsuperior;

  @NonNull
  public final ItemView IVteam;

  @NonNull
  public final ItemView IVversion;

  @NonNull
  public final ItemView IVwithdraw;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ConstraintLayout rlId;

  @NonNull
  public final RoundTextView rtvSubmit;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final View viewLine;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * The 17 views must arrive in field order. Eleven share the ItemView type, so swapping two of
   * them still compiles but wires the wrong row.
   */
  protected ActSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemView ITClearCache, ItemView ITaccountSafe, ItemView IVAddress, ItemView IVBankCard,
      ItemView IVPayBankCard, ItemView IVPrivatePolicy, ItemView IVchangePassWork,
      ItemView IVsuperior, ItemView IVteam, ItemView IVversion, ItemView IVwithdraw, ImageView ivRight,
      ConstraintLayout rlId, RoundTextView rtvSubmit, TitleView titleView, TextView tvId, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ITClearCache = ITClearCache;
    this.ITaccountSafe = ITaccountSafe;
    this.IVAddress = IVAddress;
    this.IVBankCard = IVBankCard;
    this.IVPayBankCard = IVPayBankCard;
    this.IVPrivatePolicy = IVPrivatePolicy;
    this.IVchangePassWork = IVchangePassWork;
    this.IVsuperior = IVsuperior;
    this.IVteam = IVteam;
    this.IVversion = IVversion;
    this.IVwithdraw = IVwithdraw;
    this.ivRight = ivRight;
    this.rlId = rlId;
    this.rtvSubmit = rtvSubmit;
    this.titleView = titleView;
    this.tvId = tvId;
    this.viewLine = viewLine;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    // Returns the stored value, which can be ahead of what the views hold until the pending rebind
    // runs.
    return mClickListener;
  }

  @NonNull
  public static ActSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged, so root may be null when not attaching.
    return ViewDataBinding.<ActSetBinding>inflateInternal(inflater, R.layout.act_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the binding's root to a hierarchy.
    return ViewDataBinding.<ActSetBinding>inflateInternal(inflater, R.layout.act_set, null, false, component);
  }

  public static ActSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an act_set layout, since the lookup is keyed by
    // that layout id.
    return (ActSetBinding)bind(component, view, R.layout.act_set);
  }
}
