/*
 * Opens a friend's detail from the contact list and runs three actions in turn on the same screen.
 * Starring sets the viewer-keyed star flag on the friendship record. Sending a message opens a
 * single chat on the friend's chat name. Deleting removes the friendship from the backend store
 * and closes the detail.
 */
package cn.telnofen.im.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.hyphenate.easeui.constants.EaseConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.telnofen.im.section.chat.activity.ChatActivity;

/** A friend opened from the contacts: star, 发消息 to them, then delete the friendship. */
@RunWith(RobolectricTestRunner.class)
public class IMFriendDetailActTest {

    @Test
    public void starChatThenDeleteAFriend() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        // The test keeps the record the store returned, so it sees the star flag appear on it.
        JsonObject friendship = ImTestSupport.addContact("10001", "10002", 31);
        ContactListAct contacts = Robolectric.buildActivity(ContactListAct.class).setup().get();
        assertTrue(await(() -> contacts.mbinding.recyclerView.getAdapter().getItemCount() == 1));

        ImTestSupport.row(contacts.mbinding.recyclerView, "Amy").performClick();
        IMFriendDetailAct act = ImTestSupport.next(contacts, IMFriendDetailAct.class);
        assertEquals("Amy", act.mbinding.tvName.getText().toString());

        // The star switch writes star_10001, the flag keyed by the viewer's uid.
        act.mbinding.switchXing.performClick();
        assertTrue(await(() -> friendship.has("star_10001") && friendship.get("star_10001").getAsBoolean()));

        act.findViewById(cn.telnofen.im.R.id.tv_to_chat).performClick();
        ChatActivity chat = ImTestSupport.next(act, ChatActivity.class);
        // The single chat opens on Amy's chat name, "had" plus her uid.
        assertEquals("had10002", chat.getIntent().getStringExtra(EaseConstant.EXTRA_CONVERSATION_ID));
        // The chat title fills in later, so the test waits for it.
        assertTrue(await(() -> "Amy".contentEquals(((android.widget.TextView) chat.findViewById(com.velvevia.common.R.id.title_name)).getText())));

        // The detail screen is still driven directly after the chat starts, so delete is tapped on
        // it.
        act.findViewById(cn.telnofen.im.R.id.tvDelelt).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.velvevia.common.R.id.tvOK).performClick();
        // The only friendship is gone, so the store's imContacts list becomes empty.
        assertTrue(await(() -> server.LocalBackend.store().list("imContacts").size() == 0));
        assertTrue(await(act::isFinishing));
    }
}
