/*
 * Maps layout resource ids and view tags to binding classes for seven layouts. getDataBinder turns
 * a layout id into a local case number through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root
 * view carries the matching tag, and builds that layout's binding class. getLayoutId works the
 * other way, from a tag string to a layout id, and convertBrIdToString turns a BR variable id into
 * its name. collectDependencies adds the library's base adapters mapper as one more mapper.
 */
package com.velvevia.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvevia.common.databinding.ActH5BindingImpl;
import com.velvevia.common.databinding.ActH5X5BindingImpl;
import com.velvevia.common.databinding.ActivitySmartFullWebBindingImpl;
import com.velvevia.common.databinding.ActivitySmartWebBindingImpl;
import com.velvevia.common.databinding.ActivityTencentWebBindingImpl;
import com.velvevia.common.databinding.FrTestBindingImpl;
import com.velvevia.common.databinding.IncludeRefreshMoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because the lookup returns 0 for an unknown layout id, which
   * getDataBinder treats as not handled.
   */
  private static final int LAYOUT_ACTH5 = 1;

  private static final int LAYOUT_ACTH5X5 = 2;

  private static final int LAYOUT_FRTEST = 3;

  private static final int LAYOUT_INCLUDEREFRESHMORE = 4;

  private static final int LAYOUT_ACTIVITYSMARTFULLWEB = 5;

  private static final int LAYOUT_ACTIVITYSMARTWEB = 6;

  private static final int LAYOUT_ACTIVITYTENCENTWEB = 7;

  /**
   * Keyed by layout resource id; each value is the local case number used in the switch.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.area.R.layout.act_h5, LAYOUT_ACTH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.area.R.layout.act_h5_x5, LAYOUT_ACTH5X5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.area.R.layout.fr_test, LAYOUT_FRTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.area.R.layout.include_refresh_more, LAYOUT_INCLUDEREFRESHMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.area.R.layout.activity_smart_full_web, LAYOUT_ACTIVITYSMARTFULLWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.area.R.layout.activity_smart_web, LAYOUT_ACTIVITYSMARTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.area.R.layout.activity_tencent_web, LAYOUT_ACTIVITYTENCENTWEB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so an unlisted layout skips the switch and
    // falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is what gets matched; a view with no tag cannot be matched, so the
      // method fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTH5: {
          // Only the exact tag "layout/act_h5_0" is accepted; any other tag throws instead of
          // returning a binding for the wrong layout.
          if ("layout/act_h5_0".equals(tag)) {
            return new ActH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTH5X5: {
          if ("layout/act_h5_x5_0".equals(tag)) {
            return new ActH5X5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_h5_x5 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRTEST: {
          if ("layout/fr_test_0".equals(tag)) {
            return new FrTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_test is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEREFRESHMORE: {
          if ("layout/include_refresh_more_0".equals(tag)) {
            return new IncludeRefreshMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_refresh_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMARTFULLWEB: {
          if ("layout/activity_smart_full_web_0".equals(tag)) {
            return new ActivitySmartFullWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_full_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMARTWEB: {
          if ("layout/activity_smart_web_0".equals(tag)) {
            return new ActivitySmartWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTENCENTWEB: {
          if ("layout/activity_tencent_web_0".equals(tag)) {
            return new ActivityTencentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tencent_web is invalid. Received: " + tag);
        }
      }
    }
    // A null result means this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and no case here builds a binding, so every known
      // layout still ends in null after the check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 means no layout; for example, "layout/fr_test_0" returns the fr_test resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for a single entry, the base adapters mapper from the data binding library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Matches BR: 0 is _all and 1 is clickListener.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of the tag checks in getDataBinder: each accepted tag maps to its layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/act_h5_0", com.velvevia.area.R.layout.act_h5);
      sKeys.put("layout/act_h5_x5_0", com.velvevia.area.R.layout.act_h5_x5);
      sKeys.put("layout/fr_test_0", com.velvevia.area.R.layout.fr_test);
      sKeys.put("layout/include_refresh_more_0", com.velvevia.area.R.layout.include_refresh_more);
      sKeys.put("layout/activity_smart_full_web_0", com.velvevia.area.R.layout.activity_smart_full_web);
      sKeys.put("layout/activity_smart_web_0", com.velvevia.area.R.layout.activity_smart_web);
      sKeys.put("layout/activity_tencent_web_0", com.velvevia.area.R.layout.activity_tencent_web);
    }
  }
}
