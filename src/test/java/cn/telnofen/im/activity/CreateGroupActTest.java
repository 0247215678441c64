/*
 * Drives the group-creation screen as user 10001, who has two accepted friends. Contacts are
 * picked by tapping their rows, and the choice is confirmed through the title's right button. The
 * first test checks the stored group's name, its member order and the chat that opens for it. The
 * second checks that picks survive a search filter that hides some of them.
 */
package cn.telnofen.im.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.hyphenate.easeui.constants.EaseConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.telnofen.im.section.chat.activity.ChatActivity;

/** A group made of a picked contact is created and its chat opens. */
@RunWith(RobolectricTestRunner.class)
public class CreateGroupActTest {

    /**
     * With a single pick, the group takes that contact's name, and the creator is listed first
     * among its members.
     */
    @Test
    public void createsAGroupOfPickedContacts() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        ImTestSupport.addUser("10003", "Zoe", "13800000003");
        ImTestSupport.addContact("10001", "10002", 31);
        ImTestSupport.addContact("10001", "10003", 31);

        CreateGroupAct act = Robolectric.buildActivity(CreateGroupAct.class).setup().get();
        // Both status-31 friendships must load before a row can be found by its nickName.
        assertTrue(await(() -> act.mbinding.recyclerView.getAdapter().getItemCount() == 2));
        ImTestSupport.row(act.mbinding.recyclerView, "Amy").performClick();
        // The confirm button's text carries the number of picks, so one tap gives (1).
        assertEquals("完成(1)", act.mbinding.titleView.tvRightTextBtn.getText().toString());

        act.mbinding.titleView.tvRightTextBtn.performClick();

        // The group is written to the backend store asynchronously, so the test waits for it.
        assertTrue(await(() -> server.LocalBackend.store().list("imGroups").size() == 1));
        JsonObject group = server.LocalBackend.store().list("imGroups").get(0).getAsJsonObject();
        assertEquals("Amy", group.get("name").getAsString());
        // Members are stored as uids, not chat names: first the creator 10001, then Amy 10002.
        assertEquals("[\"10001\",\"10002\"]", group.get("members").toString());
        assertTrue(await(() -> shadowOf(act).peekNextStartedActivity() != null)); // the answer reaches the app after the store
        Intent chat = shadowOf(act).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat must open on the very id the store holds for the new group.
        assertEquals(group.get("imGroupId").getAsString(), chat.getStringExtra(EaseConstant.EXTRA_CONVERSATION_ID));
    }

    /** Two picked contacts, then a search that shows only one: the group still holds both. */
    @Test
    public void keepsPickedContactsHiddenBySearch() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        ImTestSupport.addUser("10003", "Zoe", "13800000003");
        ImTestSupport.addContact("10001", "10002", 31);
        ImTestSupport.addContact("10001", "10003", 31);

        CreateGroupAct act = Robolectric.buildActivity(CreateGroupAct.class).setup().get();
        assertTrue(await(() -> act.mbinding.recyclerView.getAdapter().getItemCount() == 2));
        ImTestSupport.row(act.mbinding.recyclerView, "Amy").performClick();
        ImTestSupport.row(act.mbinding.recyclerView, "Zoe").performClick();
        act.mbinding.edtSearch.setText("Zoe");
        // The filter narrows the list to Zoe's row at once, with no wait. Amy's pick must stay
        // selected even though her row is gone.
        assertEquals(1, act.mbinding.recyclerView.getAdapter().getItemCount());

        act.mbinding.titleView.tvRightTextBtn.performClick();

        assertTrue(await(() -> server.LocalBackend.store().list("imGroups").size() == 1));
        JsonObject group = server.LocalBackend.store().list("imGroups").get(0).getAsJsonObject();
        // Three members means the creator 10001 plus both picks, so the pick hidden by the search
        // was kept.
        assertEquals(3, group.getAsJsonArray("members").size());
    }
}
