/*
 * Binds one child row of an exhibition record. The row has a container, an image and name, count
 * and price text views. It also takes four bindable inputs: an image URL, a local image id, a
 * corner radius and an ExhibitionRecordChildInfo. The abstract setters are implemented by
 * ItemExhibitionRecordChildBindingImpl, which writes the protected m-fields that the getters here
 * simply return. Callers get an instance through inflate or bind, and every overload resolves the
 * item_exhibition_record_child layout. The shorter overloads supply DataBindingUtil's default
 * component.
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
import com.quavetro.exhibition.entity.ExhibitionRecordChildInfo;

public abstract class ItemExhibitionRecordChildBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContentLl;

  @NonNull
  public final TextView viewCountTv;

  @NonNull
  public final ImageView viewIv;

  @NonNull
  public final TextView viewNameTv;

  @NonNull
  public final TextView viewPriceTv;

  /**
   * Protected so the subclass setter can write it; each getter only returns what the last setter
   * stored, so it reads null or 0 until then.
   */
  @Bindable
  protected String mNetworkImage;

  @Bindable
  protected int mLocalImage;

  @Bindable
  protected int mRadius;

  @Bindable
  protected ExhibitionRecordChildInfo mInfo;

  /**
   * Views arrive already resolved and are only stored here, so each argument must be the view its
   * parameter name refers to.
   */
  protected ItemExhibitionRecordChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContentLl, TextView viewCountTv, ImageView viewIv, TextView viewNameTv,
      TextView viewPriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContentLl = layoutContentLl;
    this.viewCountTv = viewCountTv;
    this.viewIv = viewIv;
    this.viewNameTv = viewNameTv;
    this.viewPriceTv = viewPriceTv;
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

  public abstract void setRadius(int radius);

  public int getRadius() {
    return mRadius;
  }

  public abstract void setInfo(@Nullable ExhibitionRecordChildInfo info);

  @Nullable
  public ExhibitionRecordChildInfo getInfo() {
    return mInfo;
  }

  /**
   * Passes the default component; with attachToRoot true the inflated row is added to root.
   */
  @NonNull
  public static ItemExhibitionRecordChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExhibitionRecordChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExhibitionRecordChildBinding>inflateInternal(inflater, R.layout.item_exhibition_record_child, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row stays detached until a container adds it.
   */
  @NonNull
  public static ItemExhibitionRecordChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExhibitionRecordChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExhibitionRecordChildBinding>inflateInternal(inflater, R.layout.item_exhibition_record_child, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating a new one, using the default component.
   */
  @NonNull
  public static ItemExhibitionRecordChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExhibitionRecordChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemExhibitionRecordChildBinding)bind(component, view, R.layout.item_exhibition_record_child);
  }
}
