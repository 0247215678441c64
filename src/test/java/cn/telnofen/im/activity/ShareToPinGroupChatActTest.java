package cn.telnofen.im.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavetro.user.HadApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.telnofen.im.R;
import cn.telnofen.im.frament.ShareGroupFragment;

/** Job 28: a group-buy good is shared into one of the user's group chats. */
@RunWith(RobolectricTestRunner.class)
public class ShareToPinGroupChatActTest {

    @Test
    public void sharesAGoodToAGroup() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        ImTestSupport.addGroup("跑步群", "10002", "10001");

        Intent intent = new Intent(HadApplication.getApplication(), ShareToPinGroupChatAct.class)
                .putExtra("groupRecordNum", "PG1001").putExtra("goodName", "跑鞋").putExtra("goodPic", "g.png")
                .putExtra("goodPrice", "99.0").putExtra("goodOriginPrice", "199.0");
        ShareToPinGroupChatAct act = Robolectric.buildActivity(ShareToPinGroupChatAct.class, intent).setup().get();
        act.mbinding.viewPager.setCurrentItem(2); // the groups tab
        RecyclerView[] groups = new RecyclerView[1];
        assertTrue(await(() -> {
            for (Fragment f : act.getSupportFragmentManager().getFragments()) {
                if (f instanceof ShareGroupFragment && f.getView() != null) groups[0] = f.getView().findViewById(R.id.recyclerView);
            }
            return groups[0] != null && groups[0].getAdapter().getItemCount() == 1;
        }));

        ImTestSupport.row(groups[0], 0).performClick();
        act.mbinding.titleView.tvRightTextBtn.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.velvevia.common.R.id.tvOK).performClick();

        assertTrue(await(() -> server.LocalBackend.store().list("imCustomMessages").size() == 1));
        JsonObject message = server.LocalBackend.store().list("imCustomMessages").get(0).getAsJsonObject();
        assertEquals("900000001", message.get("toGroup").getAsString());
        assertEquals("pingroup_good", message.get("customEvent").getAsString());
        assertTrue(message.get("customBody").getAsString().contains("PG1001"));
        assertTrue(await(act::isFinishing));
    }
}
