/*
 * Gives typed access to the activity_esign_h5 layout through four public view fields: the back
 * image, the title text, a plain View and a WebView. The subclass supplies those views from its
 * mapped array to the protected constructor, which stores each one once as a final field. The
 * inflate overloads go through ViewDataBinding.inflateInternal and the bind overloads through the
 * base bind, both keyed on R.layout.activity_esign_h5. Overloads without a component forward to
 * the deprecated ones with DataBindingUtil's default component.
 */
package com.quavetro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetro.user.R;

/**
 * View handles for R.layout.activity_esign_h5: the status bar spacer, the action bar and the page.
 */
public abstract class ActivityEsignH5Binding extends ViewDataBinding {
  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final TextView viewActionBarTitleTv;

  @NonNull
  public final View viewSb;

  @NonNull
  public final WebView viewWv;

  /**
   * The subclass passes slots 1 to 4 of its bindings array in this parameter order: back image,
   * title, viewSb, viewWv.
   */
  protected ActivityEsignH5Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView viewActionBarBackIv, TextView viewActionBarTitleTv, View viewSb, WebView viewWv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewActionBarTitleTv = viewActionBarTitleTv;
    this.viewSb = viewSb;
    this.viewWv = viewWv;
  }

  @NonNull
  public static ActivityEsignH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEsignH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEsignH5Binding>inflateInternal(inflater, R.layout.activity_esign_h5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEsignH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEsignH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached and its layout_
    // attributes are not resolved against any parent.
    return ViewDataBinding.<ActivityEsignH5Binding>inflateInternal(inflater, R.layout.activity_esign_h5, null, false, component);
  }

  public static ActivityEsignH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEsignH5Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEsignH5Binding)bind(component, view, R.layout.activity_esign_h5);
  }
}
