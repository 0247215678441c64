/*
 * Seeds a second user and a group whose only member is 10002, then opens JoinGroupAct with a group
 * card in its intent and taps the join button. The screen must first show the card's name. The
 * join is then checked on the group record the test holds: 10001 must be appended as the second
 * member, and the screen must finish.
 */
package cn.telnofen.im.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.hyphenate.easeui.domain.ImGroupInfo;
import com.quavetro.user.HadApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A group's QR card shows the group to a non-member, who joins it. */
@RunWith(RobolectricTestRunner.class)
public class JoinGroupActTest {

    @Test
    public void joinsTheGroup() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        JsonObject group = ImTestSupport.addGroup("跑步群", "10002");
        // The card sets only an id and a name, and the title is expected to show that name.
        ImGroupInfo card = new ImGroupInfo();
        card.setId("900000001");
        card.setN("跑步群");

        Intent intent = new Intent(HadApplication.getApplication(), JoinGroupAct.class).putExtra("IM_GROUP", card);
        JoinGroupAct act = Robolectric.buildActivity(JoinGroupAct.class, intent).setup().get();
        assertTrue(await(() -> "跑步群".contentEquals(act.mbinding.tvGroupName.getText())));

        act.mbinding.addBtn.performClick();

        // The group began with one member, 10002, so a successful join makes the members array two
        // long.
        assertTrue(await(() -> group.getAsJsonArray("members").size() == 2));
        assertEquals("10001", group.getAsJsonArray("members").get(1).getAsString());
        assertTrue(await(act::isFinishing));
    }
}
