package com.quavetro.pingroup.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavetro.pingroup.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PinGroupActTest {

    @Before
    public void startBackend() {
        server.LocalBackend.startFresh();
    }

    @Test
    public void opensTheGoodsGroupRecordWithItsEmptySeats() throws Exception {
        Intent intent = new Intent().putExtra("system", true).putExtra("id", 1);
        PinGroupAct act = Robolectric.buildActivity(PinGroupAct.class, intent).setup().get();
        TextView name = act.findViewById(R.id.tvGoodName);
        for (int i = 0; i < 100 && name.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("有机大米 5kg", name.getText().toString());
        assertEquals("拼团中", ((TextView) act.findViewById(R.id.tvStatus)).getText().toString());
        assertTrue(((TextView) act.findViewById(R.id.tvGroupRecordNum)).getText().toString().startsWith("PT1"));
        // a 3-person group nobody has joined yet: three empty seats
        assertEquals(3, ((ViewGroup) act.findViewById(R.id.pileView)).getChildCount());
    }
}
