/*
 * Checks that the group-buy good detail screen loads and shows the good's name and group size when
 * opened with the extras the group record screen passes, and that tapping submit starts the order
 * screen with the same group record number. A second test parses a sku's JSON into GoodsAttrsBean
 * with Gson and reads its specs list. Before each test, PinGroupTestSupport.start resets the local
 * backend and signs the seed user in.
 */
package com.quavetro.pingroup.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quavetro.pingroup.R;
import com.quavetro.pingroup.bean.GoodsAttrsBean;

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
        // setup() takes the activity through create, start and resume, so its load has already
        // begun when get() returns.
        PinGroupGoodDetailAct act = Robolectric.buildActivity(PinGroupGoodDetailAct.class, intent).setup().get();
        TextView name = act.findViewById(R.id.tvGoodName);
        // The name comes from the backend asynchronously, so the test waits for non-empty text
        // before comparing; the assertion fails if it never fills in.
        assertTrue(await(() -> name.getText().length() > 0));
        assertEquals("有机大米 5kg", name.getText().toString());
        assertEquals("3人团", ((TextView) act.findViewById(R.id.rtvGroupNum)).getText().toString());

        act.findViewById(R.id.rtvSubmit).performClick();
        // getNextStartedActivity returns the intent the click started without launching it; if
        // nothing was started it is null and the next line throws.
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(PinGroupCreateOrderAct.class.getName(), next.getComponent().getClassName());
        assertEquals("PT1000001", next.getStringExtra("groupRecordNum"));
    }

    @Test
    public void skuAttrsReadTheirSpecsList() {
        // a sku's attributes as GoodsAttrsBean's example gives them
        GoodsAttrsBean sku = new Gson().fromJson("{\"sku_id\":\"5LQ030\",\"stock\":10,\"spec_detail\":\"尺寸:XS 1件,颜色:黑色 1件\","
                + "\"specs\":[{\"name\":\"尺寸\",\"value\":\"XS 1件\"},{\"name\":\"颜色\",\"value\":\"黑色 1件\"}]}", GoodsAttrsBean.class);
        // The JSON holds two spec objects, so the list size is 2 and index 1 is the second of
        // them.
        assertEquals(2, sku.specs.size());
        assertEquals("黑色 1件", sku.specs.get(1).value);
    }
}
