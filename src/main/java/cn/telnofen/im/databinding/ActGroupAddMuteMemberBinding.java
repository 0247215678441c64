/*
 * Gives typed access to the views of the act_group_add_mute_member layout and to a click-listener
 * variable. The views are a title bar, a search box, a SmartRefreshLayout around the list, an
 * empty-state view, and a letter sidebar with its tip label. Instances come from the static
 * inflate and bind methods, which hand this layout's resource id to ViewDataBinding.
 * ActGroupAddMuteMemberBindingImpl supplies the resolved views and the setClickListener body.
 */
package cn.telnofen.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnofen.im.R;

import com.flyco.roundview.RoundTextView;
import com.hyphenate.easeui.widget.EaseSidebar;
import com.velvevia.common.view.ClearEditText;
import com.velvevia.common.view.EmptyView;
import com.velvevia.common.view.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActGroupAddMuteMemberBinding extends ViewDataBinding {
  @NonNull
  public final EaseSidebar easeSidebar;

  @NonNull
  public final ClearEditText edtSearch;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView rtvPinyinTip;

  /**
   * Holds the clickListener variable for getClickListener. Only the subclass's setClickListener
   * assigns it, so it stays null until then.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * Views arrive already located and cast. Each final field keeps its reference for the binding's
   * lifetime.
   */
  protected ActGroupAddMuteMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EaseSidebar easeSidebar, ClearEditText edtSearch, EmptyView emptyView,
      RecyclerView recyclerView, RoundTextView rtvPinyinTip, SmartRefreshLayout smartRefreshLayout,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.easeSidebar = easeSidebar;
    this.edtSearch = edtSearch;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.rtvPinyinTip = rtvPinyinTip;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleView = titleView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Delegates with the default binding component. attachToRoot decides whether the inflated tree
   * is added to root or whether root only lends layout parameters.
   */
  @NonNull
  public static ActGroupAddMuteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component; the plain overloads pass
   * DataBindingUtil.getDefaultComponent() to them.
   */
  @NonNull
  @Deprecated
  public static ActGroupAddMuteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActGroupAddMuteMemberBinding>inflateInternal(inflater, R.layout.act_group_add_mute_member, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller must add the returned root to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActGroupAddMuteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActGroupAddMuteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActGroupAddMuteMemberBinding>inflateInternal(inflater, R.layout.act_group_add_mute_member, null, false, component);
  }

  public static ActGroupAddMuteMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActGroupAddMuteMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActGroupAddMuteMemberBinding)bind(component, view, R.layout.act_group_add_mute_member);
  }
}
