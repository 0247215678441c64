/*
 * As owner, edits group 900000001's notice from its settings and saves it through the title's
 * right button. It then checks the backend record, that the editor closes, and that the settings
 * row shows the new text.
 */
package cn.telnofen.im.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The owner edits the group's notice from its settings. */
@RunWith(RobolectricTestRunner.class)
public class GroupNoticeActTest {

    @Test
    public void savesTheNotice() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        JsonObject group = ImTestSupport.addGroup("跑步群", "10001", "10002");
        GroupChatDetailAct detail = ImTestSupport.groupDetail();

        detail.mbinding.IVgroupNotice.performClick();
        GroupNoticeAct act = ImTestSupport.next(detail, GroupNoticeAct.class);
        act.mbinding.edtSearch.setText("周六早上七点集合");
        act.findViewById(com.velvevia.common.R.id.tv_right_btn).performClick();

        // The announcement field is absent until the first save, so has() guards the read.
        assertTrue(await(() -> group.has("announcement") && "周六早上七点集合".equals(group.get("announcement").getAsString())));
        assertTrue(await(act::isFinishing));
        // The settings screen beneath refreshes its notice row after the editor closes.
        assertTrue(await(() -> "周六早上七点集合".contentEquals(detail.mbinding.IVgroupNotice.tvRight.getText())));
    }
}
