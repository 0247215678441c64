package cn.telnofen.im.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.quavetro.user.HadApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 24: the owner hands the group to a member. */
@RunWith(RobolectricTestRunner.class)
public class GroupTransferActTest {

    @Test
    public void handsOwnershipToAMember() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        JsonObject group = ImTestSupport.addGroup("跑步群", "10001", "10002");

        android.content.Intent intent = new android.content.Intent(HadApplication.getApplication(), GroupTransferAct.class)
                .putExtra("groupId", "900000001");
        GroupTransferAct act = Robolectric.buildActivity(GroupTransferAct.class, intent).setup().get();
        assertTrue(await(() -> act.mbinding.recyclerView.getAdapter().getItemCount() == 2));

        ImTestSupport.row(act.mbinding.recyclerView, "Amy").performClick();
        act.mbinding.titleView.tvRightTextBtn.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.velvevia.common.R.id.tvOK).performClick();

        assertTrue(await(() -> "10002".equals(group.get("imGroupOwnerUid").getAsString())));
        assertTrue(await(act::isFinishing));
    }
}
