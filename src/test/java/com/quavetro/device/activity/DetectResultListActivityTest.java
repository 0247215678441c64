package com.quavetro.device.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.device.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job V1: the user's body-test reports are listed with their readings. */
@RunWith(RobolectricTestRunner.class)
public class DetectResultListActivityTest {

    @Before
    public void setUp() {
        DeviceTestSupport.start();
    }

    @Test
    public void theUsersReportsAreListed() throws Exception {
        DetectResultListActivity act = Robolectric.buildActivity(DetectResultListActivity.class).setup().get();
        RecyclerView list = act.findViewById(R.id.viewRv);
        // seed: one report of the user, state 正常 and BMI 23.2
        assertTrue(await(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 1));
        RecyclerView cells = list.getChildAt(0).findViewById(R.id.viewRv);
        assertEquals(8, cells.getAdapter().getItemCount());
        assertTrue(DeviceTestSupport.shows(list.getChildAt(0), "正常"));
        assertTrue(DeviceTestSupport.shows(list.getChildAt(0), "23.2"));
    }
}
