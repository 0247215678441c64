/*
 * Gives the exhibition center list item layout a typed binding. It exposes ten views, including a
 * ConstraintLayout container, as fields, and holds four bindable inputs: the center record plus
 * the network image, local image and radius values used for the item picture. The setters are
 * abstract, so the subclass returned by inflateInternal or bind stores each value and schedules a
 * rebind. The getters only read stored values. The static factories differ only in whether they
 * take an explicit component and a parent, and all resolve to this layout's id.
 */
package com.quavetro.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetro.exhibition.R;
import com.quavetro.exhibition.entity.ExhibitionCenterInfo;

public abstract class ItemExhibitionCenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutContentLl;

  @NonNull
  public final TextView viewBusinessTimeTv;

  @NonNull
  public final TextView viewDistanceTv;

  @NonNull
  public final TextView viewEndTagTv;

  @NonNull
  public final TextView viewGoTv;

  @NonNull
  public final ImageView viewIv;

  @NonNull
  public final TextView viewNameTv;

  @NonNull
  public final TextView viewPhoneTv;

  @NonNull
  public final TextView viewPosTv;

  @NonNull
  public final ImageView viewTimeTagIv;

  /**
   * The field is read by getInfo but written only through setInfo. Assigning it directly skips the
   * dirty bit, so the views bound to it would not refresh.
   */
  @Bindable
  protected ExhibitionCenterInfo mInfo;

  /**
   * The three image inputs are kept as separate fields. Each can be set on its own, and the
   * getters return whatever was stored last.
   */
  @Bindable
  protected String mNetworkImage;

  @Bindable
  protected int mLocalImage;

  @Bindable
  protected int mRadius;

  /**
   * The subclass passes its located views in exactly this parameter order, so reordering the
   * parameters means changing the slot casts there as well.
   */
  protected ItemExhibitionCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutContentLl, TextView viewBusinessTimeTv, TextView viewDistanceTv,
      TextView viewEndTagTv, TextView viewGoTv, ImageView viewIv, TextView viewNameTv,
      TextView viewPhoneTv, TextView viewPosTv, ImageView viewTimeTagIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContentLl = layoutContentLl;
    this.viewBusinessTimeTv = viewBusinessTimeTv;
    this.viewDistanceTv = viewDistanceTv;
    this.viewEndTagTv = viewEndTagTv;
    this.viewGoTv = viewGoTv;
    this.viewIv = viewIv;
    this.viewNameTv = viewNameTv;
    this.viewPhoneTv = viewPhoneTv;
    this.viewPosTv = viewPosTv;
    this.viewTimeTagIv = viewTimeTagIv;
  }

  /**
   * Each abstract setter is implemented in the subclass to store the value and request a rebind.
   * Setting the value any other way leaves the views unchanged.
   */
  public abstract void setInfo(@Nullable ExhibitionCenterInfo info);

  @Nullable
  public ExhibitionCenterInfo getInfo() {
    return mInfo;
  }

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

  @NonNull
  public static ItemExhibitionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil, then defers to the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExhibitionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, which is usual for list items, root only
    // supplies layout parameters and the caller adds the view later.
    return ViewDataBinding.<ItemExhibitionCenterBinding>inflateInternal(inflater, R.layout.item_exhibition_center, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExhibitionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExhibitionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item gets no container layout parameters until it is added
    // to a list.
    return ViewDataBinding.<ItemExhibitionCenterBinding>inflateInternal(inflater, R.layout.item_exhibition_center, null, false, component);
  }

  public static ItemExhibitionCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExhibitionCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, which bind looks up by this layout
    // id.
    return (ItemExhibitionCenterBinding)bind(component, view, R.layout.item_exhibition_center);
  }
}
