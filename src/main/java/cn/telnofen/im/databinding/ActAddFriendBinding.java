/*
 * Exposes the three views of the act_add_friend layout (a tab strip, a title bar and a pager) as
 * typed fields, and provides static factories that either inflate that layout or wrap a root that
 * is already inflated. Every factory ends in the ViewDataBinding base, which builds the concrete
 * subclass for R.layout.act_add_friend. Callers then reach the views through the fields instead of
 * looking them up by id.
 */
package cn.telnofen.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telnofen.im.R;

import com.google.android.material.tabs.TabLayout;
import com.velvevia.common.view.NoScrollViewPager;
import com.velvevia.common.view.TitleView;

public abstract class ActAddFriendBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base how many
   * observable fields it tracks.
   */
  protected ActAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TitleView titleView, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component, so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAddFriendBinding>inflateInternal(inflater, R.layout.act_add_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root stays unattached and gets no container layout params; the caller
    // adds getRoot() to a container itself.
    return ViewDataBinding.<ActAddFriendBinding>inflateInternal(inflater, R.layout.act_add_friend, null, false, component);
  }

  public static ActAddFriendBinding bind(@NonNull View view) {
    // The view must be the root of an inflated act_add_friend layout, because it is matched
    // against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAddFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActAddFriendBinding)bind(component, view, R.layout.act_add_friend);
  }
}
