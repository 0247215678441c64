/*
 * Gives typed access to the views of the act_group_add_member layout and to one click-listener
 * variable. The views are a title bar, a search box, a list with an empty-state view, and a letter
 * sidebar with its tip label. Instances come from the static inflate and bind methods, which pass
 * this layout's resource id to ViewDataBinding. ActGroupAddMemberBindingImpl supplies the resolved
 * views and the setClickListener body.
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

public abstract class ActGroupAddMemberBinding extends ViewDataBinding {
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
   * Backs the clickListener variable. The subclass's setClickListener writes it and
   * getClickListener reads it back; it stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final TitleView titleView;

  /**
   * Takes views the subclass has already found and cast. The fields are final, so each reference
   * is fixed for the binding's lifetime.
   */
  protected ActGroupAddMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated tree is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActGroupAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActGroupAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActGroupAddMemberBinding>inflateInternal(inflater, R.layout.act_group_add_member, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view stays detached until the caller adds it.
   */
  @NonNull
  public static ActGroupAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActGroupAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActGroupAddMemberBinding>inflateInternal(inflater, R.layout.act_group_add_member, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from act_group_add_member instead of inflating a new one.
   */
  public static ActGroupAddMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActGroupAddMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActGroupAddMemberBinding)bind(component, view, R.layout.act_group_add_member);
  }
}
