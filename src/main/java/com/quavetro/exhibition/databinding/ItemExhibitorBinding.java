/*
 * Binding for an exhibitor row that exposes its container, a main image, a name text and a preview
 * image. It declares seven bindable inputs: an image URL, a local image id, one radius per corner
 * and an ExhibitorInfo. The setters are abstract, and the getters only return the protected fields
 * a subclass setter writes, so each reads null or 0 until its setter has run. Instances come from
 * inflate or bind, all tied to the item_exhibitor layout.
 */
package com.quavetro.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetro.exhibition.R;
import com.quavetro.exhibition.entity.ExhibitorInfo;

public abstract class ItemExhibitorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContentLl;

  @NonNull
  public final ImageView viewIv;

  @NonNull
  public final TextView viewNameTv;

  @NonNull
  public final ImageView viewPreviewIv;

  @Bindable
  protected String mNetworkImage;

  @Bindable
  protected int mLocalImage;

  /**
   * Each corner has its own field and setter, so changing one radius leaves the other three as
   * last stored.
   */
  @Bindable
  protected int mLeftBottomRadius;

  @Bindable
  protected int mLeftTopRadius;

  @Bindable
  protected int mRightBottomRadius;

  @Bindable
  protected int mRightTopRadius;

  @Bindable
  protected ExhibitorInfo mInfo;

  /**
   * Only stores the already resolved views; the subclass decides which layout view fills each
   * parameter.
   */
  protected ItemExhibitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContentLl, ImageView viewIv, TextView viewNameTv, ImageView viewPreviewIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContentLl = layoutContentLl;
    this.viewIv = viewIv;
    this.viewNameTv = viewNameTv;
    this.viewPreviewIv = viewPreviewIv;
  }

  public abstract void setNetworkImage(@Nullable String networkImage);

  @Nullable
  public String getNetworkImage() {
    return mNetworkImage;
  }

  public abstract void setLocalImage(int localImage);

  public int getLocalImage() {
    return mLocalImage;
  }

  public abstract void setLeftBottomRadius(int leftBottomRadius);

  public int getLeftBottomRadius() {
    return mLeftBottomRadius;
  }

  public abstract void setLeftTopRadius(int leftTopRadius);

  public int getLeftTopRadius() {
    return mLeftTopRadius;
  }

  public abstract void setRightBottomRadius(int rightBottomRadius);

  public int getRightBottomRadius() {
    return mRightBottomRadius;
  }

  public abstract void setRightTopRadius(int rightTopRadius);

  public int getRightTopRadius() {
    return mRightTopRadius;
  }

  public abstract void setInfo(@Nullable ExhibitorInfo info);

  @Nullable
  public ExhibitorInfo getInfo() {
    return mInfo;
  }

  /**
   * With attachToRoot true the inflated row is added to root; the default component is used.
   */
  @NonNull
  public static ItemExhibitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExhibitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExhibitorBinding>inflateInternal(inflater, R.layout.item_exhibitor, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is detached until a container adds it.
   */
  @NonNull
  public static ItemExhibitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExhibitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExhibitorBinding>inflateInternal(inflater, R.layout.item_exhibitor, null, false, component);
  }

  /**
   * Binds an existing view from the item_exhibitor layout with the default component instead of
   * inflating.
   */
  @NonNull
  public static ItemExhibitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExhibitorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExhibitorBinding)bind(component, view, R.layout.item_exhibitor);
  }
}
