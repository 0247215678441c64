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

/** Job 16: a member opens the group's settings and leaves the group. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatDetailActTest {

    @Test
    public void memberLeavesTheGroup() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        JsonObject group = ImTestSupport.addGroup("跑步群", "10002", "10001");

        Intent intent = new Intent(HadApplication.getApplication(), GroupChatDetailAct.class).putExtra("groupId", "900000001");
        GroupChatDetailAct act = Robolectric.buildActivity(GroupChatDetailAct.class, intent).setup().get();
        assertTrue(await(() -> "退出群聊".contentEquals(act.mbinding.tvExitsGroup.getText())));
        assertEquals("跑步群", act.mbinding.IVgroupName.tvRight.getText().toString());

        act.mbinding.tvExitsGroup.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.velvevia.common.R.id.tvOK).performClick();

        assertTrue(await(() -> "[\"10002\"]".equals(group.getAsJsonArray("members").toString())));
        assertTrue(await(act::isFinishing));
    }
}
