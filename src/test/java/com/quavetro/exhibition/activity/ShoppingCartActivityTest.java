/*
 * Fills the seed user's cart in the backend with two honeys from exhibitor 11 and one tea from
 * exhibitor 12, and then opens market 1's cart screen. The screen's views are reached through its
 * data binding. Selecting all goods, or ticking each exhibitor's good, must total 2 × 4800 + 9900
 * = 19500 in price units. Checking out must start the order confirmation with one store per
 * exhibitor and that amount.
 */
package com.quavetro.exhibition.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.exhibition.R;
import com.quavetro.exhibition.databinding.ActivityShoppingCartBinding;
import com.quavetro.exhibition.entity.ShopCartDetailsInfo;
import com.quavetro.exhibition.utils.TicketUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** In the cart, "select all" totals the goods, and checking out hands the selected lines to the order confirmation. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartActivityTest {

    @Before
    public void setUp() {
        ExhibitionTestSupport.start();
    }

    @Test
    public void selectAllTotalsTheCartAndChecksItOut() throws Exception {
        // two honeys (48.00 each) and one tea (99.00) in the seed user's cart of market 1
        ExhibitionTestSupport.putInCart(101, 11, 2);
        // Each putInCart call adds an unselected line, so the total starts with nothing selected.
        ExhibitionTestSupport.putInCart(103, 12, 1);
        Intent intent = new Intent().putExtra("id", 1L);
        ShoppingCartActivity act = Robolectric.buildActivity(ShoppingCartActivity.class, intent).setup().get();
        // the screen's own views (the rows have a price view of the same id)
        ActivityShoppingCartBinding screen = DataBindingUtil.getBinding(((android.view.ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0));
        TextView count = screen.viewCountTv;
        // The count shows 3 pieces (2 + 1) once the cart has loaded.
        assertTrue(await(() -> count.getText().toString().contains("3")));
        assertTrue(await(() -> ExhibitionTestSupport.listed(screen.layoutLl.viewRv)));

        screen.viewAllCheckTv.performClick();
        TextView price = screen.viewPriceTv;
        // The expected text is built with the app's own price conversion of 19500, so it matches
        // whatever format the screen uses.
        String total = "￥" + TicketUtils.coinTransUpPrice(2 * 4800 + 9900);
        assertTrue(await(() -> total.contentEquals(price.getText())));

        screen.viewConfirmTv.performClick();
        // Peeking does not consume the started intent, so the wait can poll it. The get call that
        // follows then takes the intent.
        assertTrue(await(() -> shadowOf(act).peekNextStartedActivity() != null));
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(ShoppingCartRecordActivity.class.getName(), next.getComponent().getClassName());
        ShopCartDetailsInfo info = (ShopCartDetailsInfo) next.getSerializableExtra("info");
        // There are two stores because the goods come from exhibitors 11 and 12. The amount of
        // 19500 matches the total computed above.
        assertEquals(2, info.getStoreList().size());
        assertEquals(2 * 4800 + 9900, info.getAmount());
    }

    @Test
    public void tickingGoodsOneByOneTotalsAllTicked() throws Exception {
        ExhibitionTestSupport.putInCart(101, 11, 2);
        ExhibitionTestSupport.putInCart(103, 12, 1);
        Intent intent = new Intent().putExtra("id", 1L);
        ShoppingCartActivity act = Robolectric.buildActivity(ShoppingCartActivity.class, intent).setup().get();
        ActivityShoppingCartBinding screen = DataBindingUtil.getBinding(((android.view.ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0));
        // The store rows must be loaded before tapGood can lay them out and find their holders.
        assertTrue(await(() -> ExhibitionTestSupport.listed(screen.layoutLl.viewRv)));

        // the honey of the first exhibitor, then the tea of the second
        tapGood(screen, 0);
        // After only the honey line is ticked, the total is 2 × 4800 = 9600.
        String honey = "￥" + TicketUtils.coinTransUpPrice(2 * 4800);
        assertTrue(await(() -> honey.contentEquals(screen.viewPriceTv.getText())));
        // Ticking the tea adds 9900, which brings the total to 19500. This is the same amount that
        // "select all" gives.
        tapGood(screen, 1);
        String both = "￥" + TicketUtils.coinTransUpPrice(2 * 4800 + 9900);
        assertTrue(await(() -> both.contentEquals(screen.viewPriceTv.getText())));
    }

    /** Taps the first good of the exhibitor in row store of the cart. */
    private static void tapGood(ActivityShoppingCartBinding screen, int store) {
        // The outer list holds one row per exhibitor, and each row has its own nested goods list
        // with the same view id.
        RecyclerView stores = screen.layoutLl.viewRv;
        stores.measure(0, 0);
        // The layout pass creates the store holders, which are otherwise null in a test without a
        // real frame.
        stores.layout(0, 0, 1080, 1920);
        RecyclerView goods = stores.findViewHolderForAdapterPosition(store).itemView.findViewById(R.id.viewRv);
        // This taps the first good of that store, which is the only good in each store's row here.
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
    }
}
