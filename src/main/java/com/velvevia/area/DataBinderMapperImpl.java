/*
 * Turns a layout resource id plus an inflated root view into the matching binding object for this
 * module's thirteen layouts. The layout id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a
 * small local constant. The switch then checks the root view's tag string and constructs the
 * corresponding BindingImpl. The reverse direction, from tag string to layout id, goes through
 * InnerLayoutIdLookup, so both tables must list the same thirteen layouts with the same tag
 * strings or a layout resolves one way but not the other. Layouts unknown here yield null or 0,
 * and collectDependencies names further mappers.
 */
package com.velvevia.area;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvevia.area.databinding.ActAreaAdBindingImpl;
import com.velvevia.area.databinding.ActAreaAutionRecordBindingImpl;
import com.velvevia.area.databinding.ActAreaMasterBindingImpl;
import com.velvevia.area.databinding.ActAreaTransferBindingImpl;
import com.velvevia.area.databinding.ActAuctionRecordBindingImpl;
import com.velvevia.area.databinding.ActLookAreaTransferBindingImpl;
import com.velvevia.area.databinding.ActMyAreaBindingImpl;
import com.velvevia.area.databinding.ActMyAreaListBindingImpl;
import com.velvevia.area.databinding.ActOtherAreaBindingImpl;
import com.velvevia.area.databinding.ActTransferAuditBindingImpl;
import com.velvevia.area.databinding.FrApplyBindingImpl;
import com.velvevia.area.databinding.FrAuctionBindingImpl;
import com.velvevia.area.databinding.FrOtherOccupyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * left free to mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTAREAAD = 1;

  private static final int LAYOUT_ACTAREAAUTIONRECORD = 2;

  private static final int LAYOUT_ACTAREAMASTER = 3;

  private static final int LAYOUT_ACTAREATRANSFER = 4;

  private static final int LAYOUT_ACTAUCTIONRECORD = 5;

  private static final int LAYOUT_ACTLOOKAREATRANSFER = 6;

  private static final int LAYOUT_ACTMYAREA = 7;

  private static final int LAYOUT_ACTMYAREALIST = 8;

  private static final int LAYOUT_ACTOTHERAREA = 9;

  private static final int LAYOUT_ACTTRANSFERAUDIT = 10;

  private static final int LAYOUT_FRAPPLY = 11;

  private static final int LAYOUT_FRAUCTION = 12;

  private static final int LAYOUT_FROTHEROCCUPY = 13;

  /**
   * Maps R.layout ids to the local constants above and is sized for the thirteen entries put in
   * the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_area_ad, LAYOUT_ACTAREAAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_area_aution_record, LAYOUT_ACTAREAAUTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_area_master, LAYOUT_ACTAREAMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_area_transfer, LAYOUT_ACTAREATRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_auction_record, LAYOUT_ACTAUCTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_look_area_transfer, LAYOUT_ACTLOOKAREATRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_area, LAYOUT_ACTMYAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_area_list, LAYOUT_ACTMYAREALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_other_area, LAYOUT_ACTOTHERAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_transfer_audit, LAYOUT_ACTTRANSFERAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_apply, LAYOUT_FRAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_auction, LAYOUT_FRAUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_other_occupy, LAYOUT_FROTHEROCCUPY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not in the table get returns 0, which fails the check below and falls through to
    // return null; R.layout.fr_apply, for example, maps to 11 and reaches the LAYOUT_FRAPPLY case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout, so a known layout inflated without a tag cannot be
      // matched and is treated as an error instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTAREAAD: {
          // Comparing with the literal first means a tag that is not a String, or any other
          // string, fails the match and reaches the throw with the received tag in its message.
          if ("layout/act_area_ad_0".equals(tag)) {
            return new ActAreaAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_area_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAREAAUTIONRECORD: {
          if ("layout/act_area_aution_record_0".equals(tag)) {
            return new ActAreaAutionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_area_aution_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAREAMASTER: {
          if ("layout/act_area_master_0".equals(tag)) {
            return new ActAreaMasterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_area_master is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAREATRANSFER: {
          if ("layout/act_area_transfer_0".equals(tag)) {
            return new ActAreaTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_area_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAUCTIONRECORD: {
          if ("layout/act_auction_record_0".equals(tag)) {
            return new ActAuctionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_auction_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLOOKAREATRANSFER: {
          if ("layout/act_look_area_transfer_0".equals(tag)) {
            return new ActLookAreaTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_look_area_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYAREA: {
          if ("layout/act_my_area_0".equals(tag)) {
            return new ActMyAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYAREALIST: {
          if ("layout/act_my_area_list_0".equals(tag)) {
            return new ActMyAreaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_area_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTOTHERAREA: {
          if ("layout/act_other_area_0".equals(tag)) {
            return new ActOtherAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_other_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTRANSFERAUDIT: {
          if ("layout/act_transfer_audit_0".equals(tag)) {
            return new ActTransferAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_transfer_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAPPLY: {
          if ("layout/fr_apply_0".equals(tag)) {
            return new FrApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAUCTION: {
          if ("layout/fr_auction_0".equals(tag)) {
            return new FrAuctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_auction is invalid. Received: " + tag);
        }
        case  LAYOUT_FROTHEROCCUPY: {
          if ("layout/fr_other_occupy_0".equals(tag)) {
            return new FrOtherOccupyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_other_occupy is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every one of the
    // thirteen cases either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root variant: a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked for presence; no binding is
    // constructed from a view array here, so every path that does not throw returns null.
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
    // Reverse lookup from a tag string such as "layout/fr_auction_0" to R.layout.fr_auction; a
    // null tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag, so the unboxing is guarded to give 0 instead of
    // throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives "_all" for 0 and "clickListener" for 1, matching BR; any other id gets null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the other mappers to consult, the base adapters mapper and the com.velvevia.common
    // mapper, each as a new instance per call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velvevia.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built only when convertBrIdToString first touches it,
   * under Java's class-initialization rules.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
    }
  }

  /**
   * Loaded lazily like InnerBrLookup; each key here must equal the literal checked in the matching
   * case of getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/act_area_ad_0", R.layout.act_area_ad);
      sKeys.put("layout/act_area_aution_record_0", R.layout.act_area_aution_record);
      sKeys.put("layout/act_area_master_0", R.layout.act_area_master);
      sKeys.put("layout/act_area_transfer_0", R.layout.act_area_transfer);
      sKeys.put("layout/act_auction_record_0", R.layout.act_auction_record);
      sKeys.put("layout/act_look_area_transfer_0", R.layout.act_look_area_transfer);
      sKeys.put("layout/act_my_area_0", R.layout.act_my_area);
      sKeys.put("layout/act_my_area_list_0", R.layout.act_my_area_list);
      sKeys.put("layout/act_other_area_0", R.layout.act_other_area);
      sKeys.put("layout/act_transfer_audit_0", R.layout.act_transfer_audit);
      sKeys.put("layout/fr_apply_0", R.layout.fr_apply);
      sKeys.put("layout/fr_auction_0", R.layout.fr_auction);
      sKeys.put("layout/fr_other_occupy_0", R.layout.fr_other_occupy);
    }
  }
}
