/*
 * Lists the groups of user 10001. Tapping the only row must start the chat screen for that group
 * as a group conversation.
 */
package cn.telnofen.im.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.hyphenate.easeui.constants.EaseConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.telnofen.im.section.chat.activity.ChatActivity;

/** My groups are listed; tapping one opens its group chat. */
@RunWith(RobolectricTestRunner.class)
public class GroupListActTest {

    @Test
    public void opensAGroupChat() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        // Amy owns the group, so membership alone is enough to put it in 10001's list.
        ImTestSupport.addGroup("跑步群", "10002", "10001");

        GroupListAct act = Robolectric.buildActivity(GroupListAct.class).setup().get();
        // Groups load asynchronously, and exactly one row is expected.
        assertTrue(await(() -> act.mbinding.recyclerView.getAdapter().getItemCount() == 1));

        // The lookup by name in ImTestSupport reads FriendBean nicknames, so the group row is
        // tapped by position 0 instead.
        ImTestSupport.row(act.mbinding.recyclerView, 0).performClick();

        // No wait is used here, so the intent must be recorded as soon as the click runs.
        Intent chat = shadowOf(act).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("900000001", chat.getStringExtra(EaseConstant.EXTRA_CONVERSATION_ID));
        // Type 2 marks a group chat, while 0 is only the fallback when the extra is absent.
        assertEquals(2, chat.getIntExtra(EaseConstant.EXTRA_CHAT_TYPE, 0));
    }
}
