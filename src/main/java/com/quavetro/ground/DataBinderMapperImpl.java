/*
 * Maps this module's layout ids and layout tag strings to their binding implementations for the
 * data-binding runtime. getDataBinder first turns an app-wide layout id into a small local code
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * string before constructing the matching BindingImpl. getLayoutId runs the reverse path, from tag
 * string to layout id, and convertBrIdToString turns a variable id into its name.
 * collectDependencies lists further mappers, so ids that are unknown here can be answered by them.
 */
package com.quavetro.ground;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavetro.ground.databinding.ActivityGroundDetailsBindingImpl;
import com.quavetro.ground.databinding.ActivityGroundInviteBindingImpl;
import com.quavetro.ground.databinding.ActivityGroundThrustCenterBindingImpl;
import com.quavetro.ground.databinding.ActivityPerformanceStatisticsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 always
   * means the layout is not registered here.
   */
  private static final int LAYOUT_ACTIVITYGROUNDDETAILS = 1;

  private static final int LAYOUT_ACTIVITYGROUNDINVITE = 2;

  private static final int LAYOUT_ACTIVITYGROUNDTHRUSTCENTER = 3;

  private static final int LAYOUT_ACTIVITYPERFORMANCESTATISTICS = 4;

  /**
   * The initial capacity of 4 matches the four layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ground_details, LAYOUT_ACTIVITYGROUNDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ground_invite, LAYOUT_ACTIVITYGROUNDINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ground_thrust_center, LAYOUT_ACTIVITYGROUNDTHRUSTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_performance_statistics, LAYOUT_ACTIVITYPERFORMANCESTATISTICS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id that is not registered here is absent, so get returns 0. The check
    // below then fails, and the method returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag records which layout variant was inflated. A root without one cannot be matched,
      // so it is rejected outright.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGROUNDDETAILS: {
          // Only the variant tag ending in _0 is accepted. Any other tag for a known layout throws
          // instead of returning null.
          if ("layout/activity_ground_details_0".equals(tag)) {
            return new ActivityGroundDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ground_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUNDINVITE: {
          if ("layout/activity_ground_invite_0".equals(tag)) {
            return new ActivityGroundInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ground_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUNDTHRUSTCENTER: {
          if ("layout/activity_ground_thrust_center_0".equals(tag)) {
            return new ActivityGroundThrustCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ground_thrust_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERFORMANCESTATISTICS: {
          if ("layout/activity_performance_statistics_0".equals(tag)) {
            return new ActivityPerformanceStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_performance_statistics is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No case here builds a binding from several root views. A known layout only has its first
    // view's tag checked, and the method always returns null.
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
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id not listed in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velvevia.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so this table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
    }
  }

  /**
   * A lazy holder like the one above. Its keys are the tag strings that getDataBinder compares
   * against, so both tables must be edited together when a layout is added.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_ground_details_0", com.quavetro.ground.R.layout.activity_ground_details);
      sKeys.put("layout/activity_ground_invite_0", com.quavetro.ground.R.layout.activity_ground_invite);
      sKeys.put("layout/activity_ground_thrust_center_0", com.quavetro.ground.R.layout.activity_ground_thrust_center);
      sKeys.put("layout/activity_performance_statistics_0", com.quavetro.ground.R.layout.activity_performance_statistics);
    }
  }
}
