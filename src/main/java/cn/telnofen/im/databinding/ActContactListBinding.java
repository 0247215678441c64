/*
 * Gives typed access to the nine views of the act_contact_list layout and holds one bindable click
 * listener. The views are a search field, two entry rows, a count badge, a list, an empty
 * placeholder, a letter sidebar with its tip, and a title bar. Static factories inflate that
 * layout or wrap an existing root, and each ends in the ViewDataBinding base keyed on
 * R.layout.act_contact_list. The listener is written only through the abstract setter, which the
 * subclass implements, and is read back with getClickListener.
 */
package cn.telnofen.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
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

public abstract class ActContactListBinding extends ViewDataBinding {
  @NonNull
  public final EaseSidebar easeSidebar;

  @NonNull
  public final ClearEditText edtSearch;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LinearLayoutCompat llNewFriend;

  @NonNull
  public final LinearLayoutCompat llNewGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView rtvMessageCount;

  @NonNull
  public final RoundTextView rtvPinyinTip;

  @NonNull
  public final TitleView titleView;

  /**
   * Shared with the subclass; stays null until setClickListener, or setVariable with
   * BR.clickListener, stores a value.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Views arrive in alphabetical parameter order, which differs from their slot order in the
   * subclass's bindings array.
   */
  protected ActContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EaseSidebar easeSidebar, ClearEditText edtSearch, EmptyView emptyView,
      LinearLayoutCompat llNewFriend, LinearLayoutCompat llNewGroup, RecyclerView recyclerView,
      RoundTextView rtvMessageCount, RoundTextView rtvPinyinTip, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.easeSidebar = easeSidebar;
    this.edtSearch = edtSearch;
    this.emptyView = emptyView;
    this.llNewFriend = llNewFriend;
    this.llNewGroup = llNewGroup;
    this.recyclerView = recyclerView;
    this.rtvMessageCount = rtvMessageCount;
    this.rtvPinyinTip = rtvPinyinTip;
    this.titleView = titleView;
  }

  /**
   * Implemented by the subclass; passing null is allowed and clears the stored listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns whatever was stored last, or null if nothing has been set.
    return mClickListener;
  }

  @NonNull
  public static ActContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated tree to root only when attachToRoot is true; otherwise root only supplies
    // layout params and may be null.
    return ViewDataBinding.<ActContactListBinding>inflateInternal(inflater, R.layout.act_contact_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ActContactListBinding>inflateInternal(inflater, R.layout.act_contact_list, null, false, component);
  }

  public static ActContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActContactListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated act_contact_list layout.
    return (ActContactListBinding)bind(component, view, R.layout.act_contact_list);
  }
}
