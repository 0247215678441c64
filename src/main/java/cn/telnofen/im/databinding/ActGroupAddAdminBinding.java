/*
 * Exposes the seven views of the act_group_add_admin layout (a search field, a SmartRefreshLayout,
 * a list, an empty placeholder, a letter sidebar, its tip and a title bar) as typed fields. Static
 * factories inflate that layout or wrap a root that is already inflated. Each factory ends in the
 * ViewDataBinding base keyed on R.layout.act_group_add_admin, which builds the concrete subclass.
 * No bindable variables are declared.
 */
package cn.telnofen.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class ActGroupAddAdminBinding extends ViewDataBinding {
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

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * Parameters are alphabetical, which places smartRefreshLayout between rtvPinyinTip and
   * titleView; the subclass orders its casts to match.
   */
  protected ActGroupAddAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static ActGroupAddAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActGroupAddAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the inflated tree only when attachToRoot is true; otherwise it only provides
    // layout params and may be null.
    return ViewDataBinding.<ActGroupAddAdminBinding>inflateInternal(inflater, R.layout.act_group_add_admin, root, attachToRoot, component);
  }

  @NonNull
  public static ActGroupAddAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActGroupAddAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ActGroupAddAdminBinding>inflateInternal(inflater, R.layout.act_group_add_admin, null, false, component);
  }

  public static ActGroupAddAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActGroupAddAdminBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated act_group_add_admin layout.
    return (ActGroupAddAdminBinding)bind(component, view, R.layout.act_group_add_admin);
  }
}
