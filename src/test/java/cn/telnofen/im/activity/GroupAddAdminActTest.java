package cn.telnofen.im.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.quavetro.user.HadApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 22: the owner makes a member a group admin. */
@RunWith(RobolectricTestRunner.class)
public class GroupAddAdminActTest {

    @Test
    public void makesAMemberAdmin() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        JsonObject group = ImTestSupport.addGroup("跑步群", "10001", "10002");

        android.content.Intent intent = new android.content.Intent(HadApplication.getApplication(), GroupAddAdminAct.class)
                .putExtra("groupId", "900000001");
        GroupAddAdminAct act = Robolectric.buildActivity(GroupAddAdminAct.class, intent).setup().get();
        assertTrue(await(() -> act.mbinding.recyclerView.getAdapter().getItemCount() == 2));

        ImTestSupport.row(act.mbinding.recyclerView, "Amy").performClick();
        act.mbinding.titleView.tvRightTextBtn.performClick();

        assertTrue(await(() -> group.has("admins") && "[\"10002\"]".equals(group.get("admins").toString())));
        assertTrue(await(act::isFinishing));
    }
}
