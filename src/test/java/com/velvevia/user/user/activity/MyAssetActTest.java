/*
 * Seeds the signed-in user's backend record with a health value and a scholarship, opens the
 * assets screen and checks that both values reach its two rows.
 */
package com.velvevia.user.user.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The assets overview shows the user's health value and scholarship. */
@RunWith(RobolectricTestRunner.class)
public class MyAssetActTest {

    @Before
    public void setUp() {
        UserTestSupport.signedIn();
        // The record is changed after signedIn, which starts the backend fresh; doing these steps
        // the other way round would lose the values.
        JsonObject user = server.LocalBackend.store().find("users", "uid", "10001");
        user.addProperty("userHealthyNumber", 88);
        user.addProperty("scholarship", 12345);
    }

    @Test
    public void showsTheHealthValueAndScholarship() throws Exception {
        MyAssetAct act = Robolectric.buildActivity(MyAssetAct.class).setup().get();
        // The stored 12345 must show as 123.45元, so the screen is expected to divide the
        // scholarship by 100.
        assertTrue(await(() -> act.mbinding.IVScholarship.tvRight.getText().toString().equals("123.45元")));
        assertTrue(await(() -> act.mbinding.IVHealthValue.tvRight.getText().toString().equals("88")));
    }
}
