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
        assertTrue(await(() -> receive.getVisibility() == View.VISIBLE));
        String shipped = ((TextView) act.findViewById(R.id.tvSendGooTime)).getText().toString();
        assertTrue(shipped, shipped.startsWith("发货时间："));

        act.findViewById(R.id.rtvLogistics).performClick();
        PinGroupLogisticsAct track = Robolectric.buildActivity(PinGroupLogisticsAct.class, shadowOf(act).getNextStartedActivity()).setup().get();
        RecyclerView steps = track.findViewById(R.id.recyclerView);
        assertTrue(await(() -> steps.getAdapter().getItemCount() == 2));
        TextView expressNo = track.findViewById(R.id.tvExpressNo);
        assertTrue(expressNo.getText().toString(), await(() -> "YT7000000000001".equals(expressNo.getText().toString())));
        track.findViewById(R.id.rtvCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) track.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("YT7000000000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        receive.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.velvevia.common.R.id.tvOK).performClick();
        assertTrue(await(() -> receive.getVisibility() == View.GONE));
        assertEquals(30, PinGroupTestSupport.order(1).get("status").getAsInt());
    }
}
