/*
 * Starts the member list of group 900000001 in picking mode. Tapping a member must set an OK
 * result that carries their chat name, nickname and numeric uid, and must close the screen.
 */
package cn.telnofen.im.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.quavetro.user.HadApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A member picked from the group (for an @-mention) goes back to the chat. */
@RunWith(RobolectricTestRunner.class)
public class GroupMemberListActTest {

    @Test
    public void picksAMember() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        ImTestSupport.addGroup("跑步群", "10001", "10002");

        // The screen is started directly with groupId and showType 1, which this test uses to get
        // a pick that returns a result.
        Intent intent = new Intent(HadApplication.getApplication(), GroupMemberListAct.class)
                .putExtra("groupId", "900000001").putExtra("showType", 1);
        GroupMemberListAct act = Robolectric.buildActivity(GroupMemberListAct.class, intent).setup().get();
        // Any row at all shows that the members have loaded.
        assertTrue(await(() -> act.mbinding.recyclerView.getAdapter().getItemCount() > 0));

        ImTestSupport.row(act.mbinding.recyclerView, "Amy").performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        Intent picked = shadowOf(act).getResultIntent();
        // The result carries one user in three forms: the chat name had10002, the nickname, and
        // the uid as a long.
        assertEquals("had10002", picked.getStringExtra("username"));
        assertEquals("Amy", picked.getStringExtra("niceName"));
        assertEquals(10002L, picked.getLongExtra("uid", 0));
        // The screen finishes as soon as the result is set, with no wait.
        assertTrue(act.isFinishing());
    }
}
