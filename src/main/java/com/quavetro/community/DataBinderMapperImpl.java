/*
 * Maps the four layouts listed below to their binding classes. A layout resource id is first
 * translated to a small local id, and the view's root tag is then checked against the expected
 * "layout/<name>_0" string before the matching binding is built. getLayoutId works the other way,
 * from tag string to resource id, and convertBrIdToString turns the BR ids back into names.
 * Layouts this mapper does not know are left to the mappers returned by collectDependencies.
 */
package com.quavetro.community;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavetro.community.databinding.ActCommunityFriendHomepageBindingImpl;
import com.quavetro.community.databinding.ActCommunityFriendInfoBindingImpl;
import com.quavetro.community.databinding.FrFriendsCommentsBindingImpl;
import com.quavetro.community.databinding.FrHealthValueBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start above 0 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of ours"; each constant only needs to be distinct and positive.
   */
  private static final int LAYOUT_ACTCOMMUNITYFRIENDHOMEPAGE = 1;

  private static final int LAYOUT_ACTCOMMUNITYFRIENDINFO = 2;

  private static final int LAYOUT_FRFRIENDSCOMMENTS = 4;

  private static final int LAYOUT_FRHEALTHVALUE = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_community_friend_homepage, LAYOUT_ACTCOMMUNITYFRIENDHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_community_friend_info, LAYOUT_ACTCOMMUNITYFRIENDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_friends_comments, LAYOUT_FRFRIENDSCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_health_value, LAYOUT_FRHEALTHVALUE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, skips the switch and ends in the null return, which tells the
    // caller this mapper has no binding for it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTCOMMUNITYFRIENDHOMEPAGE: {
          // The tag must match exactly; e.g. the homepage layout id paired with tag
          // "layout/fr_health_value_0" throws IllegalArgumentException instead of building the
          // wrong binding.
          if ("layout/act_community_friend_homepage_0".equals(tag)) {
            return new ActCommunityFriendHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_community_friend_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOMMUNITYFRIENDINFO: {
          if ("layout/act_community_friend_info_0".equals(tag)) {
            return new ActCommunityFriendInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_community_friend_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRFRIENDSCOMMENTS: {
          if ("layout/fr_friends_comments_0".equals(tag)) {
            return new FrFriendsCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_friends_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRHEALTHVALUE: {
          if ("layout/fr_health_value_0".equals(tag)) {
            return new FrHealthValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_health_value is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from InnerLayoutIdLookup both give 0, the same "unknown" value
    // the id lookups above use.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1, so callers get null for a
    // variable id not declared in BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The library adapters and the health and common modules' mappers are returned so the data
    // binding runtime can also resolve their layouts and variables.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quavetro.health.DataBinderMapperImpl());
    result.add(new com.velvevia.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/act_community_friend_homepage_0", com.quavetro.community.R.layout.act_community_friend_homepage);
      sKeys.put("layout/act_community_friend_info_0", com.quavetro.community.R.layout.act_community_friend_info);
      sKeys.put("layout/fr_friends_comments_0", com.quavetro.community.R.layout.fr_friends_comments);
      sKeys.put("layout/fr_health_value_0", com.quavetro.community.R.layout.fr_health_value);
    }
  }
}
