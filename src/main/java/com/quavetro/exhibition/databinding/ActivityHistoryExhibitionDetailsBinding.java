/*
 * Gives callers typed access to the exhibition details screen. The static inflate and bind methods
 * resolve R.layout.activity_history_exhibition_details through ViewDataBinding and return the
 * concrete binding for that layout, whose constructor fills the final view fields once. The five
 * bindable variables are protected fields here, read back by the getters, while the abstract
 * setters leave storing them and scheduling a rebind to the subclass. A caller inflates or binds
 * first, then sets the info, image values and click listener, and the views update on the next
 * binding pass.
 */
package com.quavetro.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavetro.exhibition.R;
import com.quavetro.exhibition.entity.ExhibitionDetailInfo;
import java.lang.String;

/**
 * Typed holder for the activity_history_exhibition_details layout: its views with ids as final fields, and its variables.
 */
public abstract class ActivityHistoryExhibitionDetailsBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout layoutPicTextLl;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final TextView viewBusinessTimeTv;

  @NonNull
  public final TextView viewGoTv;

  @NonNull
  public final ImageView viewIv;

  @NonNull
  public final TextView viewNameTv;

  @NonNull
  public final TextView viewPhoneTv;

  @NonNull
  public final TextView viewPicTextTitleTv;

  @NonNull
  public final TextView viewPosTv;

  @NonNull
  public final WebView viewWv;

  /**
   * Details entity whose name, location address and start and end times feed the name, position
   * and business-time text views; while it is null those three texts are written as null.
   */
  @Bindable
  protected com.quavetro.exhibition.entity.ExhibitionDetailInfo mInfo;

  /**
   * The local image, radius and network image below are passed together to one image call on
   * viewIv, so a change to any of the three reruns that call with all three current values.
   */
  @Bindable
  protected int mLocalImage;

  @Bindable
  protected int mRadius;

  @Bindable
  protected java.lang.String mNetworkImage;

  /**
   * One listener is shared by the back arrow, the go text and the phone text, so the handler has
   * to tell clicks apart by the view it receives.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Each view arrives already cast from the binding array; the local field count passed up is the
   * number of observed objects, and the subclass passes zero.
   */
  protected ActivityHistoryExhibitionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutPicTextLl, ImageView viewActionBarBackIv, TextView viewBusinessTimeTv, TextView viewGoTv, ImageView viewIv, TextView viewNameTv, TextView viewPhoneTv, TextView viewPicTextTitleTv, TextView viewPosTv, WebView viewWv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPicTextLl = layoutPicTextLl;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewBusinessTimeTv = viewBusinessTimeTv;
    this.viewGoTv = viewGoTv;
    this.viewIv = viewIv;
    this.viewNameTv = viewNameTv;
    this.viewPhoneTv = viewPhoneTv;
    this.viewPicTextTitleTv = viewPicTextTitleTv;
    this.viewPosTv = viewPosTv;
    this.viewWv = viewWv;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind; the getter below only
   * returns the stored field, which is null until a value is set.
   */
  public abstract void setInfo(@Nullable com.quavetro.exhibition.entity.ExhibitionDetailInfo info);

  @Nullable
  public com.quavetro.exhibition.entity.ExhibitionDetailInfo getInfo() {
    return mInfo;
  }

  public abstract void setLocalImage(@Nullable int localImage);

  @Nullable
  public int getLocalImage() {
    return mLocalImage;
  }

  public abstract void setRadius(@Nullable int radius);

  @Nullable
  public int getRadius() {
    return mRadius;
  }

  public abstract void setNetworkImage(@Nullable java.lang.String networkImage);

  @Nullable
  public java.lang.String getNetworkImage() {
    return mNetworkImage;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityHistoryExhibitionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryExhibitionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryExhibitionDetailsBinding>inflateInternal(inflater, R.layout.activity_history_exhibition_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityHistoryExhibitionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryExhibitionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryExhibitionDetailsBinding>inflateInternal(inflater, R.layout.activity_history_exhibition_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the layout id passed down selects which
   * binding the library builds for it.
   */
  public static ActivityHistoryExhibitionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryExhibitionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHistoryExhibitionDetailsBinding)bind(component, view, R.layout.activity_history_exhibition_details);
  }
}
