/*
 * Turns a layout's root view into its ViewDataBinding for fourteen layouts. A layout resource id
 * is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local id. The root view's tag must
 * then equal that layout's "layout/<name>_0" string before the matching BindingImpl is built.
 * Unknown ids give null, getLayoutId maps tags back to resource ids, and convertBrIdToString maps
 * variable ids to names. collectDependencies lists the mappers of the other modules.
 */
package com.quavetro.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavetro.user.databinding.ActGuideBindingImpl;
import com.quavetro.user.databinding.ActLiveH5BindingImpl;
import com.quavetro.user.databinding.ActMainBindingImpl;
import com.quavetro.user.databinding.ActTestBindingImpl;
import com.quavetro.user.databinding.ActivityEsignH5BindingImpl;
import com.quavetro.user.databinding.FrBankBindingImpl;
import com.quavetro.user.databinding.FrGuide1BindingImpl;
import com.quavetro.user.databinding.FrGuide2BindingImpl;
import com.quavetro.user.databinding.FrGuide3BindingImpl;
import com.quavetro.user.databinding.FrHealthBindingImpl;
import com.quavetro.user.databinding.FrHomeBindingImpl;
import com.quavetro.user.databinding.FrMineBindingImpl;
import com.quavetro.user.databinding.FragmentDataBankBindingImpl;
import com.quavetro.user.databinding.FragmentMaterialBankBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats anything not above 0 as a layout it does not know.
   */
  private static final int LAYOUT_ACTGUIDE = 1;

  private static final int LAYOUT_ACTMAIN = 2;

  private static final int LAYOUT_ACTTEST = 3;

  private static final int LAYOUT_FRBANK = 4;

  private static final int LAYOUT_FRGUIDE1 = 5;

  private static final int LAYOUT_FRGUIDE2 = 6;

  private static final int LAYOUT_FRGUIDE3 = 7;

  private static final int LAYOUT_FRHEALTH = 8;

  private static final int LAYOUT_FRHOME = 9;

  private static final int LAYOUT_FRMINE = 10;

  private static final int LAYOUT_FRAGMENTDATABANK = 11;

  private static final int LAYOUT_FRAGMENTMATERIALBANK = 12;

  private static final int LAYOUT_ACTLIVEH5 = 13;

  private static final int LAYOUT_ACTIVITYESIGNH5 = 14;

  /**
   * Maps R.layout ids to the local ids above; its initial capacity of 14 matches the fourteen
   * entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_guide, LAYOUT_ACTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_main, LAYOUT_ACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_test, LAYOUT_ACTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_bank, LAYOUT_FRBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_guide_1, LAYOUT_FRGUIDE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_guide_2, LAYOUT_FRGUIDE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_guide_3, LAYOUT_FRGUIDE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_health, LAYOUT_FRHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_home, LAYOUT_FRHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_mine, LAYOUT_FRMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_bank, LAYOUT_FRAGMENTDATABANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material_bank, LAYOUT_FRAGMENTMATERIALBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_live_h5, LAYOUT_ACTLIVEH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_esign_h5, LAYOUT_ACTIVITYESIGNH5);
  }

  /**
   * Looks the layout up, checks the root view's tag, then builds that layout's binding. Example:
   * R.layout.fr_home gives local id 9, so a tag of "layout/fr_home_0" yields a FrHomeBindingImpl,
   * while "layout/fr_home_1" throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A missing id reads as 0 and skips straight to the null return, so views of layouts not in
    // the lookup are never checked for a tag here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked only for known layouts, and for them a null tag is an error rather than
      // a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTGUIDE: {
          // equals is called on the literal, so a tag that is not a String, or is a different
          // string, falls through to the throw.
          if ("layout/act_guide_0".equals(tag)) {
            return new ActGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMAIN: {
          if ("layout/act_main_0".equals(tag)) {
            return new ActMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTEST: {
          if ("layout/act_test_0".equals(tag)) {
            return new ActTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRBANK: {
          if ("layout/fr_bank_0".equals(tag)) {
            return new FrBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGUIDE1: {
          if ("layout/fr_guide_1_0".equals(tag)) {
            return new FrGuide1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_guide_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGUIDE2: {
          if ("layout/fr_guide_2_0".equals(tag)) {
            return new FrGuide2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_guide_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGUIDE3: {
          if ("layout/fr_guide_3_0".equals(tag)) {
            return new FrGuide3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_guide_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRHEALTH: {
          if ("layout/fr_health_0".equals(tag)) {
            return new FrHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_health is invalid. Received: " + tag);
        }
        case  LAYOUT_FRHOME: {
          if ("layout/fr_home_0".equals(tag)) {
            return new FrHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRMINE: {
          if ("layout/fr_mine_0".equals(tag)) {
            return new FrMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATABANK: {
          if ("layout/fragment_data_bank_0".equals(tag)) {
            return new FragmentDataBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATERIALBANK: {
          if ("layout/fragment_material_bank_0".equals(tag)) {
            return new FragmentMaterialBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLIVEH5: {
          if ("layout/act_live_h5_0".equals(tag)) {
            return new ActLiveH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_live_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYESIGNH5: {
          if ("layout/activity_esign_h5_0".equals(tag)) {
            return new ActivityEsignH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_esign_h5 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id missing from the lookup, because each of the fourteen local ids
    // has a case that either returns a binding or throws.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views; the tag is read from the first view
   * only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout id returns null here once its first view
      // has a non-null tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: maps a tag string to its R.layout id, so "layout/act_main_0" gives
   * R.layout.act_main.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag yields a null Integer, which is returned as 0 rather than unboxed, since
    // unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so 0 gives "_all", 1 gives "clickListener"
    // and any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call creates new instances of all seventeen mappers, in the order of the add calls below,
   * rather than reusing earlier ones.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 17 equals the number of mappers added below. Keep the two in step when adding a
    // module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.telnofen.im.DataBinderMapperImpl());
    result.add(new com.quavetro.clockin.DataBinderMapperImpl());
    result.add(new com.quavetro.community.DataBinderMapperImpl());
    result.add(new com.quavetro.gift.DataBinderMapperImpl());
    result.add(new com.quavetro.health.DataBinderMapperImpl());
    result.add(new com.quavetro.pingroup.DataBinderMapperImpl());
    result.add(new com.quavetro.redpacket.DataBinderMapperImpl());
    result.add(new com.quavetro.reward.DataBinderMapperImpl());
    result.add(new com.quavetro.subject.DataBinderMapperImpl());
    result.add(new com.velvevia.area.DataBinderMapperImpl());
    result.add(new com.velvevia.common.DataBinderMapperImpl());
    result.add(new com.velvevia.user.DataBinderMapperImpl());
    result.add(new com.quavetro.ticket.DataBinderMapperImpl());
    result.add(new com.quavetro.exhibition.DataBinderMapperImpl());
    result.add(new com.quavetro.ground.DataBinderMapperImpl());
    result.add(new com.quavetro.device.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: sKeys is filled by its static block on first use of InnerLayoutIdLookup, not
   * when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Each key must be the same string getDataBinder compares the tag with, or getLayoutId and
      // getDataBinder disagree about that layout.
      sKeys.put("layout/act_guide_0", R.layout.act_guide);
      sKeys.put("layout/act_main_0", R.layout.act_main);
      sKeys.put("layout/act_test_0", R.layout.act_test);
      sKeys.put("layout/fr_bank_0", R.layout.fr_bank);
      sKeys.put("layout/fr_guide_1_0", R.layout.fr_guide_1);
      sKeys.put("layout/fr_guide_2_0", R.layout.fr_guide_2);
      sKeys.put("layout/fr_guide_3_0", R.layout.fr_guide_3);
      sKeys.put("layout/fr_health_0", R.layout.fr_health);
      sKeys.put("layout/fr_home_0", R.layout.fr_home);
      sKeys.put("layout/fr_mine_0", R.layout.fr_mine);
      sKeys.put("layout/fragment_data_bank_0", R.layout.fragment_data_bank);
      sKeys.put("layout/fragment_material_bank_0", R.layout.fragment_material_bank);
      sKeys.put("layout/act_live_h5_0", R.layout.act_live_h5);
      sKeys.put("layout/activity_esign_h5_0", R.layout.activity_esign_h5);
    }
  }

  /**
   * Same holder pattern; its keys 0 and 1 equal BR._all and BR.clickListener.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
    }
  }
}
