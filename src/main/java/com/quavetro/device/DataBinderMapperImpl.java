/*
 * Turns a layout resource id plus a root view into the binding object for this module's two
 * data-bound screens, and answers the data binding library's reverse lookups from tag to layout id
 * and from variable id to name. getDataBinder first converts the global R.layout id into a small
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag before
 * building the matching Impl class. Layouts this mapper does not know yield null.
 * collectDependencies hands back the mappers of the two libraries this module builds on.
 */
package com.quavetro.device;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavetro.device.databinding.ActivityDetectResultListBindingImpl;
import com.quavetro.device.databinding.ActivityDetectingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYDETECTING = 2;

  private static final int LAYOUT_ACTIVITYDETECTRESULTLIST = 1;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the local constants start at 1
   * and both getDataBinder variants test for a value greater than 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detect_result_list, LAYOUT_ACTIVITYDETECTRESULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detecting, LAYOUT_ACTIVITYDETECTING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from outside this module gives 0 here, skips the whole block and ends in the
    // null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must equal the layout name plus "_0", e.g. "layout/activity_detecting_0" for
      // activity_detecting. A null tag throws RuntimeException, and any other tag throws
      // IllegalArgumentException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDETECTRESULTLIST: {
          if ("layout/activity_detect_result_list_0".equals(tag)) {
            return new ActivityDetectResultListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detect_result_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETECTING: {
          if ("layout/activity_detecting_0".equals(tag)) {
            return new ActivityDetectingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detecting is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Neither layout here is mapped to this multi-root form, so a known layout id still returns
      // null once the first view's tag is found to be non-null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Both a null tag and an unknown tag give 0. For example,
    // "layout/activity_detect_result_list_0" gives R.layout.activity_detect_result_list.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are filled, so SparseArray.get returns null for every other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velvevia.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes run their static blocks only on first access to sKeys, so each table is
   * filled the first time it is needed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_detect_result_list_0", com.quavetro.device.R.layout.activity_detect_result_list);
      sKeys.put("layout/activity_detecting_0", com.quavetro.device.R.layout.activity_detecting);
    }
  }
}
