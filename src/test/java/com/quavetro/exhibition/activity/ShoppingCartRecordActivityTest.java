/*
 * Confirms a checked-out cart holding two exhibitors' goods and checks three things. The "pay"
 * sheet must appear, the backend must hold two unpaid orders, and the seed user's cart lines for
 * those goods must be gone. The checkout is built by hand in the form the cart screen passes on,
 * while the same lines are also placed in the backend cart.
 */
package com.quavetro.exhibition.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.quavetro.exhibition.R;
import com.quavetro.exhibition.entity.ShopCartDetailsInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Confirming the checked-out cart places one unpaid order per exhibitor, empties those cart lines and offers the pay methods. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartRecordActivityTest {

    @Before
    public void setUp() {
        ExhibitionTestSupport.start();
    }

    @Test
    public void confirmingPlacesTheOrdersAndOffersThePayMethods() throws Exception {
        ExhibitionTestSupport.putInCart(101, 11, 2);
        // The backend cart must hold these lines so that confirming has something to remove. Both
        // inCart calls below are expected to drop from 2 and 1 to 0.
        ExhibitionTestSupport.putInCart(103, 12, 1);
        // the cart's checkout as the cart screen hands it on
        ShopCartDetailsInfo info = new Gson().fromJson("{marketId:1,count:3,amount:19500,storeList:["
                + "{storeId:11,storeName:'山里农家',productList:[{productId:101,productName:'土蜂蜜 500g',price:4800,num:2,img:'',status:2,isSelect:true}]},"
                + "{storeId:12,storeName:'手作茶铺',productList:[{productId:103,productName:'龙井茶 100g',price:9900,num:1,img:'',status:2,isSelect:true}]}]}",
                ShopCartDetailsInfo.class);
        Intent intent = new Intent().putExtra("info", info);
        ShoppingCartRecordActivity act = Robolectric.buildActivity(ShoppingCartRecordActivity.class, intent).setup().get();

        act.findViewById(R.id.viewConfirmTv).performClick();
        // The pay sheet, tagged "pay", appearing marks the point after the order request has
        // returned. That is when the backend state can be checked.
        assertTrue(await(() -> act.getSupportFragmentManager().findFragmentByTag("pay") != null));
        // Two orders are expected, one per exhibitor in storeList. Status 0 means still unpaid.
        assertEquals(2, ExhibitionTestSupport.orders().size());
        assertEquals(0, ExhibitionTestSupport.orders().get(0).get("status").getAsInt());
        assertEquals(0, ExhibitionTestSupport.inCart(101));
        assertEquals(0, ExhibitionTestSupport.inCart(103));
    }
}
