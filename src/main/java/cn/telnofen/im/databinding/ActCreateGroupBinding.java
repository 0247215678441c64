/*
 * Exposes the six views of the act_create_group layout (a search field, a list, an empty
 * placeholder, a letter sidebar, its tip and a title bar) as typed fields. Static factories
 * inflate the layout or wrap a root that is already inflated. Every factory ends in the
 * ViewDataBinding base keyed on R.layout.act_create_group, which builds the concrete subclass. No
 * bindable variables are declared.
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

public abstract class ActCreateGroupBinding extends ViewDataBinding {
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
  public final TitleView titleView;

  /**
   * Parameters come in alphabetical order; the subclass reorders its bindings slots to match, for
   * example bindings[6] as easeSidebar.
   */
  protected ActCreateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EaseSidebar easeSidebar, ClearEditText edtSearch, EmptyView emptyView,
      RecyclerView recyclerView, RoundTextView rtvPinyinTip, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.easeSidebar = easeSidebar;
    this.edtSearch = edtSearch;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.rtvPinyinTip = rtvPinyinTip;
    this.titleView = titleView;
  }

  @NonNull
  public static ActCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout params and may be null.
    return ViewDataBinding.<ActCreateGroupBinding>inflateInternal(inflater, R.layout.act_create_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root stays unattached, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<ActCreateGroupBinding>inflateInternal(inflater, R.layout.act_create_group, null, false, component);
  }

  public static ActCreateGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCreateGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated act_create_group layout, because it is matched
    // against that layout id.
    return (ActCreateGroupBinding)bind(component, view, R.layout.act_create_group);
  }
}
