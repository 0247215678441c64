/*
 * Gives the goods purchase confirm dialog layout a typed binding. It exposes eight views as fields
 * and holds five bindable inputs: a goods record for the name and price, a click listener, and the
 * network image, local image and radius values that drive the product image together. The static
 * factories resolve to ViewDataBinding.inflateInternal or bind with this layout's id, which return
 * the concrete subclass. That subclass implements the abstract setters, and each setter stores its
 * value and schedules a rebind. The getters only read stored values back.
 */
package com.quavetro.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetro.exhibition.R;
import com.quavetro.exhibition.entity.ExhibitionGoodsDetailsInfo;

public abstract class FragmentGoodsBuyConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView viewAddTv;

  @NonNull
  public final ImageView viewCloseIv;

  @NonNull
  public final TextView viewConfirmTv;

  /**
   * The edit text carries no binding expression, so its content is read and written directly by
   * callers through this field.
   */
  @NonNull
  public final EditText viewEt;

  @NonNull
  public final ImageView viewIv;

  @NonNull
  public final TextView viewNameTv;

  @NonNull
  public final TextView viewPriceTv;

  @NonNull
  public final TextView viewSubTv;

  /**
   * networkImage, localImage and radius are passed together in one image adapter call. Changing
   * any one of them redraws viewIv with the current value of all three.
   */
  @Bindable
  protected String mNetworkImage;

  @Bindable
  protected int mLocalImage;

  @Bindable
  protected int mRadius;

  @Bindable
  protected ExhibitionGoodsDetailsInfo mInfo;

  /**
   * One listener is set on viewAddTv, viewCloseIv, viewConfirmTv and viewSubTv alike, so it has to
   * tell them apart from the View passed to onClick.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * The subclass passes views in exactly this parameter order from its slot array. Reordering
   * parameters here means changing the slot casts there as well.
   */
  protected FragmentGoodsBuyConfirmDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView viewAddTv, ImageView viewCloseIv, TextView viewConfirmTv,
      EditText viewEt, ImageView viewIv, TextView viewNameTv, TextView viewPriceTv,
      TextView viewSubTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewAddTv = viewAddTv;
    this.viewCloseIv = viewCloseIv;
    this.viewConfirmTv = viewConfirmTv;
    this.viewEt = viewEt;
    this.viewIv = viewIv;
    this.viewNameTv = viewNameTv;
    this.viewPriceTv = viewPriceTv;
    this.viewSubTv = viewSubTv;
  }

  /**
   * Each abstract setter is implemented to set its own dirty bit and request a rebind, so setting
   * a value outside these setters does not reach the views.
   */
  public abstract void setNetworkImage(@Nullable String networkImage);

  @Nullable
  public String getNetworkImage() {
    return mNetworkImage;
  }

  public abstract void setLocalImage(int localImage);

  public abstract void setRadius(int radius);

  public int getLocalImage() {
    return mLocalImage;
  }

  public int getRadius() {
    return mRadius;
  }

  public abstract void setInfo(@Nullable ExhibitionGoodsDetailsInfo info);

  @Nullable
  public ExhibitionGoodsDetailsInfo getInfo() {
    return mInfo;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentGoodsBuyConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil, then takes the deprecated
    // overload's path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsBuyConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, attachToRoot true adds the tree to root, while false only
    // borrows root's layout parameters.
    return ViewDataBinding.<FragmentGoodsBuyConfirmDialogBinding>inflateInternal(inflater, R.layout.fragment_goods_buy_confirm_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsBuyConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsBuyConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<FragmentGoodsBuyConfirmDialogBinding>inflateInternal(inflater, R.layout.fragment_goods_buy_confirm_dialog, null, false, component);
  }

  public static FragmentGoodsBuyConfirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsBuyConfirmDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (FragmentGoodsBuyConfirmDialogBinding)bind(component, view, R.layout.fragment_goods_buy_confirm_dialog);
  }
}
