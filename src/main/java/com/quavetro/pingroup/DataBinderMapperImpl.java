/*
 * Maps this module's twenty layouts to their binding classes and back. A layout resource id is
 * first turned into a small private code (1 to 20) through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder switches on that code, checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding. getLayoutId goes the other way, from
 * tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns the ids in
 * BR into names through InnerBrLookup. collectDependencies returns two mappers from other
 * packages. The lookup tables and the switch must list the same layouts and tags, or a lookup on
 * one side finds nothing on the other.
 */
package com.quavetro.pingroup;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavetro.pingroup.databinding.ActPingroupAddressListBindingImpl;
import com.quavetro.pingroup.databinding.ActPingroupAftersaleRefundDetailBindingImpl;
import com.quavetro.pingroup.databinding.ActPingroupAftersaleRefundGoodDetailBindingImpl;
import com.quavetro.pingroup.databinding.ActPingroupApplyRefundBindingImpl;
import com.quavetro.pingroup.databinding.ActPingroupApplyReturnGoodBindingImpl;
import com.quavetro.pingroup.databinding.ActPingroupBindingImpl;
import com.quavetro.pingroup.databinding.ActPingroupCreateOrderBindingImpl;
import com.quavetro.pingroup.databinding.ActPingroupEditAddressBindingImpl;
import com.quavetro.pingroup.databinding.ActPingroupGoodDetailBindingImpl;
import com.quavetro.pingroup.databinding.ActPingroupGoodListBindingImpl;
import com.quavetro.pingroup.databinding.ActPingroupLogisticBindingImpl;
import com.quavetro.pingroup.databinding.ActPingroupMessageDetailBindingImpl;
import com.quavetro.pingroup.databinding.ActPingroupOrderDetailBindingImpl;
import com.quavetro.pingroup.databinding.ActPingroupOrderListBindingImpl;
import com.quavetro.pingroup.databinding.ActPingroupPaySuccessfulBindingImpl;
import com.quavetro.pingroup.databinding.ActPingroupPrizeOrderDetailBindingImpl;
import com.quavetro.pingroup.databinding.ActPingroupSelectAftersaleTypeBindingImpl;
import com.quavetro.pingroup.databinding.ActSelectPingroupGoodBindingImpl;
import com.quavetro.pingroup.databinding.FrPingroupOrderListBindingImpl;
import com.quavetro.pingroup.databinding.FrPingroupPrizeGoodBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these layouts" in getDataBinder. Each code must stay unique and match exactly one
   * switch case.
   */
  private static final int LAYOUT_ACTPINGROUP = 1;

  private static final int LAYOUT_ACTPINGROUPADDRESSLIST = 2;

  private static final int LAYOUT_ACTPINGROUPAFTERSALEREFUNDDETAIL = 3;

  private static final int LAYOUT_ACTPINGROUPAFTERSALEREFUNDGOODDETAIL = 4;

  private static final int LAYOUT_ACTPINGROUPAPPLYREFUND = 5;

  private static final int LAYOUT_ACTPINGROUPAPPLYRETURNGOOD = 6;

  private static final int LAYOUT_ACTPINGROUPCREATEORDER = 7;

  private static final int LAYOUT_ACTPINGROUPEDITADDRESS = 8;

  private static final int LAYOUT_ACTPINGROUPGOODDETAIL = 9;

  private static final int LAYOUT_ACTPINGROUPGOODLIST = 10;

  private static final int LAYOUT_ACTPINGROUPLOGISTIC = 11;

  private static final int LAYOUT_ACTPINGROUPMESSAGEDETAIL = 12;

  private static final int LAYOUT_ACTPINGROUPORDERDETAIL = 13;

  private static final int LAYOUT_ACTPINGROUPORDERLIST = 14;

  private static final int LAYOUT_ACTPINGROUPPAYSUCCESSFUL = 15;

  private static final int LAYOUT_ACTPINGROUPPRIZEORDERDETAIL = 16;

  private static final int LAYOUT_ACTPINGROUPSELECTAFTERSALETYPE = 17;

  private static final int LAYOUT_ACTSELECTPINGROUPGOOD = 18;

  private static final int LAYOUT_FRPINGROUPORDERLIST = 19;

  private static final int LAYOUT_FRPINGROUPPRIZEGOOD = 20;

  /**
   * Sized for the twenty entries put in the static block below. Keys are R.layout resource ids and
   * values are the private codes above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Example: a call with R.layout.act_pingroup finds code 1 here, which selects the
    // LAYOUT_ACTPINGROUP case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pingroup, LAYOUT_ACTPINGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pingroup_address_list, LAYOUT_ACTPINGROUPADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pingroup_aftersale_refund_detail, LAYOUT_ACTPINGROUPAFTERSALEREFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pingroup_aftersale_refund_good_detail, LAYOUT_ACTPINGROUPAFTERSALEREFUNDGOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pingroup_apply_refund, LAYOUT_ACTPINGROUPAPPLYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pingroup_apply_return_good, LAYOUT_ACTPINGROUPAPPLYRETURNGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pingroup_create_order, LAYOUT_ACTPINGROUPCREATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pingroup_edit_address, LAYOUT_ACTPINGROUPEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pingroup_good_detail, LAYOUT_ACTPINGROUPGOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pingroup_good_list, LAYOUT_ACTPINGROUPGOODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pingroup_logistic, LAYOUT_ACTPINGROUPLOGISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pingroup_message_detail, LAYOUT_ACTPINGROUPMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pingroup_order_detail, LAYOUT_ACTPINGROUPORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pingroup_order_list, LAYOUT_ACTPINGROUPORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pingroup_pay_successful, LAYOUT_ACTPINGROUPPAYSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pingroup_prize_order_detail, LAYOUT_ACTPINGROUPPRIZEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pingroup_select_aftersale_type, LAYOUT_ACTPINGROUPSELECTAFTERSALETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_select_pingroup_good, LAYOUT_ACTSELECTPINGROUPGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_pingroup_order_list, LAYOUT_FRPINGROUPORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_pingroup_prize_good, LAYOUT_FRPINGROUPPRIZEGOOD);
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not one of the twenty
   * layouts here. For a known layout it throws rather than return null if the view's tag is
   * missing or names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, skips the whole block and ends in the null return at the
    // bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these twenty, so views of
      // unrelated layouts are never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails with a plain RuntimeException before any case is chosen, for every
        // known layout.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the "_0" form of its own layout name. For
      // example, code 5 accepts only "layout/act_pingroup_apply_refund_0".
      switch(localizedLayoutId) {
        case  LAYOUT_ACTPINGROUP: {
          if ("layout/act_pingroup_0".equals(tag)) {
            return new ActPingroupBindingImpl(component, view);
          }
          // A non-null tag that names another layout or variant lands here, and the message
          // carries the received tag.
          throw new IllegalArgumentException("The tag for act_pingroup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPINGROUPADDRESSLIST: {
          if ("layout/act_pingroup_address_list_0".equals(tag)) {
            return new ActPingroupAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_pingroup_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPINGROUPAFTERSALEREFUNDDETAIL: {
          if ("layout/act_pingroup_aftersale_refund_detail_0".equals(tag)) {
            return new ActPingroupAftersaleRefundDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_pingroup_aftersale_refund_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPINGROUPAFTERSALEREFUNDGOODDETAIL: {
          if ("layout/act_pingroup_aftersale_refund_good_detail_0".equals(tag)) {
            return new ActPingroupAftersaleRefundGoodDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_pingroup_aftersale_refund_good_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPINGROUPAPPLYREFUND: {
          if ("layout/act_pingroup_apply_refund_0".equals(tag)) {
            return new ActPingroupApplyRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_pingroup_apply_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPINGROUPAPPLYRETURNGOOD: {
          if ("layout/act_pingroup_apply_return_good_0".equals(tag)) {
            return new ActPingroupApplyReturnGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_pingroup_apply_return_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPINGROUPCREATEORDER: {
          if ("layout/act_pingroup_create_order_0".equals(tag)) {
            return new ActPingroupCreateOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_pingroup_create_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPINGROUPEDITADDRESS: {
          if ("layout/act_pingroup_edit_address_0".equals(tag)) {
            return new ActPingroupEditAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_pingroup_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPINGROUPGOODDETAIL: {
          if ("layout/act_pingroup_good_detail_0".equals(tag)) {
            return new ActPingroupGoodDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_pingroup_good_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPINGROUPGOODLIST: {
          if ("layout/act_pingroup_good_list_0".equals(tag)) {
            return new ActPingroupGoodListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_pingroup_good_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPINGROUPLOGISTIC: {
          if ("layout/act_pingroup_logistic_0".equals(tag)) {
            return new ActPingroupLogisticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_pingroup_logistic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPINGROUPMESSAGEDETAIL: {
          if ("layout/act_pingroup_message_detail_0".equals(tag)) {
            return new ActPingroupMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_pingroup_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPINGROUPORDERDETAIL: {
          if ("layout/act_pingroup_order_detail_0".equals(tag)) {
            return new ActPingroupOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_pingroup_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPINGROUPORDERLIST: {
          if ("layout/act_pingroup_order_list_0".equals(tag)) {
            return new ActPingroupOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_pingroup_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPINGROUPPAYSUCCESSFUL: {
          if ("layout/act_pingroup_pay_successful_0".equals(tag)) {
            return new ActPingroupPaySuccessfulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_pingroup_pay_successful is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPINGROUPPRIZEORDERDETAIL: {
          if ("layout/act_pingroup_prize_order_detail_0".equals(tag)) {
            return new ActPingroupPrizeOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_pingroup_prize_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPINGROUPSELECTAFTERSALETYPE: {
          if ("layout/act_pingroup_select_aftersale_type_0".equals(tag)) {
            return new ActPingroupSelectAftersaleTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_pingroup_select_aftersale_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSELECTPINGROUPGOOD: {
          if ("layout/act_select_pingroup_good_0".equals(tag)) {
            return new ActSelectPingroupGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_select_pingroup_good is invalid. Received: " + tag);
        }
        case  LAYOUT_FRPINGROUPORDERLIST: {
          if ("layout/fr_pingroup_order_list_0".equals(tag)) {
            return new FrPingroupOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_pingroup_order_list is invalid. Received: " + tag);
        }
        // Last of the twenty cases. A new layout needs a new constant, an entry in both lookup
        // tables and a case here, all using the same tag string.
        case  LAYOUT_FRPINGROUPPRIZEGOOD: {
          if ("layout/fr_pingroup_prize_good_0".equals(tag)) {
            return new FrPingroupPrizeGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_pingroup_prize_good is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId absent from INTERNAL_LAYOUT_ID_LOOKUP, since each case either
    // returns or throws.
    return null;
  }

  /**
   * Overload for a layout whose root is several views; only views[0] is examined. Every path ends
   * in null or an exception, so no binding is built here for any of the twenty layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, the first view must carry a tag; otherwise a RuntimeException is
      // thrown, as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both an unknown layout and a known layout with a tagged first view end here.
    return null;
  }

  /**
   * Looks up the resource id for a layout tag string, returning 0 for a null tag or one not listed
   * in InnerLayoutIdLookup. For example, "layout/act_pingroup_logistic_0" gives
   * R.layout.act_pingroup_logistic.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test keeps a missing entry from being unboxed, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a BR id. 0 gives "_all", 1 gives "clickListener", and any other id gives
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on each call, sized for exactly the two mappers it holds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper is added first, ahead of the mapper from the other package. Each
    // call creates new mapper instances rather than reusing earlier ones.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velvevia.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static table is built only when it is first touched, on the first
   * convertBrIdToString call. Its entries must mirror the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // The keys 0 and 1 must equal BR._all and BR.clickListener, or a BR id would come back with
      // the wrong name or null.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
    }
  }

  /**
   * Holder for the tag-to-resource-id table, filled on first access from getLayoutId. Each key
   * must equal the tag string tested in the matching getDataBinder case.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Example: "layout/act_pingroup_0" maps back to R.layout.act_pingroup, the same id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into code 1.
      sKeys.put("layout/act_pingroup_0", R.layout.act_pingroup);
      sKeys.put("layout/act_pingroup_address_list_0", R.layout.act_pingroup_address_list);
      sKeys.put("layout/act_pingroup_aftersale_refund_detail_0", R.layout.act_pingroup_aftersale_refund_detail);
      sKeys.put("layout/act_pingroup_aftersale_refund_good_detail_0", R.layout.act_pingroup_aftersale_refund_good_detail);
      sKeys.put("layout/act_pingroup_apply_refund_0", R.layout.act_pingroup_apply_refund);
      sKeys.put("layout/act_pingroup_apply_return_good_0", R.layout.act_pingroup_apply_return_good);
      sKeys.put("layout/act_pingroup_create_order_0", R.layout.act_pingroup_create_order);
      sKeys.put("layout/act_pingroup_edit_address_0", R.layout.act_pingroup_edit_address);
      sKeys.put("layout/act_pingroup_good_detail_0", R.layout.act_pingroup_good_detail);
      sKeys.put("layout/act_pingroup_good_list_0", R.layout.act_pingroup_good_list);
      sKeys.put("layout/act_pingroup_logistic_0", R.layout.act_pingroup_logistic);
      sKeys.put("layout/act_pingroup_message_detail_0", R.layout.act_pingroup_message_detail);
      sKeys.put("layout/act_pingroup_order_detail_0", R.layout.act_pingroup_order_detail);
      sKeys.put("layout/act_pingroup_order_list_0", R.layout.act_pingroup_order_list);
      sKeys.put("layout/act_pingroup_pay_successful_0", R.layout.act_pingroup_pay_successful);
      sKeys.put("layout/act_pingroup_prize_order_detail_0", R.layout.act_pingroup_prize_order_detail);
      sKeys.put("layout/act_pingroup_select_aftersale_type_0", R.layout.act_pingroup_select_aftersale_type);
      sKeys.put("layout/act_select_pingroup_good_0", R.layout.act_select_pingroup_good);
      sKeys.put("layout/fr_pingroup_order_list_0", R.layout.fr_pingroup_order_list);
      sKeys.put("layout/fr_pingroup_prize_good_0", R.layout.fr_pingroup_prize_good);
    }
  }
}
