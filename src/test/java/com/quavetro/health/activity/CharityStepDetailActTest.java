/*
 * Opens a charity activity's detail through its activityId extra. Once the backend answer has
 * filled in the name, it checks the progress percent of the seeded steps against the target.
 */
package com.quavetro.health.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.quavetro.health.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A charity activity's detail shows its name and how far its steps are toward the target. */
@RunWith(RobolectricTestRunner.class)
public class CharityStepDetailActTest {

    @Before
    public void setUp() {
        HealthTestSupport.start();
    }

    @Test
    public void showsTheActivityAndItsProgress() throws Exception {
        // The id goes in as an int extra. Activity 1 is the seeded one whose name the test
        // expects.
        Intent intent = new Intent().putExtra("activityId", 1);
        CharityStepDetailAct act = Robolectric.buildActivity(CharityStepDetailAct.class, intent).setup().get();
        TextView name = act.findViewById(R.id.tv_activity_name);
        // The name appearing marks the detail as loaded, and the percent is then read without
        // waiting.
        assertTrue(await(() -> name.getText().length() > 0));
        assertEquals("为山区孩子捐步", name.getText().toString());
        // 2,500,000 of 10,000,000 steps
        assertEquals("25%", ((TextView) act.findViewById(R.id.tv_percent)).getText().toString());
    }
}
