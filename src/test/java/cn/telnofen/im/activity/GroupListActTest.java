package cn.telnofen.im.activity;

import static cn.telnofen.im.activity.ImTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hyphenate.easeui.constants.EaseConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.telnofen.im.section.chat.activity.ChatActivity;

/** Job 8: my groups are listed; tapping one opens its group chat. */
@RunWith(RobolectricTestRunner.class)
public class GroupListActTest {

    @Test
    public void opensAGroupChat() throws Exception {
        ImTestSupport.startApp();
        JsonObject group = new JsonObject();
        group.addProperty("imGroupId", "900000001");
        group.addProperty("name", "跑步群");
        group.addProperty("imGroupOwnerUid", "10002");
        JsonArray members = new JsonArray();
        members.add("10002");
        members.add("10001");
        group.add("members", members);
        server.LocalBackend.store().add("imGroups", group);

        GroupListAct act = Robolectric.buildActivity(GroupListAct.class).setup().get();
        assertTrue(await(() -> act.mbinding.recyclerView.getAdapter().getItemCount() == 1));

        ImTestSupport.row(act.mbinding.recyclerView, 0).performClick();

        Intent chat = shadowOf(act).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("900000001", chat.getStringExtra(EaseConstant.EXTRA_CONVERSATION_ID));
        assertEquals(2, chat.getIntExtra(EaseConstant.EXTRA_CHAT_TYPE, 0));
    }
}
