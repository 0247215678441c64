package cn.telnofen.im.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.quavetro.user.HadApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.telnofen.im.bean.FriendBean;

/** Job 4: on a friend's page the user stars the friend, then deletes the friendship. */
@RunWith(RobolectricTestRunner.class)
public class IMFriendDetailActTest {

    @Test
    public void starThenDeleteAFriend() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        JsonObject friendship = ImTestSupport.addContact("10001", "10002", 31);
        FriendBean amy = new FriendBean();
        amy.uid = 10002L;
        amy.nickName = "Amy";
        amy.mobile = "13800000002";
        amy.imUserName = "had10002";
        amy.imUserId = "had10002";

        Intent intent = new Intent(HadApplication.getApplication(), IMFriendDetailAct.class).putExtra("user", amy);
        IMFriendDetailAct act = Robolectric.buildActivity(IMFriendDetailAct.class, intent).setup().get();
        assertEquals("Amy", act.mbinding.tvName.getText().toString());

        act.mbinding.switchXing.setChecked(true);
        assertTrue(await(() -> friendship.has("star_10001") && friendship.get("star_10001").getAsBoolean()));

        act.findViewById(cn.telnofen.im.R.id.tvDelelt).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.velvevia.common.R.id.tvOK).performClick();
        assertTrue(await(() -> server.LocalBackend.store().list("imContacts").size() == 0));
        assertTrue(await(act::isFinishing));
    }
}
