package com.quavetro.pingroup.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.quavetro.pingroup.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A group-buy good's detail shows the good, and "join" goes on to placing the order of the group. */
@RunWith(RobolectricTestRunner.class)
public class PinGroupGoodDetailActTest {

    @Before
    public void setUp() {
        PinGroupTestSupport.start();
    }

    @Test
    public void showsTheGoodAndJoinGoesToTheOrder() throws Exception {
        // as the group record screen opens it for an open group nobody has joined
        Intent intent = new Intent().putExtra("groupId", 1).putExtra("groupRecordNum", "PT1000001")
                .putExtra("groupBuyLimit", 0).putExtra("status", 0).putExtra("partStatus", 0);
        PinGroupGoodDetailAct act = Robolectric.buildActivity(PinGroupGoodDetailAct.class, intent).setup().get();
        TextView name = act.findViewById(R.id.tvGoodName);
        assertTrue(await(() -> name.getText().length() > 0));
        assertEquals("有机大米 5kg", name.getText().toString());
        assertEquals("3人团", ((TextView) act.findViewById(R.id.rtvGroupNum)).getText().toString());

        act.findViewById(R.id.rtvSubmit).performClick();
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(PinGroupCreateOrderAct.class.getName(), next.getComponent().getClassName());
        assertEquals("PT1000001", next.getStringExtra("groupRecordNum"));
    }
}
