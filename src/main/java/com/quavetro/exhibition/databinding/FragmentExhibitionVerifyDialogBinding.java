/*
 * Gives the verify dialog layout a typed binding: it exposes the layout's image and text views as
 * fields, holds the bindable info record, and offers static factories that either inflate the
 * layout or attach to a view that already exists. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id, and the object that
 * comes back is the concrete subclass. Its setInfo stores the record and schedules the text
 * refresh. The getter only reads the stored record back.
 */
package com.quavetro.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetro.exhibition.R;
import com.quavetro.exhibition.entity.ExhibitionRecordDetailsInfo;

public abstract class FragmentExhibitionVerifyDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView viewQrcodeIv;

  @NonNull
  public final TextView viewQrcodeTv;

  /**
   * Written only through the abstract setInfo. Assigning the field directly would skip the dirty
   * bit and rebind request, so the code text would not refresh.
   */
  @Bindable
  protected ExhibitionRecordDetailsInfo mInfo;

  /**
   * The subclass calls this with views it has already located by slot. It passes zero as the local
   * field count because no observable fields are tracked.
   */
  protected FragmentExhibitionVerifyDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView viewQrcodeIv, TextView viewQrcodeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewQrcodeIv = viewQrcodeIv;
    this.viewQrcodeTv = viewQrcodeTv;
  }

  public abstract void setInfo(@Nullable ExhibitionRecordDetailsInfo info);

  @Nullable
  public ExhibitionRecordDetailsInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static FragmentExhibitionVerifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil, then takes the same
    // inflation path as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExhibitionVerifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, attachToRoot true adds the new tree to root, while false
    // only borrows root's layout parameters.
    return ViewDataBinding.<FragmentExhibitionVerifyDialogBinding>inflateInternal(inflater, R.layout.fragment_exhibition_verify_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExhibitionVerifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExhibitionVerifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no container layout parameters until a caller
    // adds it somewhere.
    return ViewDataBinding.<FragmentExhibitionVerifyDialogBinding>inflateInternal(inflater, R.layout.fragment_exhibition_verify_dialog, null, false, component);
  }

  public static FragmentExhibitionVerifyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExhibitionVerifyDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout, which bind looks up by this layout
    // id.
    return (FragmentExhibitionVerifyDialogBinding)bind(component, view, R.layout.fragment_exhibition_verify_dialog);
  }
}
