/*
 * Maps this module's layout resource ids to their generated binding classes for the data binding
 * library. Each of the eight layouts gets a private index in INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder switches on that index and checks the root view's tag before it builds the
 * binding. InnerLayoutIdLookup maps the other way, from tag string to layout id, and InnerBrLookup
 * turns binding variable ids into names. Layouts it does not know give null or 0, and
 * collectDependencies lists two more mappers for layouts outside this module.
 */
package com.quavetro.gift;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavetro.gift.databinding.ActGiftUpgradeModeBindingImpl;
import com.quavetro.gift.databinding.ActProvinceDataBindingImpl;
import com.quavetro.gift.databinding.ActScholarShipBindingImpl;
import com.quavetro.gift.databinding.ActShopGiftH5BindingImpl;
import com.quavetro.gift.databinding.ActShopGiftOrderBindingImpl;
import com.quavetro.gift.databinding.ActShopPromotionBindingImpl;
import com.quavetro.gift.databinding.FrGiftOrderH5BindingImpl;
import com.quavetro.gift.databinding.FrShopCustomerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these.
   */
  private static final int LAYOUT_ACTPROVINCEDATA = 1;

  private static final int LAYOUT_ACTSCHOLARSHIP = 2;

  private static final int LAYOUT_ACTSHOPGIFTH5 = 3;

  private static final int LAYOUT_ACTSHOPGIFTORDER = 4;

  private static final int LAYOUT_ACTSHOPPROMOTION = 5;

  private static final int LAYOUT_FRGIFTORDERH5 = 6;

  private static final int LAYOUT_FRSHOPCUSTOMER = 7;

  private static final int LAYOUT_ACTGIFTUPGRADEMODE = 8;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_province_data, LAYOUT_ACTPROVINCEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_scholar_ship, LAYOUT_ACTSCHOLARSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_shop_gift_h5, LAYOUT_ACTSHOPGIFTH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_shop_gift_order, LAYOUT_ACTSHOPGIFTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_shop_promotion, LAYOUT_ACTSHOPPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_gift_order_h5, LAYOUT_FRGIFTORDERH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_shop_customer, LAYOUT_FRSHOPCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_gift_upgrade_mode, LAYOUT_ACTGIFTUPGRADEMODE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.act_scholar_ship maps to 2, which picks the case that expects tag
    // "layout/act_scholar_ship_0" and builds ActScholarShipBindingImpl. A layout id not in the
    // table maps to 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, and a known layout whose root has no tag throws
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTPROVINCEDATA: {
          if ("layout/act_province_data_0".equals(tag)) {
            return new ActProvinceDataBindingImpl(component, view);
          }
          // A tag naming a different layout or variant ends up here, and the view is rejected with
          // the received tag in the message.
          throw new IllegalArgumentException("The tag for act_province_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSCHOLARSHIP: {
          if ("layout/act_scholar_ship_0".equals(tag)) {
            return new ActScholarShipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_scholar_ship is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSHOPGIFTH5: {
          if ("layout/act_shop_gift_h5_0".equals(tag)) {
            return new ActShopGiftH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_shop_gift_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSHOPGIFTORDER: {
          if ("layout/act_shop_gift_order_0".equals(tag)) {
            return new ActShopGiftOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_shop_gift_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSHOPPROMOTION: {
          if ("layout/act_shop_promotion_0".equals(tag)) {
            return new ActShopPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_shop_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGIFTORDERH5: {
          if ("layout/fr_gift_order_h5_0".equals(tag)) {
            return new FrGiftOrderH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_gift_order_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRSHOPCUSTOMER: {
          if ("layout/fr_shop_customer_0".equals(tag)) {
            return new FrShopCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_shop_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGIFTUPGRADEMODE: {
          if ("layout/act_gift_upgrade_mode_0".equals(tag)) {
            return new ActGiftUpgradeModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_gift_upgrade_mode is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * A null or empty array returns null at once. For a known layout the first view must carry a
   * tag, or a RuntimeException is thrown. Every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  /**
   * The reverse of the tag check in getDataBinder: "layout/fr_shop_customer_0" gives
   * R.layout.fr_shop_customer, and a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup initializes that class, so the HashMap is built on
    // the first call and not when this mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Example: 1 gives "clickListener". Ids other than 0 and 1 give null, since SparseArray.get
   * returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds fresh instances of the library's base-adapter mapper and the com.velvevia.common mapper
   * on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velvevia.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Ids 0 and 1 mirror BR._all and BR.clickListener, so the two must change together.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
    }
  }

  /**
   * Keys must match the tags tested in getDataBinder, and values must match the R.layout ids in
   * INTERNAL_LAYOUT_ID_LOOKUP, or a layout resolves in one direction only.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/act_province_data_0", R.layout.act_province_data);
      sKeys.put("layout/act_scholar_ship_0", R.layout.act_scholar_ship);
      sKeys.put("layout/act_shop_gift_h5_0", R.layout.act_shop_gift_h5);
      sKeys.put("layout/act_shop_gift_order_0", R.layout.act_shop_gift_order);
      sKeys.put("layout/act_shop_promotion_0", R.layout.act_shop_promotion);
      sKeys.put("layout/fr_gift_order_h5_0", R.layout.fr_gift_order_h5);
      sKeys.put("layout/fr_shop_customer_0", R.layout.fr_shop_customer);
      sKeys.put("layout/act_gift_upgrade_mode_0", R.layout.act_gift_upgrade_mode);
    }
  }
}
