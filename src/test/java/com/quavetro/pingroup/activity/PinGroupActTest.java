/*
 * Robolectric tests of PinGroupAct, the screen for one group-buying record. Both tests open it
 * through openGood1, which waits until the good's name has loaded. One test checks the name,
 * status, record number and seat avatars. The other follows the share dialog to the chat share and
 * checks the group data in its intent.
 */
package com.quavetro.pingroup.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavetro.pingroup.R;
import com.quavetro.pingroup.dialog.ShareDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PinGroupActTest {

    @Before
    public void setUp() {
        PinGroupTestSupport.start();
    }

    /**
     * Opens the screen with system=true and id=1 and waits for tvGoodName to fill, because the
     * record loads asynchronously and every later check reads loaded views.
     */
    private static PinGroupAct openGood1() throws Exception {
        Intent intent = new Intent().putExtra("system", true).putExtra("id", 1);
        PinGroupAct act = Robolectric.buildActivity(PinGroupAct.class, intent).setup().get();
        TextView name = act.findViewById(R.id.tvGoodName);
        assertTrue(await(() -> name.getText().length() > 0));
        return act;
    }

    @Test
    public void opensTheGoodsGroupRecordWithItsSeats() throws Exception {
        PinGroupAct act = openGood1();
        assertEquals("有机大米 5kg", ((TextView) act.findViewById(R.id.tvGoodName)).getText().toString());
        assertEquals("拼团中", ((TextView) act.findViewById(R.id.tvStatus)).getText().toString());
        assertEquals("PT1000001", ((TextView) act.findViewById(R.id.tvGroupRecordNum)).getText().toString());
        // a 3-person group two have joined: two avatars and one empty seat
        assertEquals(3, ((ViewGroup) act.findViewById(R.id.pileView)).getChildCount());
    }

    /** The share button offers WeChat and the in-app chats; the chat share carries the group. */
    @Test
    public void shareSendsTheGroupToAChat() throws Exception {
        PinGroupAct act = openGood1();
        // rightLayout comes from the common module's R, since the title bar's share button lives
        // there.
        act.findViewById(com.velvevia.common.R.id.rightLayout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ShareDialog);
        assertEquals("微信好友", ((TextView) dialog.findViewById(R.id.tvWechatFriends)).getText().toString());
        dialog.findViewById(R.id.tvIM).performClick();
        // The intent is taken from the application's shadow, because the dialog's click starts the
        // activity there rather than through the activity's shadow.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("cn.telnofen.im.activity.ShareToPinGroupChatAct", share.getComponent().getClassName());
        assertEquals("PT1000001", share.getStringExtra("groupRecordNum"));
        // groupNum 3 matches the three seats counted on the screen.
        assertEquals(3, share.getIntExtra("groupNum", 0));
        // two of the three seats are taken
        assertEquals(2, share.getIntExtra("joinNum", -1));
    }
}
