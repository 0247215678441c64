/*
 * Drives a won order's detail screen: once the load shows the receive button, it opens the
 * logistics screen and checks the two track entries and that copying puts the express number on
 * the clipboard. It then confirms receipt and checks that the button hides and that the stored
 * order's status becomes 30. A second test replaces the first track's time with date-time text
 * before opening the logistics screen. It expects that text back unchanged, and the other entry's
 * millisecond timestamp formatted by TimeUtil.
 */
package com.quavetro.pingroup.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.pingroup.R;
import com.velvevia.common.utils.TimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A shipped won order shows its parcel's track and is received. */
@RunWith(RobolectricTestRunner.class)
public class PinGroupPrizeOrderDetailActTest {

    @Before
    public void setUp() {
        PinGroupTestSupport.start();
    }

    @Test
    public void theShippedOrderIsTrackedAndReceived() throws Exception {
        Intent intent = new Intent().putExtra("order_id", 1);
        PinGroupPrizeOrderDetailAct act = Robolectric.buildActivity(PinGroupPrizeOrderDetailAct.class, intent).setup().get();
        View receive = act.findViewById(R.id.rtv_sure_receive);
        // The receive button is only checked once it is visible, which shows that the order has
        // loaded.
        assertTrue(await(() -> receive.getVisibility() == View.VISIBLE));
        String shipped = ((TextView) act.findViewById(R.id.tvSendGooTime)).getText().toString();
        // The actual text is the assertion message, so a failure shows what the screen displayed.
        assertTrue(shipped, shipped.startsWith("发货时间："));

        act.findViewById(R.id.rtvLogistics).performClick();
        // The logistics screen is built from the intent the click started, so it gets the order
        // the detail screen passed on.
        PinGroupLogisticsAct track = Robolectric.buildActivity(PinGroupLogisticsAct.class, shadowOf(act).getNextStartedActivity()).setup().get();
        RecyclerView steps = track.findViewById(R.id.recyclerView);
        assertTrue(await(() -> steps.getAdapter().getItemCount() == 2));
        TextView expressNo = track.findViewById(R.id.tvExpressNo);
        // The express number is awaited separately from the steps, since the list can fill before
        // the header text does.
        assertTrue(expressNo.getText().toString(), await(() -> "YT7000000000001".equals(expressNo.getText().toString())));
        track.findViewById(R.id.rtvCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) track.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the clipboard's primary clip, which the copy tap set.
        assertEquals("YT7000000000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        receive.performClick();
        // The confirm dialog's OK button id comes from the common module's R, so it is referenced
        // by its full name.
        ShadowDialog.getLatestDialog().findViewById(com.velvevia.common.R.id.tvOK).performClick();
        assertTrue(await(() -> receive.getVisibility() == View.GONE));
        // order(1) reads the backend store directly, so this checks the saved status and not just
        // what the screen shows.
        assertEquals(30, PinGroupTestSupport.order(1).get("status").getAsInt());
    }

    @Test
    public void trackTimesShowAsDateTimeTextOrTimestamp() throws Exception {
        // a carrier's entry with its time as date-time text, above the seed's timestamped one
        PinGroupTestSupport.order(1).getAsJsonArray("tracks").get(0).getAsJsonObject().addProperty("time", "2020-05-15 09:52:34");
        Intent intent = new Intent().putExtra("order_id", 1);
        // Opened directly with the order id, skipping the detail screen, so the edited track is
        // what it loads.
        PinGroupLogisticsAct track = Robolectric.buildActivity(PinGroupLogisticsAct.class, intent).setup().get();
        RecyclerView steps = track.findViewById(R.id.recyclerView);
        assertTrue(await(() -> steps.getAdapter().getItemCount() == 2));
        assertEquals("2020-05-15 09:52:34", ((TextView) PinGroupTestSupport.row(steps, 0).findViewById(R.id.tvTime)).getText().toString());
        // The expected text is built with the same TimeUtil call, so the check holds whatever the
        // test machine's time zone is.
        assertEquals(TimeUtil.timestamp2DateTimeNormal(1700200000000L),
                ((TextView) PinGroupTestSupport.row(steps, 1).findViewById(R.id.tvTime)).getText().toString());
    }
}
