/*
 * Hosts the market fragment, as the map screen's first tab holds it, in a plain AppCompatActivity,
 * after ExhibitionTestSupport.start. The test waits for the card list to be shown with an adapter,
 * checks that the refreshable list is hidden, and checks the first card's market name. It then
 * clicks the card and checks that the details screen is started with market id 1.
 */
package com.quavetro.exhibition.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.exhibition.R;
import com.quavetro.exhibition.fragment.ExhibitionCenterFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The nearest current market shows as a card, which opens the market. */
@RunWith(RobolectricTestRunner.class)
public class ExhibitionCenterFragmentTest {

    @Before
    public void setUp() {
        ExhibitionTestSupport.start();
    }

    @Test
    public void theNearestMarketsCardOpensIt() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // as the map screen's first tab holds it
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ExhibitionCenterFragment.newInstance(null, null)).commitNow();
        RecyclerView cards = host.findViewById(R.id.viewRv);
        assertTrue(await(() -> cards.isShown() && cards.getAdapter() != null));
        // In card mode the refresh layout stays GONE; only the card list is shown.
        assertEquals(View.GONE, host.findViewById(R.id.layoutSrl).getVisibility());
        // The helper gives a view holder for position 0, which is needed both to read the name and
        // to click the card.
        RecyclerView.ViewHolder card = ExhibitionTestSupport.row(cards, 0);
        assertEquals("西湖周末集市", ((TextView) card.itemView.findViewById(R.id.viewNameTv)).getText().toString());

        card.itemView.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ExhibitionDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Market id 1 travels as a long extra; the default of 0 makes a missing extra fail the
        // check.
        assertEquals(1L, next.getLongExtra("id", 0));
    }
}
