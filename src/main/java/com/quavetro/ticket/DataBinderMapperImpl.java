/*
 * Resolves data bindings for eight activity layouts. getDataBinder turns a layout resource ID into
 * a local constant, checks the root view's tag and builds the matching binding class. getLayoutId
 * performs the reverse lookup from a tag string to a resource ID, and convertBrIdToString turns
 * binding property IDs into names. collectDependencies lists the other mappers that sit next to
 * this one.
 */
package com.quavetro.ticket;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavetro.ticket.databinding.ActivityCancelOrderBindingImpl;
import com.quavetro.ticket.databinding.ActivityCardListBindingImpl;
import com.quavetro.ticket.databinding.ActivityNearbyShopCenterBindingImpl;
import com.quavetro.ticket.databinding.ActivityOtherShopBindingImpl;
import com.quavetro.ticket.databinding.ActivityPaySuccessfulBindingImpl;
import com.quavetro.ticket.databinding.ActivityReceiveTicketCenterBindingImpl;
import com.quavetro.ticket.databinding.ActivityShopDetailsBindingImpl;
import com.quavetro.ticket.databinding.ActivityTicketDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local IDs start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not in this table.
   */
  private static final int LAYOUT_ACTIVITYCANCELORDER = 1;

  private static final int LAYOUT_ACTIVITYCARDLIST = 2;

  private static final int LAYOUT_ACTIVITYNEARBYSHOPCENTER = 3;

  private static final int LAYOUT_ACTIVITYOTHERSHOP = 4;

  private static final int LAYOUT_ACTIVITYPAYSUCCESSFUL = 5;

  private static final int LAYOUT_ACTIVITYRECEIVETICKETCENTER = 6;

  private static final int LAYOUT_ACTIVITYSHOPDETAILS = 7;

  private static final int LAYOUT_ACTIVITYTICKETDETAILS = 8;

  /**
   * Maps each layout resource ID to its local constant; sized for exactly the eight entries put
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_order, LAYOUT_ACTIVITYCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_list, LAYOUT_ACTIVITYCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nearby_shop_center, LAYOUT_ACTIVITYNEARBYSHOPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_shop, LAYOUT_ACTIVITYOTHERSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_successful, LAYOUT_ACTIVITYPAYSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_ticket_center, LAYOUT_ACTIVITYRECEIVETICKETCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_details, LAYOUT_ACTIVITYSHOPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_details, LAYOUT_ACTIVITYTICKETDETAILS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource ID yields 0, so the method skips everything and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant. A layout this table knows must carry one,
      // otherwise a RuntimeException is thrown.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact "_0" tag string for its layout. Any other tag throws
      // IllegalArgumentException naming the received value, so a view cannot be bound with the
      // wrong binding class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCANCELORDER: {
          // For example, a view inflated from activity_cancel_order tagged
          // "layout/activity_cancel_order_0" gets an ActivityCancelOrderBindingImpl.
          if ("layout/activity_cancel_order_0".equals(tag)) {
            return new ActivityCancelOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDLIST: {
          if ("layout/activity_card_list_0".equals(tag)) {
            return new ActivityCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEARBYSHOPCENTER: {
          if ("layout/activity_nearby_shop_center_0".equals(tag)) {
            return new ActivityNearbyShopCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nearby_shop_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERSHOP: {
          if ("layout/activity_other_shop_0".equals(tag)) {
            return new ActivityOtherShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYSUCCESSFUL: {
          if ("layout/activity_pay_successful_0".equals(tag)) {
            return new ActivityPaySuccessfulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_successful is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIVETICKETCENTER: {
          if ("layout/activity_receive_ticket_center_0".equals(tag)) {
            return new ActivityReceiveTicketCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receive_ticket_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPDETAILS: {
          if ("layout/activity_shop_details_0".equals(tag)) {
            return new ActivityShopDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETDETAILS: {
          if ("layout/activity_ticket_details_0".equals(tag)) {
            return new ActivityTicketDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_details is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs missing from the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, the first view must carry a tag or a RuntimeException is thrown. No
    // binding is built here, so this overload returns null in every case.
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
    // A null tag returns 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_card_list_0" gives R.layout.activity_card_list. A tag that is
    // not listed gives a null entry, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an ID not in the table: 0 gives "_all", 1 gives
    // "clickListener", anything else gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Two other mappers are returned, one from the base adapters library and one from
    // com.velvevia.common, so their layouts and IDs are handled alongside these.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velvevia.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialised only on first use, so these tables are built only when a
   * conversion method first needs them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, and the values are the resource
     * IDs used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_cancel_order_0", R.layout.activity_cancel_order);
      sKeys.put("layout/activity_card_list_0", R.layout.activity_card_list);
      sKeys.put("layout/activity_nearby_shop_center_0", R.layout.activity_nearby_shop_center);
      sKeys.put("layout/activity_other_shop_0", R.layout.activity_other_shop);
      sKeys.put("layout/activity_pay_successful_0", R.layout.activity_pay_successful);
      sKeys.put("layout/activity_receive_ticket_center_0", R.layout.activity_receive_ticket_center);
      sKeys.put("layout/activity_shop_details_0", R.layout.activity_shop_details);
      sKeys.put("layout/activity_ticket_details_0", R.layout.activity_ticket_details);
    }
  }
}
