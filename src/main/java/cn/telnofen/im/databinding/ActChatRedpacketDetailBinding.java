/*
 * Declares a typed handle for each id'd view in act_chat_redpacket_detail, so the activity reaches
 * views through public final fields. All the static inflate and bind factories end in
 * ViewDataBinding's inflateInternal or bind with this layout's resource id, which create the
 * concrete subclass that passes the views into the constructor.
 */
package cn.telnofen.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnofen.im.R;

import com.velvevia.common.view.EmptyView;
import com.velvevia.common.view.PriceView;
import com.velvevia.common.view.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so instances come only from the factories below, which produce
 * ActChatRedpacketDetailBindingImpl.
 */
public abstract class ActChatRedpacketDetailBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final ImageView ivUserHead2;

  @NonNull
  public final LinearLayout layoutRefundTipLl;

  @NonNull
  public final LinearLayout llReceiveHead;

  @NonNull
  public final LinearLayout llSendHead;

  @NonNull
  public final LinearLayout llbody;

  @NonNull
  public final PriceView pvMoney;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvUsername2;

  @NonNull
  public final TextView viewRefundTipTv;

  @NonNull
  public final TextView viewTipTv;

  /**
   * Parameters follow the field names in alphabetical order rather than their order in the layout;
   * _localFieldCount is forwarded unchanged, and the subclass passes 0.
   */
  protected ActChatRedpacketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, ImageView ivUserHead, ImageView ivUserHead2,
      LinearLayout layoutRefundTipLl, LinearLayout llReceiveHead, LinearLayout llSendHead,
      LinearLayout llbody, PriceView pvMoney, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TitleView titleView, TextView tvContent,
      TextView tvContent2, TextView tvReceive, TextView tvUsername, TextView tvUsername2,
      TextView viewRefundTipTv, TextView viewTipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivUserHead = ivUserHead;
    this.ivUserHead2 = ivUserHead2;
    this.layoutRefundTipLl = layoutRefundTipLl;
    this.llReceiveHead = llReceiveHead;
    this.llSendHead = llSendHead;
    this.llbody = llbody;
    this.pvMoney = pvMoney;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleView = titleView;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvReceive = tvReceive;
    this.tvUsername = tvUsername;
    this.tvUsername2 = tvUsername2;
    this.viewRefundTipTv = viewRefundTipTv;
    this.viewTipTv = viewTipTv;
  }

  /**
   * Uses the default binding component; root and attachToRoot are handed through to the inflation
   * as given.
   */
  @NonNull
  public static ActChatRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit component; every inflate path ends here or in
   * the other inflateInternal call.
   */
  @NonNull
  @Deprecated
  public static ActChatRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActChatRedpacketDetailBinding>inflateInternal(inflater, R.layout.act_chat_redpacket_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, by way of the component overload below.
   */
  @NonNull
  public static ActChatRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActChatRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view has no parent.
    return ViewDataBinding.<ActChatRedpacketDetailBinding>inflateInternal(inflater, R.layout.act_chat_redpacket_detail, null, false, component);
  }

  /**
   * Binds an existing view tree that was inflated from this layout, using the default component.
   */
  public static ActChatRedpacketDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActChatRedpacketDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind matching the view against this layout's resource id.
    return (ActChatRedpacketDetailBinding)bind(component, view, R.layout.act_chat_redpacket_detail);
  }
}
