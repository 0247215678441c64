/*
 * Opens ScanFriendDetailAct for user 10002, who is not a contact, identified only by the chat name
 * had10002 in the intent. Once the profile has loaded by that name, tapping add must leave exactly
 * one imContacts record on the local backend. That record must run from 10001 to 10002 with
 * sourceType 60.
 */
package cn.telnofen.im.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.quavetro.user.HadApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A stranger's profile, opened by chat name, sends them a friend request. */
@RunWith(RobolectricTestRunner.class)
public class ScanFriendDetailActTest {

    @Test
    public void sendsAFriendRequest() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");

        android.content.Intent intent = new android.content.Intent(HadApplication.getApplication(), ScanFriendDetailAct.class)
                .putExtra("imUid", "had10002");
        ScanFriendDetailAct act = Robolectric.buildActivity(ScanFriendDetailAct.class, intent).setup().get();
        // The name comes from backend user 10002, so seeing it shows the chat name was matched to
        // that user.
        assertTrue(await(() -> "Amy".contentEquals(act.mbinding.tvName.getText())));
        // With no contact record yet, the add button is shown.
        assertEquals(View.VISIBLE, act.mbinding.tvAddFriend.getVisibility());

        act.mbinding.tvAddFriend.performClick();

        // The backend's contact list was empty before the tap, so a size of one means exactly this
        // request.
        assertTrue(await(() -> server.LocalBackend.store().list("imContacts").size() == 1));
        JsonObject request = server.LocalBackend.store().list("imContacts").get(0).getAsJsonObject();
        assertEquals("10001", request.get("fromUid").getAsString());
        assertEquals("10002", request.get("toUid").getAsString());
        assertEquals("60", request.get("sourceType").getAsString());
        // Runs the main looper's pending tasks before the test returns.
        ShadowLooper.idleMainLooper();
    }
}
