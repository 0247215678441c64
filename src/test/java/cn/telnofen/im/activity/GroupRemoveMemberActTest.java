package cn.telnofen.im.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.quavetro.user.HadApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 21: the owner removes a member from the group. */
@RunWith(RobolectricTestRunner.class)
public class GroupRemoveMemberActTest {

    @Test
    public void removesAMember() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        ImTestSupport.addUser("10003", "Zoe", "13800000003");
        JsonObject group = ImTestSupport.addGroup("跑步群", "10001", "10002", "10003");

        Intent intent = new Intent(HadApplication.getApplication(), GroupRemoveMemberAct.class).putExtra("groupId", "900000001");
        GroupRemoveMemberAct act = Robolectric.buildActivity(GroupRemoveMemberAct.class, intent).setup().get();
        assertTrue(await(() -> act.mbinding.recyclerView.getAdapter().getItemCount() == 3));

        ImTestSupport.row(act.mbinding.recyclerView, "Zoe").performClick();
        act.mbinding.titleView.tvRightTextBtn.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.velvevia.common.R.id.tvOK).performClick();

        assertTrue(await(() -> group.getAsJsonArray("members").size() == 2));
        assertEquals("[\"10001\",\"10002\"]", group.getAsJsonArray("members").toString());
        assertTrue(await(act::isFinishing));
    }
}
