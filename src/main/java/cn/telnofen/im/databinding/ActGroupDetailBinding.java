/*
 * Gives typed access to the views of the act_group_detail layout and to a click-listener variable.
 * The views are eight ItemView rows, a QR-code row and image, a member RecyclerView, two
 * SwitchItemView toggles, a plain Switch, a title bar and an exit TextView. Instances come from
 * the static inflate and bind methods, which pass this layout's resource id to ViewDataBinding.
 * ActGroupDetailBindingImpl fills the fields and, on rebind, attaches the listener to the eight
 * rows, llGroupQrCode and tvExitsGroup.
 */
package cn.telnofen.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnofen.im.R;
import cn.telnofen.im.common.widget.SwitchItemView;

import com.velvevia.common.view.ItemView;
import com.velvevia.common.view.TitleView;

public abstract class ActGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final ItemView IVgroupChatRecord;

  @NonNull
  public final ItemView IVgroupManager;

  @NonNull
  public final ItemView IVgroupMoreMember;

  @NonNull
  public final ItemView IVgroupMute;

  @NonNull
  public final ItemView IVgroupName;

  @NonNull
  public final ItemView IVgroupNotice;

  @NonNull
  public final ItemView IVgroupTransfer;

  @NonNull
  public final ItemView IVgroupcleanRecord;

  @NonNull
  public final ImageView ivQRcode;

  @NonNull
  public final LinearLayout llGroupQrCode;

  /**
   * One listener is shared by all ten clickable views, so a handler must tell clicks apart by the
   * View it receives. The subclass's setClickListener stores it and schedules a rebind that
   * attaches it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchItemView switchGroupInvite;

  @NonNull
  public final SwitchItemView switchGroupPublic;

  @NonNull
  public final Switch switchToTop;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvExitsGroup;

  /**
   * Arguments are positional. The eight consecutive ItemView parameters share one type, so passing
   * two of them in swapped order still compiles but wires each field to the wrong row.
   */
  protected ActGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemView IVgroupChatRecord, ItemView IVgroupManager, ItemView IVgroupMoreMember,
      ItemView IVgroupMute, ItemView IVgroupName, ItemView IVgroupNotice,
      ItemView IVgroupTransfer, ItemView IVgroupcleanRecord, ImageView ivQRcode,
      LinearLayout llGroupQrCode, RecyclerView recyclerView, SwitchItemView switchGroupInvite,
      SwitchItemView switchGroupPublic, Switch switchToTop, TitleView titleView,
      TextView tvExitsGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IVgroupChatRecord = IVgroupChatRecord;
    this.IVgroupManager = IVgroupManager;
    this.IVgroupMoreMember = IVgroupMoreMember;
    this.IVgroupMute = IVgroupMute;
    this.IVgroupName = IVgroupName;
    this.IVgroupNotice = IVgroupNotice;
    this.IVgroupTransfer = IVgroupTransfer;
    this.IVgroupcleanRecord = IVgroupcleanRecord;
    this.ivQRcode = ivQRcode;
    this.llGroupQrCode = llGroupQrCode;
    this.recyclerView = recyclerView;
    this.switchGroupInvite = switchGroupInvite;
    this.switchGroupPublic = switchGroupPublic;
    this.switchToTop = switchToTop;
    this.titleView = titleView;
    this.tvExitsGroup = tvExitsGroup;
  }

  /**
   * The subclass both stores the listener and marks it dirty, so the views pick it up on the next
   * rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default component. With attachToRoot false the tree stays detached and root only
   * provides layout parameters.
   */
  @NonNull
  public static ActGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActGroupDetailBinding>inflateInternal(inflater, R.layout.act_group_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, leaving the caller to attach the returned root.
   */
  @NonNull
  public static ActGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActGroupDetailBinding>inflateInternal(inflater, R.layout.act_group_detail, null, false, component);
  }

  /**
   * Binds to views already inflated from act_group_detail rather than creating new ones.
   */
  public static ActGroupDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActGroupDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActGroupDetailBinding)bind(component, view, R.layout.act_group_detail);
  }
}
