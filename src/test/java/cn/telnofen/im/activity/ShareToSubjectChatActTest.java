/*
 * Opens ShareToSubjectChatAct through its ARouter path with a course's type, id, picture, title,
 * description and link. It switches to the contacts tab and picks the one contact, 10002, whom it
 * finds by name. Confirming must send one imCustomMessages record to had10002 with event
 * subject_good. The screen then finishes, and the single chat with that user renders the card with
 * the course title.
 */
package cn.telnofen.im.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.telnofen.im.R;
import cn.telnofen.im.frament.ShareContactFragment;
import cn.telnofen.im.section.chat.activity.ChatActivity;

/** A course card is shared to a contact, whose chat shows it. */
@RunWith(RobolectricTestRunner.class)
public class ShareToSubjectChatActTest {

    @Test
    public void sharesACourseToAContact() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        // A contact record from 10001 to 10002 with status 31, the status an accepted request
        // reaches in the friend-request test, makes 10002 the only entry under the contacts tab.
        ImTestSupport.addContact("10001", "10002", 31);

        // as the classroom page's shareFriend does
        ARouter.getInstance().build("/im/activity/SubjectShareToChatAct").withString("type", "subject_good").withInt("id", 7)
                .withString("pic", "p.png").withString("title", "跑步入门").withString("desc", "第一课")
                .withString("url", "https://h5/subject?id=7").navigation();
        // The activity that navigation() started is taken through ImTestSupport.routed.
        ShareToSubjectChatAct act = ImTestSupport.routed(ShareToSubjectChatAct.class);
        assertEquals(View.VISIBLE, act.mbinding.titleView.tvRightTextBtn.getVisibility());
        ((android.view.ViewGroup) act.mbinding.tabLayout.getChildAt(0)).getChildAt(1).performClick(); // 联系人
        // A one-element array lets the lambda keep the list it finds across polls.
        RecyclerView[] contacts = new RecyclerView[1];
        // Every fragment is searched again on each poll, because the contact fragment and its view
        // may appear only after the tab click.
        assertTrue(await(() -> {
            for (Fragment f : act.getSupportFragmentManager().getFragments()) {
                if (f instanceof ShareContactFragment && f.getView() != null) contacts[0] = f.getView().findViewById(R.id.recyclerView);
            }
            return contacts[0] != null && contacts[0].getAdapter().getItemCount() == 1;
        }));

        // The row is found by the contact's name rather than by position.
        ImTestSupport.row(contacts[0], "Amy").performClick();
        // The confirm label counts selections: picking one contact makes it 完成(1).
        assertEquals("完成(1)", act.mbinding.titleView.tvRightTextBtn.getText().toString());
        act.mbinding.titleView.tvRightTextBtn.performClick();
        // Sending waits on the confirmation dialog, and its OK triggers it.
        ShadowDialog.getLatestDialog().findViewById(com.velvevia.common.R.id.tvOK).performClick();

        assertTrue(await(() -> server.LocalBackend.store().list("imCustomMessages").size() == 1));
        JsonObject message = server.LocalBackend.store().list("imCustomMessages").get(0).getAsJsonObject();
        // A contact share is addressed by chat name in the to field, where a group share uses
        // toGroup.
        assertEquals("had10002", message.get("to").getAsString());
        assertEquals("subject_good", message.get("customEvent").getAsString());
        assertTrue(await(act::isFinishing));
        // Opens the single chat with that chat name, chat type 1, and expects the shared card as
        // its only message.
        ChatActivity chat = ImTestSupport.openChat("had10002", 1);
        RecyclerView rows = ImTestSupport.messages(chat);
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 1));
        assertEquals("跑步入门", ((TextView) ImTestSupport.row(rows, 0).findViewById(com.hyphenate.easeui.R.id.tvTitle)).getText().toString());
    }
}
