/*
 * Gives typed handles to the twenty-one views of the act_open_map_redpacket_detail layout and
 * holds one bindable click listener. Callers obtain an instance through inflate, which builds the
 * layout from its resource id, or through bind, which wraps a view already built from it. Either
 * way a ViewDataBinding helper creates the concrete subclass. That subclass locates the views and
 * passes them to the protected constructor, which stores them in final fields. Unlike a plain view
 * holder, this class also declares a settable listener property. Storing that listener and
 * applying it to views is left to the subclass's setClickListener. Until that runs,
 * getClickListener returns null.
 */
package com.quavetro.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.quavetro.redpacket.R;
import com.velvevia.common.view.PriceView;
import com.velvevia.common.view.TitleView;

public abstract class ActOpenMapRedpacketDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAttention;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button follow2Btn;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final RoundLinearLayout llTask;

  @NonNull
  public final LinearLayout llbody;

  @NonNull
  public final TextView moneySum;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final PriceView pvAmount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundLinearLayout rlmoment;

  @NonNull
  public final RoundTextView rtvAreaName;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView time;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView wxcode;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Views arrive already found and cast by a subclass, in the order of these parameters.
   * _localFieldCount goes unchanged to ViewDataBinding and counts observed fields rather than
   * views. mClickListener is not set here, so it stays null after construction.
   */
  protected ActOpenMapRedpacketDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAttention, TextView content, Button follow2Btn,
      ImageView ivUserHead, RoundLinearLayout llTask, LinearLayout llbody, TextView moneySum,
      NestedScrollView nestedScrollView, TextView num1, TextView num2, TextView num3,
      PriceView pvAmount, RecyclerView recyclerView, RoundLinearLayout rlmoment,
      RoundTextView rtvAreaName, RecyclerView rvImages, TextView time, TitleView titleView,
      TextView tvCopy, TextView username, TextView wxcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAttention = btnAttention;
    this.content = content;
    this.follow2Btn = follow2Btn;
    this.ivUserHead = ivUserHead;
    this.llTask = llTask;
    this.llbody = llbody;
    this.moneySum = moneySum;
    this.nestedScrollView = nestedScrollView;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.pvAmount = pvAmount;
    this.recyclerView = recyclerView;
    this.rlmoment = rlmoment;
    this.rtvAreaName = rtvAreaName;
    this.rvImages = rvImages;
    this.time = time;
    this.titleView = titleView;
    this.tvCopy = tvCopy;
    this.username = username;
    this.wxcode = wxcode;
  }

  /**
   * Abstract here, so how a listener is stored and which views receive it is decided by the
   * concrete subclass; a null argument is allowed by the annotation.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns the field as it stands, with no copy or check, so it is null until a subclass has
   * stored a listener.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Adds DataBindingUtil's default component. With attachToRoot true the new tree is added to
   * root; with false root only supplies layout parameters, and it may be null.
   */
  @NonNull
  public static ActOpenMapRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated but still the method the shorter overload calls. It hands the layout id and
   * component to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActOpenMapRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActOpenMapRedpacketDetailBinding>inflateInternal(inflater, R.layout.act_open_map_redpacket_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root comes back detached and without
   * parent layout parameters.
   */
  @NonNull
  public static ActOpenMapRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parent-less overload, with a caller-chosen component, which may be null.
   */
  @Deprecated
  @NonNull
  public static ActOpenMapRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActOpenMapRedpacketDetailBinding>inflateInternal(inflater, R.layout.act_open_map_redpacket_detail, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating, using the default component.
   */
  public static ActOpenMapRedpacketDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up by layout id. The cast relies on the view having been inflated from
   * act_open_map_redpacket_detail.
   */
  @Deprecated
  public static ActOpenMapRedpacketDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActOpenMapRedpacketDetailBinding)bind(component, view, R.layout.act_open_map_redpacket_detail);
  }
}
