/*
 * Gives typed handles to three views of the act_new_person_redpacket_detail layout: an ImageView,
 * a PriceView and a TextView. Callers create an instance with inflate, which builds the layout
 * from its resource id, or with bind, which wraps a view already built from it. Each path goes
 * through a ViewDataBinding helper that creates the concrete subclass. That subclass finds the
 * views and passes them to the protected constructor, where they are stored once in final fields.
 */
package com.quavetro.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetro.redpacket.R;
import com.velvevia.common.view.PriceView;

public abstract class ActNewPersonRedpacketDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final PriceView pvMoney;

  @NonNull
  public final TextView tvMsg;

  /**
   * Views arrive already found by a subclass. _localFieldCount goes to ViewDataBinding and counts
   * observed fields, not views.
   */
  protected ActNewPersonRedpacketDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, PriceView pvMoney, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.pvMoney = pvMoney;
    this.tvMsg = tvMsg;
  }

  /**
   * Adds DataBindingUtil's default component. With attachToRoot true the new layout is added to
   * root; otherwise root only provides layout parameters.
   */
  @NonNull
  public static ActNewPersonRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActNewPersonRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActNewPersonRedpacketDetailBinding>inflateInternal(inflater, R.layout.act_new_person_redpacket_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller receives a detached root that
   * still has to be added to a container.
   */
  @NonNull
  public static ActNewPersonRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActNewPersonRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActNewPersonRedpacketDetailBinding>inflateInternal(inflater, R.layout.act_new_person_redpacket_detail, null, false, component);
  }

  /**
   * Wraps an existing view using the default component.
   */
  public static ActNewPersonRedpacketDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from act_new_person_redpacket_detail.
   */
  @Deprecated
  public static ActNewPersonRedpacketDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActNewPersonRedpacketDetailBinding)bind(component, view, R.layout.act_new_person_redpacket_detail);
  }
}
