package cn.telnofen.im.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quavetro.user.HadApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 19: all members are shown (with the invite and remove tiles for an admin); a member's tile opens their profile. */
@RunWith(RobolectricTestRunner.class)
public class GroupMoreMemberActTest {

    @Test
    public void listsMembersAndOpensOne() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        ImTestSupport.addUser("10003", "Zoe", "13800000003");
        ImTestSupport.addGroup("跑步群", "10001", "10002", "10003");

        Intent intent = new Intent(HadApplication.getApplication(), GroupMoreMemberAct.class)
                .putExtra("groupId", "900000001").putExtra("isGroupAdmin", true);
        GroupMoreMemberAct act = Robolectric.buildActivity(GroupMoreMemberAct.class, intent).setup().get();
        assertTrue(await(() -> act.mbinding.recyclerView.getAdapter().getItemCount() == 5)); // 3 members, 邀请, 移出

        ImTestSupport.row(act.mbinding.recyclerView, "Amy").performClick();

        Intent profile = shadowOf(act).getNextStartedActivity();
        assertEquals(ScanFriendDetailAct.class.getName(), profile.getComponent().getClassName());
        assertEquals("had10002", profile.getStringExtra("imUid"));
    }
}
