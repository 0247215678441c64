/*
 * Exercises ChatActivity's sending paths in the single chat with user 10002, chat name had10002.
 * The tests send typed text, attach an album picture through a faked picker result, and forward a
 * sent message through ForwardMessageActivity. Each test checks the chat SDK's local conversation,
 * not the screen, for the message, its body or type, and, where asked, its SUCCESS status.
 * chatWithAmyAfterSending does the setup and the send for the first and third tests.
 */
package cn.telnofen.im.section.chat.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.telnofen.im.R;
import cn.telnofen.im.activity.ImTestSupport;
import cn.telnofen.im.frament.ShareContactFragment;

/** The chat screen. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /**
     * Starts the app, seeds user 10002, opens the single chat, types the text and taps send. It
     * returns right after the tap, so callers must await the outcome themselves.
     */
    private static ChatActivity chatWithAmyAfterSending(String text) throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        ChatActivity act = ImTestSupport.openChat("had10002", 1);
        // Waits for the input view to exist. The result is not asserted, so a timeout surfaces
        // only when the next lines use the view.
        await(() -> act.findViewById(com.hyphenate.easeui.R.id.et_sendmessage) != null);
        EditText input = act.findViewById(com.hyphenate.easeui.R.id.et_sendmessage);
        input.setText(text);
        act.findViewById(com.hyphenate.easeui.R.id.btn_send).performClick();
        return act;
    }

    /** In a single chat the user types a text and sends it; it is sent to the other user. */
    @Test
    public void sendsATextMessage() throws Exception {
        ChatActivity act = chatWithAmyAfterSending("周六一起跑步");

        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("had10002");
        // The conversation is fetched once, before the wait, so the wait can pass only if it
        // already existed then; on each poll only its message count is read.
        assertTrue(await(() -> conversation != null && conversation.getAllMessages().size() == 1));
        EMMessage sent = conversation.getAllMessages().get(0);
        assertEquals("had10002", sent.getTo());
        assertEquals("周六一起跑步", ((EMTextMessageBody) sent.getBody()).getMessage());
        // The message is stored before it is delivered, so its SUCCESS status is awaited
        // separately.
        assertTrue(await(() -> sent.status() == EMMessage.Status.SUCCESS));
        // A successful send leaves the input box empty.
        assertEquals("", ((EditText) act.findViewById(com.hyphenate.easeui.R.id.et_sendmessage)).getText().toString());
    }

    /** A picture picked from the album is sent (the kit reads it with BitmapFactory.decodeFile). */
    @Test
    public void sendsAPictureFromTheAlbum() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        // A real PNG of 40 by 30 pixels is written to the cache dir, so decoding its path yields a
        // bitmap.
        java.io.File picture = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "run.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The image permission is granted before the chat opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        ChatActivity chat = ImTestSupport.openChat("had10002", 1);
        // As in the text test, the wait's result is not asserted, and a missing button fails at
        // the click.
        await(() -> chat.findViewById(com.hyphenate.easeui.R.id.btn_more) != null);

        chat.findViewById(com.hyphenate.easeui.R.id.btn_more).performClick();
        // Taps the attach-picture item by its string resource text, so the test follows the app's
        // own label.
        ImTestSupport.tapText(chat.getWindow().getDecorView(), chat.getString(com.hyphenate.easeui.R.string.attach_picture));
        // The album picker never runs. Its intent is taken from the shadow and answered with
        // RESULT_OK and a file Uri that points at the picture.
        android.content.Intent album = shadowOf(chat).getNextStartedActivityForResult().intent;
        shadowOf(chat).receiveResult(album, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(picture)));

        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("had10002");
        assertTrue(await(() -> conversation != null && conversation.getAllMessages().size() == 1));
        EMMessage sent = conversation.getAllMessages().get(0);
        // An album picture is sent as an IMAGE message.
        assertEquals(EMMessage.Type.IMAGE, sent.getType());
        assertTrue(await(() -> sent.status() == EMMessage.Status.SUCCESS));
    }

    /** A message held down in the chat is forwarded to another contact. */
    @Test
    public void forwardsAMessageToAContact() throws Exception {
        ChatActivity chat = chatWithAmyAfterSending("周六一起跑步");
        // Zoe and a contact record with status 31 are added after the first message. Amy has no
        // such record, so the forward list under the contacts tab holds only Zoe.
        ImTestSupport.addUser("10003", "Zoe", "13800000003");
        ImTestSupport.addContact("10001", "10003", 31);
        RecyclerView rows = ImTestSupport.messages(chat);
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 1));

        // A long press on the bubble opens a popup, and the forward item in it is tapped by its
        // string resource text.
        ImTestSupport.row(rows, 0).findViewById(com.hyphenate.easeui.R.id.bubble).performLongClick();
        ImTestSupport.tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(),
                chat.getString(com.hyphenate.easeui.R.string.action_forward));

        ForwardMessageActivity share = ImTestSupport.next(chat, ForwardMessageActivity.class);
        ((ViewGroup) ((ViewGroup) share.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(1).performClick(); // 联系人
        // The same polling search as on the share screens: the contact fragment's list is searched
        // for on every poll until it shows one row.
        RecyclerView[] contacts = new RecyclerView[1];
        assertTrue(await(() -> {
            for (Fragment f : share.getSupportFragmentManager().getFragments()) {
                if (f instanceof ShareContactFragment && f.getView() != null) contacts[0] = f.getView().findViewById(R.id.recyclerView);
            }
            return contacts[0] != null && contacts[0].getAdapter().getItemCount() == 1;
        }));
        ImTestSupport.row(contacts[0], "Zoe").performClick();
        // The title's right button confirms the choice, and the dialog's OK then forwards.
        share.findViewById(com.velvevia.common.R.id.tv_right_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.velvevia.common.R.id.tvOK).performClick();

        assertTrue(await(share::isFinishing));
        EMConversation zoe = EMClient.getInstance().chatManager().getConversation("had10003");
        // Zoe's conversation is read with no wait once the share screen has finished, and must
        // hold one message with the original text.
        assertEquals(1, zoe.getAllMessages().size());
        assertEquals("周六一起跑步", ((EMTextMessageBody) zoe.getAllMessages().get(0).getBody()).getMessage());
    }
}
