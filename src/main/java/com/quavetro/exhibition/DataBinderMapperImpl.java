/*
 * Maps this module's layout resource ids and root-view tag strings to the binding classes built
 * for them, as the androidx data binding framework expects of a DataBinderMapper. A layout id
 * first goes through INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a small local constant;
 * getDataBinder switches on that constant, checks the root view's tag string and constructs the
 * matching binding. getLayoutId runs the other way, from a tag string back to a layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a numeric variable id into its name through
 * InnerBrLookup. Every table is static, filled once when its class is initialized and only read
 * afterwards, so all instances share them.
 */
package com.quavetro.exhibition;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavetro.exhibition.databinding.ActivityExhibitionCenterBindingImpl;
import com.quavetro.exhibition.databinding.ActivityExhibitionDetailsBindingImpl;
import com.quavetro.exhibition.databinding.ActivityExhibitionPaySuccessfulBindingImpl;
import com.quavetro.exhibition.databinding.ActivityExhibitionRecordBindingImpl;
import com.quavetro.exhibition.databinding.ActivityExhibitionRecordDetailsBindingImpl;
import com.quavetro.exhibition.databinding.ActivityExhibitorDetailsBindingImpl;
import com.quavetro.exhibition.databinding.ActivityGoodsDetailsBindingImpl;
import com.quavetro.exhibition.databinding.ActivityGoodsSearchBindingImpl;
import com.quavetro.exhibition.databinding.ActivityHistoryExhibitionDetailsBindingImpl;
import com.quavetro.exhibition.databinding.ActivityShoppingCartBindingImpl;
import com.quavetro.exhibition.databinding.ActivityShoppingCartRecordBindingImpl;
import com.quavetro.exhibition.databinding.FragmentExhibitionIntroBindingImpl;
import com.quavetro.exhibition.databinding.FragmentExhibitionVerifyDialogBindingImpl;
import com.quavetro.exhibition.databinding.FragmentGoodsBuyConfirmDialogBindingImpl;
import com.quavetro.exhibition.databinding.ItemExhibitionCenterBindingImpl;
import com.quavetro.exhibition.databinding.ItemExhibitionGoodsBindingImpl;
import com.quavetro.exhibition.databinding.ItemExhibitionRecordBindingImpl;
import com.quavetro.exhibition.databinding.ItemExhibitionRecordChildBindingImpl;
import com.quavetro.exhibition.databinding.ItemExhibitionRecordDetailsBindingImpl;
import com.quavetro.exhibition.databinding.ItemExhibitorBindingImpl;
import com.quavetro.exhibition.databinding.ItemExhibitorGoodsBindingImpl;
import com.quavetro.exhibition.databinding.ItemGoodDetailsImageBindingImpl;
import com.quavetro.exhibition.databinding.ItemShopCartBindingImpl;
import com.quavetro.exhibition.databinding.ItemShopCartProductBindingImpl;
import com.quavetro.exhibition.databinding.ItemShopCartProductRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A layout gets a binding here only if it has four matching entries: a LAYOUT_ constant, a put
 * into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and a tag key in
 * InnerLayoutIdLookup. Leaving out the switch case makes getDataBinder return null for that
 * layout, and leaving out the tag key makes getLayoutId return 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 25 and must stay positive and distinct, because SparseIntArray.get
   * returns 0 for an absent key and getDataBinder reads 0 as "not one of this module's layouts". A
   * duplicate value would send two layouts to the same switch case.
   */
  private static final int LAYOUT_ACTIVITYEXHIBITIONCENTER = 1;

  private static final int LAYOUT_ACTIVITYEXHIBITIONDETAILS = 2;

  private static final int LAYOUT_ACTIVITYEXHIBITIONPAYSUCCESSFUL = 3;

  private static final int LAYOUT_ACTIVITYEXHIBITIONRECORD = 4;

  private static final int LAYOUT_ACTIVITYEXHIBITIONRECORDDETAILS = 5;

  private static final int LAYOUT_ACTIVITYEXHIBITORDETAILS = 6;

  private static final int LAYOUT_ACTIVITYGOODSDETAILS = 7;

  private static final int LAYOUT_ACTIVITYGOODSSEARCH = 8;

  private static final int LAYOUT_ACTIVITYHISTORYEXHIBITIONDETAILS = 9;

  private static final int LAYOUT_ACTIVITYSHOPPINGCART = 10;

  private static final int LAYOUT_ACTIVITYSHOPPINGCARTRECORD = 11;

  private static final int LAYOUT_FRAGMENTEXHIBITIONINTRO = 12;

  private static final int LAYOUT_FRAGMENTEXHIBITIONVERIFYDIALOG = 13;

  private static final int LAYOUT_FRAGMENTGOODSBUYCONFIRMDIALOG = 14;

  private static final int LAYOUT_ITEMEXHIBITIONCENTER = 15;

  private static final int LAYOUT_ITEMEXHIBITIONGOODS = 16;

  private static final int LAYOUT_ITEMEXHIBITIONRECORD = 17;

  private static final int LAYOUT_ITEMEXHIBITIONRECORDCHILD = 18;

  private static final int LAYOUT_ITEMEXHIBITIONRECORDDETAILS = 19;

  private static final int LAYOUT_ITEMEXHIBITOR = 20;

  private static final int LAYOUT_ITEMEXHIBITORGOODS = 21;

  private static final int LAYOUT_ITEMGOODDETAILSIMAGE = 22;

  private static final int LAYOUT_ITEMSHOPCART = 23;

  private static final int LAYOUT_ITEMSHOPCARTPRODUCT = 24;

  private static final int LAYOUT_ITEMSHOPCARTPRODUCTRECORD = 25;

  /**
   * Keyed by resource id and holding the local constant, so the switch in getDataBinder can work
   * on a dense range of small values. The initial capacity of 25 matches the number of puts below,
   * so the array does not have to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Runs once, when the class is initialized, so the table is complete before any getDataBinder
    // call reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exhibition_center, LAYOUT_ACTIVITYEXHIBITIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exhibition_details, LAYOUT_ACTIVITYEXHIBITIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exhibition_pay_successful, LAYOUT_ACTIVITYEXHIBITIONPAYSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exhibition_record, LAYOUT_ACTIVITYEXHIBITIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exhibition_record_details, LAYOUT_ACTIVITYEXHIBITIONRECORDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exhibitor_details, LAYOUT_ACTIVITYEXHIBITORDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_details, LAYOUT_ACTIVITYGOODSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_search, LAYOUT_ACTIVITYGOODSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_exhibition_details, LAYOUT_ACTIVITYHISTORYEXHIBITIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_cart, LAYOUT_ACTIVITYSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_cart_record, LAYOUT_ACTIVITYSHOPPINGCARTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibition_intro, LAYOUT_FRAGMENTEXHIBITIONINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibition_verify_dialog, LAYOUT_FRAGMENTEXHIBITIONVERIFYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_buy_confirm_dialog, LAYOUT_FRAGMENTGOODSBUYCONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibition_center, LAYOUT_ITEMEXHIBITIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibition_goods, LAYOUT_ITEMEXHIBITIONGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibition_record, LAYOUT_ITEMEXHIBITIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibition_record_child, LAYOUT_ITEMEXHIBITIONRECORDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibition_record_details, LAYOUT_ITEMEXHIBITIONRECORDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibitor, LAYOUT_ITEMEXHIBITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibitor_goods, LAYOUT_ITEMEXHIBITORGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_details_image, LAYOUT_ITEMGOODDETAILSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_cart, LAYOUT_ITEMSHOPCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_cart_product, LAYOUT_ITEMSHOPCARTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_cart_product_record, LAYOUT_ITEMSHOPCARTPRODUCTRECORD);
  }

  /**
   * Builds the binding for a single root view. A layout this module does not own gives null. For
   * one it does own, the view's tag must equal the exact string listed for that layout, or the
   * call throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids give 0 here, not an exception. For example, a layout that only the
    // com.velvevia.common mapper knows gives 0, and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module, so views from other
      // modules are never checked against these rules.
      final Object tag = view.getTag();
      // A view with no tag at all cannot be matched to any variant, so this fails with a
      // RuntimeException before the switch. The branches below throw IllegalArgumentException only
      // when a tag is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and builds one class. Trace: layoutId equal to
      // R.layout.item_shop_cart looks up to 23 (LAYOUT_ITEMSHOPCART); a tag of
      // "layout/item_shop_cart_0" then yields a new ItemShopCartBindingImpl, and any other
      // non-null tag throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEXHIBITIONCENTER: {
          // The literal comes first in equals, so the comparison also works when the tag is not a
          // String. A non-String tag simply fails the match and reaches the throw below.
          if ("layout/activity_exhibition_center_0".equals(tag)) {
            return new ActivityExhibitionCenterBindingImpl(component, view);
          }
          // The message carries the tag that was received, so a mismatch between the inflated view
          // and the requested layout id can be traced from the exception.
          throw new IllegalArgumentException("The tag for activity_exhibition_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXHIBITIONDETAILS: {
          if ("layout/activity_exhibition_details_0".equals(tag)) {
            return new ActivityExhibitionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exhibition_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXHIBITIONPAYSUCCESSFUL: {
          if ("layout/activity_exhibition_pay_successful_0".equals(tag)) {
            return new ActivityExhibitionPaySuccessfulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exhibition_pay_successful is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXHIBITIONRECORD: {
          if ("layout/activity_exhibition_record_0".equals(tag)) {
            return new ActivityExhibitionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exhibition_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXHIBITIONRECORDDETAILS: {
          if ("layout/activity_exhibition_record_details_0".equals(tag)) {
            return new ActivityExhibitionRecordDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exhibition_record_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXHIBITORDETAILS: {
          if ("layout/activity_exhibitor_details_0".equals(tag)) {
            return new ActivityExhibitorDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exhibitor_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDETAILS: {
          if ("layout/activity_goods_details_0".equals(tag)) {
            return new ActivityGoodsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSSEARCH: {
          if ("layout/activity_goods_search_0".equals(tag)) {
            return new ActivityGoodsSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYEXHIBITIONDETAILS: {
          if ("layout/activity_history_exhibition_details_0".equals(tag)) {
            return new ActivityHistoryExhibitionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_exhibition_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPPINGCART: {
          if ("layout/activity_shopping_cart_0".equals(tag)) {
            return new ActivityShoppingCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPPINGCARTRECORD: {
          if ("layout/activity_shopping_cart_record_0".equals(tag)) {
            return new ActivityShoppingCartRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_cart_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXHIBITIONINTRO: {
          if ("layout/fragment_exhibition_intro_0".equals(tag)) {
            return new FragmentExhibitionIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exhibition_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXHIBITIONVERIFYDIALOG: {
          if ("layout/fragment_exhibition_verify_dialog_0".equals(tag)) {
            return new FragmentExhibitionVerifyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exhibition_verify_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODSBUYCONFIRMDIALOG: {
          if ("layout/fragment_goods_buy_confirm_dialog_0".equals(tag)) {
            return new FragmentGoodsBuyConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_buy_confirm_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXHIBITIONCENTER: {
          if ("layout/item_exhibition_center_0".equals(tag)) {
            return new ItemExhibitionCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exhibition_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXHIBITIONGOODS: {
          if ("layout/item_exhibition_goods_0".equals(tag)) {
            return new ItemExhibitionGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exhibition_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXHIBITIONRECORD: {
          if ("layout/item_exhibition_record_0".equals(tag)) {
            return new ItemExhibitionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exhibition_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXHIBITIONRECORDCHILD: {
          if ("layout/item_exhibition_record_child_0".equals(tag)) {
            return new ItemExhibitionRecordChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exhibition_record_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXHIBITIONRECORDDETAILS: {
          if ("layout/item_exhibition_record_details_0".equals(tag)) {
            return new ItemExhibitionRecordDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exhibition_record_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXHIBITOR: {
          if ("layout/item_exhibitor_0".equals(tag)) {
            return new ItemExhibitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exhibitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXHIBITORGOODS: {
          if ("layout/item_exhibitor_goods_0".equals(tag)) {
            return new ItemExhibitorGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exhibitor_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODDETAILSIMAGE: {
          if ("layout/item_good_details_image_0".equals(tag)) {
            return new ItemGoodDetailsImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good_details_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPCART: {
          if ("layout/item_shop_cart_0".equals(tag)) {
            return new ItemShopCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPCARTPRODUCT: {
          if ("layout/item_shop_cart_product_0".equals(tag)) {
            return new ItemShopCartProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_cart_product is invalid. Received: " + tag);
        }
        // The last case covers local id 25, the highest value in the table. Any local id that has
        // no case left falls out of the switch to the null return.
        case  LAYOUT_ITEMSHOPCARTPRODUCTRECORD: {
          if ("layout/item_shop_cart_product_record_0".equals(tag)) {
            return new ItemShopCartProductRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_cart_product_record is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP, or when its local id has
    // no case in the switch. Every matched case either returns a binding or throws.
    return null;
  }

  /**
   * The variant for a layout whose content is split over several root views. Only views[0] is
   * looked at, and only its tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view method: 0 means the layout belongs to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check runs only for this module's layouts, and a null tag throws just as in the
      // single-view method. No tag value is compared here, and no binding is built for any layout
      // listed in this class.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that did not throw, whether or not the layout is registered here.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a root-view tag string into the R.layout id
   * it was written for, using the same strings the switch compares against.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 instead of being passed to HashMap.get, so callers get one
    // "unknown" value for both null and unregistered tags.
    if (tag == null) {
      return 0;
    }
    // The lookup boxes the id as Integer, so a missing key shows up as null and is turned into 0
    // on the next line. Example: "layout/item_exhibitor_0" gives R.layout.item_exhibitor, while
    // "layout/item_exhibitor_1" is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric variable id into its name. Ids outside 0 to 9 give null, because
   * SparseArray.get returns null for absent keys. Callers must allow for that null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the other libraries whose bindings this module's layouts may need: the
   * androidx baseAdapters mapper first, then the com.velvevia.common one. Each call builds a new list
   * with new mapper instances. The list holds only these two entries, in this order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds below. The list is created fresh on each call, so a
    // caller that changes it does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velvevia.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the table is filled only on first access to sKeys, which happens in
   * convertBrIdToString. getDataBinder never starts it.
   */
  private static class InnerBrLookup {
    /**
     * Ids are dense from 0 to 9, and the initial capacity of 10 holds them without growing. The
     * names are listed in alphabetical order, after "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 maps to "_all", which is kept apart from the named variables from 1 to 9.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "info");
      sKeys.put(3, "leftBottomRadius");
      sKeys.put(4, "leftTopRadius");
      sKeys.put(5, "localImage");
      sKeys.put(6, "networkImage");
      sKeys.put(7, "radius");
      sKeys.put(8, "rightBottomRadius");
      sKeys.put(9, "rightTopRadius");
    }
  }

  /**
   * Like InnerBrLookup, this table is built only when getLayoutId first reads it, so a caller that
   * only asks for bindings never fills it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, including the "layout/" prefix and the "_0" suffix, so the key
     * must be spelled exactly like the matching literal in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key here must match, character for character, the string accepted by the same
      // layout's case in getDataBinder. A tag that getDataBinder accepts should also map back to
      // the same layout id here.
      sKeys.put("layout/activity_exhibition_center_0", com.quavetro.exhibition.R.layout.activity_exhibition_center);
      sKeys.put("layout/activity_exhibition_details_0", com.quavetro.exhibition.R.layout.activity_exhibition_details);
      sKeys.put("layout/activity_exhibition_pay_successful_0", com.quavetro.exhibition.R.layout.activity_exhibition_pay_successful);
      sKeys.put("layout/activity_exhibition_record_0", com.quavetro.exhibition.R.layout.activity_exhibition_record);
      sKeys.put("layout/activity_exhibition_record_details_0", com.quavetro.exhibition.R.layout.activity_exhibition_record_details);
      sKeys.put("layout/activity_exhibitor_details_0", com.quavetro.exhibition.R.layout.activity_exhibitor_details);
      sKeys.put("layout/activity_goods_details_0", com.quavetro.exhibition.R.layout.activity_goods_details);
      sKeys.put("layout/activity_goods_search_0", com.quavetro.exhibition.R.layout.activity_goods_search);
      sKeys.put("layout/activity_history_exhibition_details_0", com.quavetro.exhibition.R.layout.activity_history_exhibition_details);
      sKeys.put("layout/activity_shopping_cart_0", com.quavetro.exhibition.R.layout.activity_shopping_cart);
      sKeys.put("layout/activity_shopping_cart_record_0", com.quavetro.exhibition.R.layout.activity_shopping_cart_record);
      sKeys.put("layout/fragment_exhibition_intro_0", com.quavetro.exhibition.R.layout.fragment_exhibition_intro);
      sKeys.put("layout/fragment_exhibition_verify_dialog_0", com.quavetro.exhibition.R.layout.fragment_exhibition_verify_dialog);
      sKeys.put("layout/fragment_goods_buy_confirm_dialog_0", com.quavetro.exhibition.R.layout.fragment_goods_buy_confirm_dialog);
      sKeys.put("layout/item_exhibition_center_0", com.quavetro.exhibition.R.layout.item_exhibition_center);
      sKeys.put("layout/item_exhibition_goods_0", com.quavetro.exhibition.R.layout.item_exhibition_goods);
      sKeys.put("layout/item_exhibition_record_0", com.quavetro.exhibition.R.layout.item_exhibition_record);
      sKeys.put("layout/item_exhibition_record_child_0", com.quavetro.exhibition.R.layout.item_exhibition_record_child);
      sKeys.put("layout/item_exhibition_record_details_0", com.quavetro.exhibition.R.layout.item_exhibition_record_details);
      sKeys.put("layout/item_exhibitor_0", com.quavetro.exhibition.R.layout.item_exhibitor);
      sKeys.put("layout/item_exhibitor_goods_0", com.quavetro.exhibition.R.layout.item_exhibitor_goods);
      sKeys.put("layout/item_good_details_image_0", com.quavetro.exhibition.R.layout.item_good_details_image);
      sKeys.put("layout/item_shop_cart_0", com.quavetro.exhibition.R.layout.item_shop_cart);
      sKeys.put("layout/item_shop_cart_product_0", com.quavetro.exhibition.R.layout.item_shop_cart_product);
      sKeys.put("layout/item_shop_cart_product_record_0", com.quavetro.exhibition.R.layout.item_shop_cart_product_record);
    }
  }
}
