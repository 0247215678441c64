/*
 * Opens ShareToPinGroupChatAct through its ARouter path with the good's fields, switches to the
 * group tab, picks the one group the user is in and confirms. The share must land as a single
 * imCustomMessages record on the local backend, sent to group 900000001 with event pingroup_good.
 * After it, the screen finishes, and the group chat then renders the good card with the good's
 * name.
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
import cn.telnofen.im.frament.ShareGroupFragment;
import cn.telnofen.im.section.chat.activity.ChatActivity;

/** A group-buy good is shared into one of the user's group chats, where its card shows. */
@RunWith(RobolectricTestRunner.class)
public class ShareToPinGroupChatActTest {

    @Test
    public void sharesAGoodToAGroup() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        // Making 10001 a member is what puts this group in the share list, which is expected to
        // have one row.
        ImTestSupport.addGroup("跑步群", "10002", "10001");

        // as the group-buy screen's share does
        ARouter.getInstance().build("/im/activity/ShareToPinGroupChatAct").withString("groupRecordNum", "PG1001")
                .withString("goodName", "跑鞋").withString("goodPic", "g.png").withString("goodPrice", "9900")
                .withString("goodOriginPrice", "19900").withInt("groupNum", 3).navigation();
        // The activity that navigation() started is taken through ImTestSupport.routed.
        ShareToPinGroupChatAct act = ImTestSupport.routed(ShareToPinGroupChatAct.class);
        // The confirm button is visible right after launch.
        assertEquals(View.VISIBLE, act.mbinding.titleView.tvRightTextBtn.getVisibility());
        ((android.view.ViewGroup) act.mbinding.tabLayout.getChildAt(0)).getChildAt(2).performClick(); // 群聊
        // A one-element array lets the lambda store the list it finds, since locals captured by a
        // lambda must be effectively final.
        RecyclerView[] groups = new RecyclerView[1];
        // Right after the tab click, the group fragment or its view may not exist yet, so every
        // fragment is scanned again on each poll until the list shows one group.
        assertTrue(await(() -> {
            for (Fragment f : act.getSupportFragmentManager().getFragments()) {
                if (f instanceof ShareGroupFragment && f.getView() != null) groups[0] = f.getView().findViewById(R.id.recyclerView);
            }
            return groups[0] != null && groups[0].getAdapter().getItemCount() == 1;
        }));

        // Selects the group; the confirm button then asks for confirmation, and the dialog's OK
        // sends.
        ImTestSupport.row(groups[0], 0).performClick();
        act.mbinding.titleView.tvRightTextBtn.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.velvevia.common.R.id.tvOK).performClick();

        // The card goes to the backend as a custom message rather than through a chat screen.
        assertTrue(await(() -> server.LocalBackend.store().list("imCustomMessages").size() == 1));
        JsonObject message = server.LocalBackend.store().list("imCustomMessages").get(0).getAsJsonObject();
        assertEquals("900000001", message.get("toGroup").getAsString());
        assertEquals("pingroup_good", message.get("customEvent").getAsString());
        assertTrue(await(act::isFinishing));
        // Opens the group chat with chat type 2, as the other group chats here do, and checks that
        // the card shows the good's name from the message.
        ChatActivity chat = ImTestSupport.openChat("900000001", 2);
        RecyclerView rows = ImTestSupport.messages(chat);
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 1));
        assertEquals("跑鞋", ((TextView) ImTestSupport.row(rows, 0).findViewById(com.hyphenate.easeui.R.id.tvGoodName)).getText().toString());
    }
}
